/*
 * Serializable read-only record of one reading item: five fields exposed through getters and
 * printed by toString.
 */
package com.example.myapplication.bean;

import java.io.Serializable;

/**
 * There are no setters and no constructor taking values, so the fields can only be filled by Java
 * deserialization or reflection-based mapping; otherwise they keep 0 and null.
 */
public class QuestionRead implements Serializable {
    private int    id; //Id
    private String readTitle;  //题目
    private int    readFileType;  //文件类型
    private String  readFileUrl; //音频或图片
    private String readParse;   //文字材料

    public int getId() {
        return id;
    }

    public int getReadFileType() {
        return readFileType;
    }

    public String getReadFileUrl() {
        return readFileUrl;
    }

    public String getReadParse() {
        return readParse;
    }

    public String getReadTitle() {
        return readTitle;
    }

    @Override
    public String toString() {
        // Prints all five fields and wraps the string ones in quotes, so a null string shows as
        // 'null'.
        return "QuestionRead{" +
                "id=" + id +
                ", readTitle='" + readTitle + '\'' +
                ", readFileType=" + readFileType +
                ", readFileUrl='" + readFileUrl + '\'' +
                ", readParse='" + readParse + '\'' +
                '}';
    }
}
