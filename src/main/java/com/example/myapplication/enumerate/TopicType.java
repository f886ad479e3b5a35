/*
 * Lists question types, each with an index and a Chinese name. The indexes are 0, 1 and 3, so
 * ANALYSIS's index differs from its ordinal. The setters change the shared constant app-wide.
 */
package com.example.myapplication.enumerate;

public enum TopicType {
    SINGLE_CHOICE(0, "最佳选择题"), MULTIPLE_CHOICE(1, "多项选择题"),
    ANALYSIS(3, "分析题");
    private int index;
    private String mString;

    TopicType(int index, String str) {
        this.index = index;
        mString = str;
    }

    public int getIndex() {
        return index;
    }

    public String getString() {
        return mString;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setString(String mString) {
        this.mString = mString;
    }
}
