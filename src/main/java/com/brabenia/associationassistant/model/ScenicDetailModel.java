/*
 * Groups what one scenic-spot detail carries: the spot as a ScenicSpotBean, its pictures as
 * AdTopsBean entries, the hasFavorite and hasUpTimes flags, and lists of nearby hotels and
 * businesses. Every field is private with a getter and no setter. Each getter returns the stored
 * object itself, so a caller that edits a returned list edits the model's list.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * Detail of one scenic spot as the scenic detail screen gets it.
 */
public class ScenicDetailModel {

    private ScenicSpotBean scenicSpot;
    private List<AdTopsBean> scenicSpotPics;
    /**
     * Both flags read false unless a value was filled in, by Java's boolean default.
     */
    private boolean hasFavorite;
    private boolean hasUpTimes;
    private List<NearHotelBean> nearHotel;
    private List<NearBusinessBean> nearBusiness;

    public ScenicSpotBean getScenicSpot() {
        return scenicSpot;
    }

    public List<AdTopsBean> getScenicSpotPics() {
        return scenicSpotPics;
    }

    public boolean isHasFavorite() {
        return hasFavorite;
    }

    public boolean isHasUpTimes() {
        return hasUpTimes;
    }

    public List<NearHotelBean> getNearHotel() {
        return nearHotel;
    }

    public List<NearBusinessBean> getNearBusiness() {
        return nearBusiness;
    }

    public static class ScenicSpotBean {
        private String name, url, urlName, address, areaId, contentText, coverPicture;
        /**
         * Coordinates are primitives, so a position that was never filled in reads as 0.0, 0.0
         * instead of null, and callers cannot tell it from a real point at those coordinates.
         */
        private double latitude, longitude;
        /**
         * sortNo and price are ints that read 0 when not filled in.
         */
        private int sortNo, price;

        public String getName() {
            return name;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlName() {
            return urlName;
        }

        public int getSortNo() {
            return sortNo;
        }

        /** 票价（分） */
        public int getPrice() {
            return price;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getContentText() {
            return contentText;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }

    public static class NearBusinessBean {
        private String name, domain;
        private List<NearHotelBean> products;

        public String getName() {
            return name;
        }

        public String getDomain() {
            return domain;
        }

        /**
         * Null if never filled in, which differs from an empty list.
         */
        public List<NearHotelBean> getProducts() {
            return products;
        }
    }

    /** A hotel near the spot; a business's product has the same fields. */
    public static class NearHotelBean {
        private String id, name, domain;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDomain() {
            return domain;
        }
    }
}
