/*
 * One question record with its category, profession and subject ids and names, question text, up
 * to five options with files, answer, explanation and scoring. Option strings start as empty
 * strings while the other references start as null, so an option that is never set reads as ""
 * rather than null. Getters and setters pass values straight through, and readId has a getter but
 * no setter.
 */
package com.example.myapplication.bean;

public class Subject {
    
    /**
     * bigCategoryId：组卷—》大类试卷相关的大类Id
     * bigCategoryName：大类试卷相关的大类名称
     * professionId：组卷—》大类试卷相关的岗位
     * professionName：组卷—》大类试卷相关的岗位名称
     * subjectId：组卷—》科目Id
     * subjectName：科目名称
     * smallCategoryId：组卷—》小类题目Id
     * smallCategoryName：小类题目名称
     * id：试题表主键
     * paperType：是否模拟试题1-模拟；0-真题
     * questionType：试题类型1-判断；2-单选；3-多选；4-阅读；5-填空；6-简答
     * questionTitle：题目
     * fileType：文件类型1-文本；其余值根据需要设定
     * fileUrl：文件地址，指针对题目的文件
     * optionA：选项A
     * optionAUrl：选项A的文件
     * optionB：选项B
     * optionBUrl：选项B的文件
     * optionC：选项C
     * optionCUrl：选项C的文件
     * optionD：选项D
     * optionDUrl：选项D的文件
     * optionE：选项E
     * optionEUrl：选项E的文件
     * answer：答案
     * parse：解析
     * readTitle:阅读题的主题
     * readId:阅读题的id
     * score：题目相关的分数
     * difficult：难度，1~5，难度越高，数字越大
     * creator：创建者
     * gmtCreate：创建时间
     * gmtModified：修改时间
     */
    
    private String answer;
    /**
     * Category ids pair with the name fields below, but no code keeps each id and name consistent.
     */
    private int bigCategoryId;
    private String bigCategoryName;
    /**
     * creator is an int here, matching SmallAllList but not QuestionReadDetails, where it is a
     * String.
     */
    private int creator;
    /**
     * Stored as given; setDifficult does not enforce the documented 1~5 range.
     */
    private int difficult;
    
    /**
     * When never set, fileType stays 0 and fileUrl stays null.
     */
    private int fileType;
    private String fileUrl;
    /**
     * Timestamps are unparsed strings here, whereas SmallAllList uses Date.
     */
    private String gmtCreate;
    private String gmtModified;
    private int id;
    /**
     * These "" initializers mean an option that nobody sets reads as an empty string, so isEmpty()
     * works without a null check. For example, a question given only A and B returns "" for
     * optionC through optionEUrl.
     */
    private String optionA = "";
    private String optionAUrl = "";
    private String optionB = "";
    private String optionBUrl = "";
    private String optionC = "";
    private String optionCUrl = "";
    private String optionD = "";
    private String optionDUrl = "";
    private String optionE = "";
    private String optionEUrl = "";
    private int paperType;
    /**
     * parse and questionTitle start as null, unlike the options.
     */
    private String parse;
    private int professionId;
    private String professionName;
    private String questionTitle;
    /**
     * Defaults to 0 when unset, which is not among the documented types 1–6.
     */
    private int questionType;

    /**
     * readId is a String here but an int in QuestionReadDetails. Matching the two needs a
     * conversion, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    private String readId;
    private String readTitle;    //阅读的标题

    /**
     * score accepts any int; nothing here sums or checks it.
     */
    private int score;
    /**
     * Unlike SmallAllList, which holds only the name, this class has smallCategoryId with both
     * getter and setter.
     */
    private int smallCategoryId;
    private String smallCategoryName;
    private int subjectId;
    private String subjectName;
    
    public String getAnswer() {
        return answer;
    }
    
    public int getBigCategoryId() {
        return bigCategoryId;
    }
    
    public String getBigCategoryName() {
        return bigCategoryName;
    }
    
    public int getCreator() {
        return creator;
    }
    
    public int getDifficult() {
        return difficult;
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
    
    public int getPaperType() {
        return paperType;
    }
    
    public String getParse() {
        return parse;
    }
    
    public int getProfessionId() {
        return professionId;
    }
    
    public String getProfessionName() {
        return professionName;
    }
    
    public String getQuestionTitle() {
        return questionTitle;
    }
    
    public int getQuestionType() {
        return questionType;
    }


    /**
     * No setter exists for readId, so it is filled only by reflection-based mapping or else stays
     * null.
     */
    public String getReadId() { return readId; }

    public String getReadTitle() {
        return readTitle;
    }

    public int getScore() {
        return score;
    }
    
    public int getSmallCategoryId() {
        return smallCategoryId;
    }
    
    public String getSmallCategoryName() {
        return smallCategoryName;
    }
    
    public int getSubjectId() {
        return subjectId;
    }
    
    public String getSubjectName() {
        return subjectName;
    }
    
    /**
     * Setters assign directly, with no validation or copying.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }
    
    public void setBigCategoryId(int bigCategoryId) {
        this.bigCategoryId = bigCategoryId;
    }
    
    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }
    
    public void setCreator(int creator) {
        this.creator = creator;
    }
    
    public void setDifficult(int difficult) {
        this.difficult = difficult;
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
     * Passing null to an option setter replaces the "" default with null, which breaks callers
     * that rely on isEmpty() without a null check.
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
    
    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }
    
    public void setParse(String parse) {
        this.parse = parse;
    }
    
    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }
    
    public void setProfessionName(String professionName) {
        this.professionName = professionName;
    }
    
    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }
    
    /**
     * Any int is stored; values outside 1–6 are not rejected.
     */
    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }


    /**
     * Sets only the title; readId is left unchanged.
     */
    public void setReadTitle(String readTitle) {
        this.readTitle = readTitle;
    }
    
    public void setScore(int score) {
        this.score = score;
    }
    
    public void setSmallCategoryId(int smallCategoryId) {
        this.smallCategoryId = smallCategoryId;
    }
    
    public void setSmallCategoryName(String smallCategoryName) {
        this.smallCategoryName = smallCategoryName;
    }
    
    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
    
    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
    
}
