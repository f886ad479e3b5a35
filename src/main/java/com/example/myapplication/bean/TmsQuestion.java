/*
 * Holds one question record that can be serialized: its text, an optional attached file, up to
 * five options A to E, a description-file URL for each option, the answer, an explanation, and the
 * question's type, score, difficulty and creator. It also holds the IDs and names of the
 * profession, subject, big category and small category it belongs to. Every field is a boxed type
 * or a String, so any of them can be null, meaning not set. The accessors only read and write
 * fields and check nothing. toString prints every field except gmtCreate.
 */
package com.example.myapplication.bean;

import java.io.Serializable;

public class TmsQuestion implements Serializable {
    /**
     * Java serialization compares this value when it reads an object back. If it changes, streams
     * written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until setId is called. A freshly built question cannot be told apart from one
     * whose id was never sent.
     */
    private Long id;
    //问题内容
    private String questionTitle;
    //题目文件URL
    private String fileUrl;
    //题目文件类型
    private Integer fileType;
    //选项A
    private String optionA;
    //选项B
    private String optionB;
    //选项C
    private String optionC;
    //选项D
    private String optionD;
    //选项E
    private String optionE;
    //选项 A 的描述文件URL
    private String optionAUrl;
    //选项 B 的描述文件URL
    private String optionBUrl;
    //选项 C 的描述文件URL
    private String optionCUrl;
    //选项 D 的描述文件URL
    private String optionDUrl;
    //选项 E 的描述文件URL
    private String optionEUrl;
    //参考答案
    private String answer;
    //解析
    private String parse;
    //题目类型
    private Integer questionType;
    //分数
    private Integer score;
    //难度系数
    private Integer difficult;
    //创建者ID
    private Long creator;
    //创建时间
    private String gmtCreate;
    //所属专业ID
    private Long professionId;
    //所属专业
    private String professionName;
    //所属科目ID
    private Long subjectId;
    //所属科目
    private String subjectName;
    //所属大分类
    private String bigCategoryName;
    //所属大分类ID
    private Long bigCategoryId;
    //所属小分类
    private String smallCategoryName;
    //所属小分类ID
    private Long smallCategoryId;
    //试卷标记状态
    private Integer paperType;

    /**
     * Each getter returns the stored reference as it is. Unset fields come back as null, not as
     * empty strings or zero.
     */
    public String getAnswer() {
        return answer;
    }
    public Long getBigCategoryId() {
        return bigCategoryId;
    }
    public String getBigCategoryName() {
        return bigCategoryName;
    }
    public Long getCreator() {
        return creator;
    }
    public Integer getDifficult() {
        return difficult;
    }
    public Integer getFileType() {
        return fileType;
    }
    public String getFileUrl() {
        return fileUrl;
    }
    public String getGmtCreate() {
        return gmtCreate;
    }
    public Long getId() {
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
    /**
     * The meaning of paperType's values is not defined in this class. It stores whatever Integer
     * the caller sets.
     */
    public Integer getPaperType() {
        return paperType;
    }
    public String getParse() {
        return parse;
    }
    public Long getProfessionId() {
        return professionId;
    }
    public String getProfessionName() {
        return professionName;
    }
    public String getQuestionTitle() {
        return questionTitle;
    }
    public Integer getQuestionType() {
        return questionType;
    }
    public Integer getScore() {
        return score;
    }
    public Long getSmallCategoryId() {
        return smallCategoryId;
    }
    public String getSmallCategoryName() {
        return smallCategoryName;
    }
    public Long getSubjectId() {
        return subjectId;
    }
    public String getSubjectName() {
        return subjectName;
    }
    /**
     * Setters assign without any check. Nothing ties answer to the option fields, and nothing
     * limits score, difficult or questionType to a range.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    public void setBigCategoryId(Long bigCategoryId) {
        this.bigCategoryId = bigCategoryId;
    }
    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }
    public void setCreator(Long creator) {
        this.creator = creator;
    }
    public void setDifficult(Integer difficult) {
        this.difficult = difficult;
    }
    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public void setId(Long id) {
        this.id = id;
    }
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
    /**
     * Null is accepted here, as in every other setter. Code that unboxes the result of
     * getPaperType must handle that case.
     */
    public void setPaperType(Integer paperType) {
        this.paperType = paperType;
    }
    public void setParse(String parse) {
        this.parse = parse;
    }
    public void setProfessionId(Long professionId) {
        this.professionId = professionId;
    }
    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }
    public void setScore(Integer score) {
        this.score = score;
    }
    public void setSmallCategoryId(Long smallCategoryId) {
        this.smallCategoryId = smallCategoryId;
    }
    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }
    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Used for logging and debugging. No other method here reads this string.
     */
    @Override
    public String toString() {
        // The leading "" makes the whole expression String concatenation from the start. hashCode
        // is not overridden, so Hash is Object's identity hash: two questions with equal content
        // still print different Hash values. serialVersionUID always prints 1.
        return "" +
                this.getClass().getSimpleName() + " [" +
                "Hash = " + hashCode() +
                ", id=" + id +
                ", questionTitle=" + questionTitle +
                ", fileUrl=" + fileUrl +
                ", fileType=" + fileType +
                ", optionA=" + optionA +
                ", optionAUrl=" + optionAUrl +
                ", optionB=" + optionB +
                ", optionBUrl=" + optionBUrl +
                ", optionC=" + optionC +
                ", optionCUrl=" + optionCUrl +
                ", optionD=" + optionD +
                ", optionDUrl=" + optionDUrl +
                ", optionE=" + optionE +
                ", optionEUrl=" + optionEUrl +
                ", answer=" + answer +
                ", parse=" + parse +
                ", questionType=" + questionType +
                ", score=" + score +
                ", difficult=" + difficult +
                ", creator=" + creator +
                ", professionId=" + professionId +
                ", professionName=" + professionName +
                ", subjectId=" + subjectId +
                ", subjectName=" + subjectName +
                ", bigCategoryName=" + bigCategoryName +
                ", bigCategoryId=" + bigCategoryId +
                ", smallCategoryName=" + smallCategoryName +
                ", smallCategoryId=" + smallCategoryId +
                ", paperType=" + paperType +
                ", serialVersionUID=" + serialVersionUID +
                "]";
    }
}
