/*
 * Holds a reply to the member article category request: the list of article categories, called
 * programs, and the list of top banner ads. Getters and setters only store and return values
 * without checks, so either list is null if it was never set. ArticleFragment checks programs for
 * null or empty before building tabs, but passes adTops straight to the banner. Each AdTopsBean
 * describes one ad.
 */
package com.brabenia.associationassistant.ui.main.singleAssociation.article;

import com.brabenia.associationassistant.ui.main.allAssociation.article.ArticleCategoryBean;

import java.util.List;

// 会员版最新资讯分类的集合及轮播广告
public class MemberAtricleCategory {

    /**
     * Each entry becomes one tab and one page, in list order. Its id becomes the page's programId
     * and its name the tab title.
     */
    private List<ArticleCategoryBean> programs;

    /**
     * Shown in the banner, where an item's index here is the position a tap reports.
     */
    private List<AdTopsBean> adTops;

    public List<ArticleCategoryBean> getPrograms() {
        return programs;
    }

    public void setPrograms(List<ArticleCategoryBean> programs) {
        this.programs = programs;
    }

    public List<AdTopsBean> getAdTops() {
        return adTops;
    }

    public void setAdTops(List<AdTopsBean> adTops) {
        this.adTops = adTops;
    }

    /**
     * Of these fields ArticleFragment reads only name and url; the rest are carried as received.
     */
    public static class AdTopsBean {

        private String id;
        private String createDate;
        private String modifyDate;
        /**
         * Typed Object, so a caller must check the runtime type before using it.
         */
        private Object isUsable;
        private String userId;
        private String userImageType;
        /**
         * Used as the title of the web view opened on a tap.
         */
        private String name;
        /**
         * The address opened in a web view when this ad is tapped.
         */
        private String url;
        private String coverPicture;
        private String unitLevel;
        private String contactsMobile;
        /**
         * Typed Object like isUsable, so its runtime type must be checked before use.
         */
        private Object summary;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public Object getIsUsable() {
            return isUsable;
        }

        public void setIsUsable(Object isUsable) {
            this.isUsable = isUsable;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserImageType() {
            return userImageType;
        }

        public void setUserImageType(String userImageType) {
            this.userImageType = userImageType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public String getUnitLevel() {
            return unitLevel;
        }

        public void setUnitLevel(String unitLevel) {
            this.unitLevel = unitLevel;
        }

        public String getContactsMobile() {
            return contactsMobile;
        }

        public void setContactsMobile(String contactsMobile) {
            this.contactsMobile = contactsMobile;
        }

        public Object getSummary() {
            return summary;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }
    }
}
