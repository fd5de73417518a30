/*
 * Holds the home index data as plain fields with getters and setters. It has one activities block,
 * plus lists of ads, hotels and products, and two lists of AssociationBean for rural impressions
 * and scenic spots. No field is initialised, so any section never set stays null and callers must
 * check before use. Getters hand back the stored list itself rather than a copy, so changes made
 * to a returned list show in the model.
 */
package com.brabenia.associationassistant.model;

import com.brabenia.associationassistant.ui.associationdetail.AssociationBean;

import java.util.List;

public class HomeIndexModel {

    /**
     * A single object, unlike every other section, which is a list.
     */
    private ActivitiesBean activities;
    private List<AdTopsBean> ads;
    /**
     * Same element type as scenicSpots, so items from both lists can be handled alike.
     */
    private List<AssociationBean> ruralImpressions;
    private List<HotelsBean> hotels;
    private List<AssociationBean> scenicSpots;
    private List<ProductsBean> products;

    public ActivitiesBean getActivities() {
        return activities;
    }

    public void setActivities(ActivitiesBean activities) {
        this.activities = activities;
    }

    public List<AdTopsBean> getAds() {
        return ads;
    }

    public void setAds(List<AdTopsBean> ads) {
        this.ads = ads;
    }

    public List<AssociationBean> getRuralImpressions() {
        return ruralImpressions;
    }

    public void setRuralImpressions(List<AssociationBean> ruralImpressions) {
        this.ruralImpressions = ruralImpressions;
    }

    public List<HotelsBean> getHotels() {
        return hotels;
    }

    public void setHotels(List<HotelsBean> hotels) {
        this.hotels = hotels;
    }

    public List<AssociationBean> getScenicSpots() {
        return scenicSpots;
    }

    public void setScenicSpots(List<AssociationBean> scenicSpots) {
        this.scenicSpots = scenicSpots;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    /**
     * Two mirrored sides, left and right, each with a title, a tag and its own ad list. The sides
     * are set independently, and either may be left null.
     */
    public static class ActivitiesBean {

        private String rightTitle;
        private String leftTitle;
        private String rightTag;
        private String leftTag;
        /**
         * Uses the same item type as the top-level ads list.
         */
        private List<AdTopsBean> rightAds;
        private List<AdTopsBean> leftAds;

        public String getRightTitle() {
            return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }

        public String getLeftTitle() {
            return leftTitle;
        }

        public void setLeftTitle(String leftTitle) {
            this.leftTitle = leftTitle;
        }

        public String getRightTag() {
            return rightTag;
        }

        public void setRightTag(String rightTag) {
            this.rightTag = rightTag;
        }

        public String getLeftTag() {
            return leftTag;
        }

        public void setLeftTag(String leftTag) {
            this.leftTag = leftTag;
        }

        public List<AdTopsBean> getRightAds() {
            return rightAds;
        }

        public void setRightAds(List<AdTopsBean> rightAds) {
            this.rightAds = rightAds;
        }

        public List<AdTopsBean> getLeftAds() {
            return leftAds;
        }

        public void setLeftAds(List<AdTopsBean> leftAds) {
            this.leftAds = leftAds;
        }
    }
}
