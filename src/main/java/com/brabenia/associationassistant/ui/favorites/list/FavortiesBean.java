/*
 * A page of favourites that uses PageEntiy's paging fields. Each result wraps one favoriteClass.
 * That one set of fields covers an article, an association or a video: title, name, address, cover
 * picture, contact telephone, origin, creation date and hit count.
 */
package com.brabenia.associationassistant.ui.favorites.list;

import com.brabenia.associationassistant.model.PageEntiy;

/**
 * 收藏列表的一页：每条收藏带着被收藏的文章、协会或视频（favoriteClass）
 */
public class FavortiesBean extends PageEntiy<FavortiesBean.ResultsBean> {

    public static class ResultsBean {
        private FavoriteClassBean favoriteClass;

        public FavoriteClassBean getFavoriteClass() {
            return favoriteClass;
        }

        public static class FavoriteClassBean {
            /**
             * The favourites screen sends id, together with the tab's type, when it cancels this
             * favourite.
             */
            private String id, title, name, address, coverPicture, contactsTel, originate, createDate;
            private int hits;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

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

            public String getOriginate() {
                return originate;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getHits() {
                return hits;
            }
        }
    }
}
