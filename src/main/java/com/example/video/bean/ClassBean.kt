package com.example.video.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 班级(课程)信息: /appClass/list 的条目
 * classType: 0 线上视频, 1 线下, 2 线上+线下; free: 价格("0" 免费); isFree: 0 免费班级
 */
@Parcelize
data class ClassBean(
    var id: Int = 0,
    var className: String? = null,
    var classImgUrl: String? = null,
    var classType: Int = 0,
    var subjectName: String? = null,
    var free: String? = null,
    var isFree: Int = 0,
    var setPlayCount: Int = 0,
    var playCount: Int = 0,
    var loveCount: Int = 0,
    var gmtCreate: String? = null,
    var gmtExpiration: String? = null,
    var startDate: String? = null,
    var howLong: String? = null,
    var nickName: String? = null,
    var head: String? = null,
    var cityId: Int? = null,
    var cityName: String? = null,
    var companyName: String? = null,
    var forPeople: String? = null,
    var message: String? = null
) : Parcelable
