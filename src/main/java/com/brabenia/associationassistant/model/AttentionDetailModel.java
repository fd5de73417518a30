/*
 * Extends the inherited page of ResultsBean items with four facts about the followed target: name,
 * descript, coverPicture and the attention flag, all without setters.
 */
package com.brabenia.associationassistant.model;

/**
 * 关注对象的详情和它发布内容的一页
 */
public class AttentionDetailModel extends PageEntiy<AttentionDetailModel.ResultsBean> {
    private String name, descript, coverPicture;
    private boolean attention;

    public String getName() {
        return name;
    }

    public String getDescript() {
        return descript;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public boolean isAttention() {
        return attention;
    }

    public static class ResultsBean {
        /**
         * id has no getter here; only title and createDate can be read.
         */
        private String id, title, createDate;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
