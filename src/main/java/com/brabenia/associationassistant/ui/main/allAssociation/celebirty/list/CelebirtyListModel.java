/*
 * A page of celebrities that uses PageEntiy's paging fields. The detail screen also uses a single
 * ResultsBean as its whole response, filling its name, job title, unit, achievement and cover
 * picture from it.
 */
package com.brabenia.associationassistant.ui.main.allAssociation.celebirty.list;

import com.brabenia.associationassistant.model.PageEntiy;

/**
 * One page of celebrities.
 */
public class CelebirtyListModel extends PageEntiy<CelebirtyListModel.ResultsBean> {

    public static class ResultsBean {
        private String celebrityId;
        private String name;
        private String coverPicture;
        private String jobTitle;
        private String unit;
        private String achievement;

        public String getCelebrityId() {
            return celebrityId;
        }

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getUnit() {
            return unit;
        }

        public String getAchievement() {
            return achievement;
        }
    }
}
