package com.brabenia.associationassistant.model;

/**
 * Detail of one scenic spot as the scenic detail screen gets it.
 */
public class ScenicDetailModel {

    private ScenicSpotBean scenicSpot;

    public ScenicSpotBean getScenicSpot() {
        return scenicSpot;
    }

    public static class ScenicSpotBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class NearBusinessBean {
    }

    public static class NearHotelBean {
    }
}
