/*
 * Paging (results, pageNumber, totalPages) is inherited from PageEntiy. Each ResultsBean holds
 * four read-only strings, aimType among them, so any type code arrives as text.
 */
package com.brabenia.associationassistant.model;

/**
 * 关注列表的一页：关注的对象（aimType 类型的 aimId）
 */
public class AttentionModel extends PageEntiy<AttentionModel.ResultsBean> {

    public static class ResultsBean {
        private String aimType, aimId, name, coverPicture;

        public String getAimType() {
            return aimType;
        }

        public String getAimId() {
            return aimId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }
    }
}
