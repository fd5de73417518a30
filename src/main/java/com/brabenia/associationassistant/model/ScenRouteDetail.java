/*
 * Pairs one ScenicRouteBean, which holds the route's id, name, contentText and coverPicture, with
 * the ScenicSpotEntity list that goes with it. Every field is read-only from outside.
 */
package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * Detail of one scenic route as the route guide screen gets it.
 */
public class ScenRouteDetail {
    private ScenicRouteBean scenicRoute;
    private List<ScenicSpotEntity> spots;

    public ScenicRouteBean getScenicRoute() {
        return scenicRoute;
    }

    public List<ScenicSpotEntity> getSpots() {
        // Returns the stored list itself, or null if it was never filled in.
        return spots;
    }

    public static class ScenicRouteBean {
        private String id, name, contentText;
        private String coverPicture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContentText() {
            return contentText;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }
}
