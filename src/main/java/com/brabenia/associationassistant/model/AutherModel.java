package com.brabenia.associationassistant.model;

import java.util.List;

/**
 * The third-party accounts bound to the logged-in user.
 */
public class AutherModel {
    private List<UserThirdModelEntity> oauthUsers;

    public List<UserThirdModelEntity> getOauthUsers() {
        return oauthUsers;
    }
}
