package com.brabenia.associationassistant.model;

/**
 * One third-party account bound to the user: its platform (SHARE_MEDIA name) and nick name.
 */
public class UserThirdModelEntity {
    private String id;
    private String thirdParty;
    private String nickName;

    public String getId() {
        return id;
    }

    public String getThirdParty() {
        return thirdParty;
    }

    public String getNickName() {
        return nickName;
    }
}
