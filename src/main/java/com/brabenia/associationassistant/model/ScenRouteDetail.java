package com.brabenia.associationassistant.model;

/**
 * Detail of one scenic route as the route guide screen gets it.
 */
public class ScenRouteDetail {

    public static class ScenicRouteBean {
        private String coverPicture;

        public String getCoverPicture() {
            return coverPicture;
        }
    }
}
