package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * A home ads row: its entries, each with a name and a cover picture.
 */
public class ArticleHotDetailEntityV5 {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String name;
        private String coverPicture;

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }
}
