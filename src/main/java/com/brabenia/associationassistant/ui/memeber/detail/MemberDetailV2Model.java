/*
 * Read-only holder for a member's profile. MemberInfoActivity fills its edit form from these
 * getters and sends the cover picture and area id back unchanged when saving.
 */
package com.brabenia.associationassistant.ui.memeber.detail;

public class MemberDetailV2Model {

    /**
     * No field is assigned in this class, so an instance carries only values written into its
     * fields by whatever builds it, and any getter can return null.
     */
    public static class AssociationMemberBean {
        private String name;
        private String coverPicture;
        private String gender;
        private String address;
        private String areaId;
        private String mobile;
        private String email;
        private String qq;

        public String getName() {
            return name;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public String getGender() {
            return gender;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmail() {
            return email;
        }

        public String getQq() {
            return qq;
        }
    }
}
