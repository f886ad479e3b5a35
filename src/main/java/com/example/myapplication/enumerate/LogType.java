/*
 * Names three log categories: software use time, chapter info and video info.
 */
package com.example.myapplication.enumerate;

public enum LogType {
    SoftUseTime, ChapterInfo, VideoInfo
}
