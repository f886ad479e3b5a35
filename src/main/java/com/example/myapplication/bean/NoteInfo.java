/*
 * Carries one note so it can travel both as a Serializable and as a Parcelable. The Parcel
 * constructor and writeToParcel move the seven fields in one fixed order, and CREATOR rebuilds a
 * note through that constructor. The public no-argument constructor and the setters let a note be
 * built one field at a time, and the getters read it back.
 */
package com.example.myapplication.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One user's note on a question (questionId) or on a reading passage question (questionReadId).
 */
public class NoteInfo implements Serializable, Parcelable {
    private int id;
    private String noteDetail;
    private String questionId;
    private String questionReadId;
    private int userId;
    private String userName;
    private String userPhone;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNoteDetail() {
        return noteDetail;
    }

    public void setNoteDetail(String noteDetail) {
        this.noteDetail = noteDetail;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionReadId() {
        return questionReadId;
    }

    public void setQuestionReadId(String questionReadId) {
        this.questionReadId = questionReadId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public NoteInfo() {
    }

    /**
     * Reads must follow writeToParcel exactly: int id, then noteDetail, questionId and
     * questionReadId, then int userId, then userName and userPhone. Adding, removing or reordering
     * a field on only one side shifts every later read onto the wrong value.
     */
    protected NoteInfo(Parcel in) {
        id = in.readInt();
        noteDetail = in.readString();
        questionId = in.readString();
        questionReadId = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
    }

    /**
     * Android finds this public static field by its name to rebuild single notes and arrays of
     * notes from a parcel, so it must stay public, static and named CREATOR.
     */
    public static final Creator<NoteInfo> CREATOR = new Creator<NoteInfo>() {
        @Override
        public NoteInfo createFromParcel(Parcel in) {
            return new NoteInfo(in);
        }

        @Override
        public NoteInfo[] newArray(int size) {
            return new NoteInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null here. Parcel writes a null string and readString returns it as null,
        // so unset note fields survive the round trip.
        dest.writeInt(id);
        dest.writeString(noteDetail);
        dest.writeString(questionId);
        dest.writeString(questionReadId);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
    }
}
