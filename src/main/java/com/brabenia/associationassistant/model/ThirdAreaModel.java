/*
 * Carries a chosen city, district and township as three AreaModel values and lets them travel
 * between Android components as a Parcelable.
 */
package com.brabenia.associationassistant.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brabenia.associationassistant.ui.main.all_association.association.AreaModel;

public class ThirdAreaModel implements Parcelable {
    private AreaModel city;
    private AreaModel district;
    private AreaModel township;

    public AreaModel getCity() {
        return city;
    }

    public void setCity(AreaModel city) {
        this.city = city;
    }

    public AreaModel getDistrict() {
        return district;
    }

    public void setDistrict(AreaModel district) {
        this.district = district;
    }

    public AreaModel getTownship() {
        return township;
    }

    public void setTownship(AreaModel township) {
        this.township = township;
    }

    @Override
    public String toString() {
        return "ThirdAreaModel{" +
                "city=" + city +
                ", district=" + district +
                ", township=" + township +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order city, district, township must match the read order in the Parcel
        // constructor, or values would land in the wrong fields.
        dest.writeParcelable(this.city, 0);
        dest.writeParcelable(this.district, 0);
        dest.writeParcelable(this.township, 0);
    }

    /**
     * Lets callers build an empty instance and fill it through setters, alongside the Parcel
     * constructor.
     */
    public ThirdAreaModel() {
    }

    protected ThirdAreaModel(Parcel in) {
        // AreaModel's class loader is passed so the nested parcelables can be re-created when
        // read.
        this.city = in.readParcelable(AreaModel.class.getClassLoader());
        this.district = in.readParcelable(AreaModel.class.getClassLoader());
        this.township = in.readParcelable(AreaModel.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ThirdAreaModel> CREATOR = new Parcelable.Creator<ThirdAreaModel>() {
        @Override
        public ThirdAreaModel createFromParcel(Parcel source) {
            return new ThirdAreaModel(source);
        }

        @Override
        public ThirdAreaModel[] newArray(int size) {
            // Only allocates the array; its elements start as null.
            return new ThirdAreaModel[size];
        }
    };
}
