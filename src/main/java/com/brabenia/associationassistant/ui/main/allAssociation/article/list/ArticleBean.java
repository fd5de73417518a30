/*
 * A page of articles that uses PageEntiy's paging fields. Each result holds an article's id,
 * title, subtitle, cover picture URL, author and modify date, all as strings.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.article.list;

import com.brabenia.associationassistant.model.PageEntiy;

/**
 * One page of articles.
 */
public class ArticleBean extends PageEntiy<ArticleBean.ResultsBean> {

    /**
     * Read-only from Java, since only getters are declared.
     */
    public static class ResultsBean {
        private String articleId;
        private String title;
        private String subTitle;
        private String coverPicture;
        private String author;
        private String modifyDate;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getAuthor() {
            return author;
        }

        public String getModifyDate() {
            return modifyDate;
        }
    }
}
