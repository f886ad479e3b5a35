/*
 * Serializable holder for one question tied to a reading item. It carries up to five lettered
 * options, each paired with a file URL, plus answer, explanation, scoring and audit fields. Every
 * field has a plain getter and setter, and toString writes out all 24 fields. Nothing is computed
 * or validated; values stay exactly as they were set or deserialized.
 */
package com.example.myapplication.bean;

import java.io.Serializable;

public class QuestionReadDetails  implements Serializable {
    /**
     * Kept as free text; nothing here compares it with the option fields.
     */
    private String answer;
    private String creator;
    /**
     * Int fields default to 0 when never set, so a real 0 cannot be told apart from an unset
     * value.
     */
    private int difficult;
    /**
     * file and fileUrl are separate strings; the accessors and toString treat them independently.
     */
    private String file;
    private int    fileType;
    private String fileUrl;
    /**
     * Timestamps stay as raw strings with no parsing, unlike the Date fields in SmallAllList.
     */
    private String gmtCreate;
    private String gmtModified;
    private int    id;
    /**
     * Each option letter has a text field and a URL field, and either may be null on its own.
     * Unlike in Subject, these start as null rather than "".
     */
    private String optionA;
    private String optionAUrl;
    private String optionB;
    private String optionBUrl;
    private String optionC;
    private String optionCUrl;
    private String optionD;
    private String optionDUrl;
    private String optionE;
    private String optionEUrl;
    private String parse;
    private String questionTitle;//阅读的题目
    private int    readId; //阅读材料的id
    private int    score;
    private int    smallQuestionType;

    public String getAnswer() {
        return answer;
    }

    public String getCreator() {
        return creator;
    }

    public int getDifficult() {
        return difficult;
    }

    public String getFile() {
        return file;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public int getId() {
        return id;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionAUrl() {
        return optionAUrl;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionBUrl() {
        return optionBUrl;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionCUrl() {
        return optionCUrl;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getOptionDUrl() {
        return optionDUrl;
    }

    public String getOptionE() {
        return optionE;
    }

    public String getOptionEUrl() {
        return optionEUrl;
    }

    public String getParse() {
        return parse;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getReadId() {
        return readId;
    }

    public int getScore() {
        return score;
    }

    public int getSmallQuestionType() {
        return smallQuestionType;
    }

    /**
     * Setters assign directly without validation, and passing null clears a field.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDifficult(int difficult) {
        this.difficult = difficult;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each option setter for A–E touches only its own text or URL field, so the text and file for
     * one letter can go out of step.
     */
    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public void setOptionAUrl(String optionAUrl) {
        this.optionAUrl = optionAUrl;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public void setOptionBUrl(String optionBUrl) {
        this.optionBUrl = optionBUrl;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public void setOptionCUrl(String optionCUrl) {
        this.optionCUrl = optionCUrl;
    }

    public void setOptionD(String optionD) {
        this.optionD = optionD;
    }

    public void setOptionDUrl(String optionDUrl) {
        this.optionDUrl = optionDUrl;
    }

    public void setOptionE(String optionE) {
        this.optionE = optionE;
    }

    public void setOptionEUrl(String optionEUrl) {
        this.optionEUrl = optionEUrl;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }

    /**
     * score and difficult accept any int; no range is enforced.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setSmallQuestionType(int smallQuestionType) {
        this.smallQuestionType = smallQuestionType;
    }

    /**
     * Lists the fields in a different order from their declarations, starting with id and readId.
     * Strings are wrapped in quotes, so a null appears as 'null'.
     */
    @Override
    public String toString() {
        return "QuestionReadDetails{" +
                "id=" + id +
                ", readId=" + readId +
                ", questionTitle='" + questionTitle + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", fileType=" + fileType +
                ", optionA='" + optionA + '\'' +
                ", optionAUrl='" + optionAUrl + '\'' +
                ", optionB='" + optionB + '\'' +
                ", optionBUrl='" + optionBUrl + '\'' +
                ", optionC='" + optionC + '\'' +
                ", optionCUrl='" + optionCUrl + '\'' +
                ", optionD='" + optionD + '\'' +
                ", optionDUrl='" + optionDUrl + '\'' +
                ", optionE='" + optionE + '\'' +
                ", optionEUrl='" + optionEUrl + '\'' +
                ", answer='" + answer + '\'' +
                ", parse='" + parse + '\'' +
                ", smallQuestionType=" + smallQuestionType +
                ", score=" + score +
                ", difficult=" + difficult +
                ", creator='" + creator + '\'' +
                ", gmtCreate='" + gmtCreate + '\'' +
                ", gmtModified='" + gmtModified + '\'' +
                ", file='" + file + '\'' +
                '}';
    }
}
