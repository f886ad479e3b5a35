/*
 * Falls into two groups. The ten private fields are fixed by the constructor and exposed through
 * getters only. The public fields (bigTitle, readId, readParse, paperType, subjectId and the
 * answer state) are written directly by callers as questions are worked through, and readParse can
 * also be set through its setter. toString prints only the id, description, type and answer,
 * leaving out options and answer state.
 */
package com.example.myapplication.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One question as the practice and exam screens show it: its text, type, options, answer and
 * parse, plus the state of the user's answer (isDone, isRight, isFault, indexQuestion).
 * Questions are kept as Gson JSON in SpUtil (collections) and passed as Serializable extras.
 */
public class Question implements Serializable {
    private String questionId;
    private String description;
    private int questionType;
    private String knowledgePointName;
    private String answer;
    private String subjectName;
    private List<QuestionOptionBean> questionOptions;
    private String titleParse;
    private String fileUrl;
    private int fileType;

    public String bigTitle;
    public String readId;
    public String readParse;
    public String paperType;
    public int subjectId;
    public boolean isDone;
    public boolean isFault;
    /**
     * isRight is an int, while isDone and isFault are booleans. This class gives isRight's values
     * no meaning, so check how callers set it before relying on any value.
     */
    public int isRight;
    public int indexQuestion;

    /**
     * The constructor sets no answer state, so a new question starts with isDone and isFault false
     * and isRight and indexQuestion 0.
     */
    public Question(String questionId, String description, int questionType, String knowledgePointName, String answer,
                    String subjectName, List<QuestionOptionBean> questionOptions, String titleParse, String fileUrl, int fileType) {
        this.questionId = questionId;
        this.description = description;
        this.questionType = questionType;
        this.knowledgePointName = knowledgePointName;
        this.answer = answer;
        this.subjectName = subjectName;
        // Stores the caller's option list itself, not a copy, so later changes through the
        // caller's reference also show in getQuestionOptions.
        this.questionOptions = questionOptions;
        this.titleParse = titleParse;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getDescription() {
        return description;
    }

    public int getQuestionType() {
        return questionType;
    }

    public String getKnowledgePointName() {
        return knowledgePointName;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<QuestionOptionBean> getQuestionOptions() {
        return questionOptions;
    }

    public String getTitleParse() {
        return titleParse;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setReadParse(String readParse) {
        this.readParse = readParse;
    }

    @Override
    public String toString() {
        return "Question{questionId='" + questionId + "', description='" + description + "', questionType=" + questionType
                + ", answer='" + answer + "'}";
    }
}
