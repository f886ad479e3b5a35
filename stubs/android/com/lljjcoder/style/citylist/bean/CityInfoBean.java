/*
 * Stand-in for com.lljjcoder.style.citylist.bean.CityInfoBean of the lljjcoder CityPicker library
 * (no registry serves it): one city of the city list, handed back by CityListSelectActivity
 * under the extra "cityinfo".
 */
package com.lljjcoder.style.citylist.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityInfoBean implements Parcelable {

    private String id;
    private String name;

    public CityInfoBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected CityInfoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel in) {
            return new CityInfoBean(in);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
