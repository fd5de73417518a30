package com.brabenia.associationassistant.ui.favorites.list;

import com.brabenia.associationassistant.model.PageEntiy;

/**
 * A page of the user's favourites; each entry carries the favoured thing as favoriteClass.
 */
public class FavortiesBean extends PageEntiy<FavortiesBean.ResultsBean> {

    public static class ResultsBean {
        private FavoriteClassBean favoriteClass;

        public FavoriteClassBean getFavoriteClass() {
            return favoriteClass;
        }

        /**
         * The favoured association (name, address, cover, phone) or article/video (title,
         * source, hits).
         */
        public static class FavoriteClassBean {
            private String name;
            private String address;
            private String coverPicture;
            private String contactsTel;
            private String title;
            private String originate;
            private int hits;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getCoverPicture() {
                return coverPicture;
            }

            public String getContactsTel() {
                return contactsTel;
            }

            public String getTitle() {
                return title;
            }

            public String getOriginate() {
                return originate;
            }

            public int getHits() {
                return hits;
            }
        }
    }
}
