/*
 * Carries a response made of a status code, a message and one page of class records, and lets it
 * pass between Android components as a Parcelable. Writing nests from the outer object to the
 * inner ones: the outer object writes its code, then the page writes a record count, each record
 * and four paging ints, and then the message follows. Each CREATOR reads the fields back in
 * exactly the order they were written, so both sides must change together.
 */
package com.example.myapplication.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.collections.List

@Keep
data class ClassInfoBean2(
    val code: Int,
    val data: ClassInfoBean2Data,
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // The page is written inline rather than through writeParcelable, so no class name or null
        // marker goes in. The reader must therefore call ClassInfoBean2Data.CREATOR directly at
        // this same position.
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassInfoBean2> {
            override fun createFromParcel(parcel: Parcel): ClassInfoBean2 {
                // Reads happen in write order: the int, then the nested page, then the string. The
                // !! throws if the parcel holds a null where message was written.
                return ClassInfoBean2(
                    parcel.readInt(),
                    ClassInfoBean2Data.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ClassInfoBean2?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ClassInfoBean2Data(
        val list: List<ClassInfo>,
        val pageNum: Int,
        val pageSize: Int,
        val total: Int,
        val totalPage: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The count goes first so the reader knows how many records to consume. For example,
            // two records produce 2, then two record blocks, then pageNum, pageSize, total and
            // totalPage.
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(pageNum)
            parcel.writeInt(pageSize)
            parcel.writeInt(total)
            parcel.writeInt(totalPage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ClassInfoBean2Data> {
                override fun createFromParcel(parcel: Parcel): ClassInfoBean2Data {
                    val list = mutableListOf<ClassInfo>()
                    // The count is read before the records. A count of 0 makes repeat read nothing
                    // and yields an empty list.
                    val size = parcel.readInt()
                    repeat(size) {
                        list.add(ClassInfo.CREATOR.createFromParcel(parcel))
                    }
                    // Kotlin evaluates arguments left to right, so the four readInt calls fill
                    // pageNum, pageSize, total and totalPage in the order they were written.
                    return ClassInfoBean2Data(
                        list,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ClassInfoBean2Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Keep
        data class ClassInfo(
            val authId: Int,
            val cityId: Int,
            val cityName: String?,
            val classId: Int,
            val className: String,
            val companyName: String?,
            val connectPhone: String?,
            val connectRen: String,
            val creatTime: String,
            val creator: Int,
            val examDate: String,
            val examItemsInfo: String,
            val freeItemsInfo: String,
            val howLong: String,
            val id: Int,
            val startAddress: String?,
            val startDate: String,
            val teatherInfo: String,
            val teatherItemsInfo: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * This write order must match the argument order in createFromParcel. cityName,
             * companyName, connectPhone and startAddress may be null, and writeString accepts null
             * for them.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(authId)
                parcel.writeInt(cityId)
                parcel.writeString(cityName)
                parcel.writeInt(classId)
                parcel.writeString(className)
                parcel.writeString(companyName)
                parcel.writeString(connectPhone)
                parcel.writeString(connectRen)
                parcel.writeString(creatTime)
                parcel.writeInt(creator)
                parcel.writeString(examDate)
                parcel.writeString(examItemsInfo)
                parcel.writeString(freeItemsInfo)
                parcel.writeString(howLong)
                parcel.writeInt(id)
                parcel.writeString(startAddress)
                parcel.writeString(startDate)
                parcel.writeString(teatherInfo)
                parcel.writeString(teatherItemsInfo)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ClassInfo> {
                    override fun createFromParcel(parcel: Parcel): ClassInfo {
                        // Values are read by position. The non-null String fields use !! and throw
                        // if the parcel holds null there, while the four nullable ones are read as
                        // they are. Adding a field means inserting it at the same position on both
                        // sides.
                        return ClassInfo(
                            parcel.readInt(), parcel.readInt(), parcel.readString(),
                            parcel.readInt(), parcel.readString()!!, parcel.readString(),
                            parcel.readString(), parcel.readString()!!, parcel.readString()!!,
                            parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                            parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                            parcel.readString(), parcel.readString()!!, parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<ClassInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }

        }
    }
}
