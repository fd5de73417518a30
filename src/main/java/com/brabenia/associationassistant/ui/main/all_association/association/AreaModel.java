/*
 * Carries one area's id, short name and full name, and can be passed between screens as a
 * Parcelable.
 */
package com.brabenia.associationassistant.ui.main.all_association.association;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An area (province, city, district or township) as the server names it.
 */
public class AreaModel implements Parcelable {
    private String id;
    private String areaName;
    private String fullName;

    public AreaModel() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them; changing one order
     * without the other shifts every field.
     */
    protected AreaModel(Parcel in) {
        id = in.readString();
        areaName = in.readString();
        fullName = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(areaName);
        dest.writeString(fullName);
    }

    /**
     * Android looks up this static field by name to rebuild models from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel source) {
            return new AreaModel(source);
        }

        @Override
        public AreaModel[] newArray(int size) {
            return new AreaModel[size];
        }
    };
}
