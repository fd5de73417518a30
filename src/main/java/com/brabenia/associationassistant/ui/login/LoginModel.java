/*
 * Holds the session returned at login: the API token, the user's id and names, the cover picture,
 * the association, and credentials for the chat services. saveLogin stores the token, id, name,
 * cover picture and imToken, and connects chat with currentUserId and imToken.
 */
package com.brabenia.associationassistant.ui.login;

/**
 * The session the server hands out on login, register or completing the member's unit.
 */
public class LoginModel {
    private String token;
    private String currentUserId;
    private String currentUserName;
    private String name;
    private String coverPicture;
    private String associationName;
    private String imId;
    private String imPassword;
    private String imToken;

    public String getToken() {
        return token;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public String getName() {
        return name;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getAssociationName() {
        return associationName;
    }

    public String getImId() {
        return imId;
    }

    public String getImPassword() {
        return imPassword;
    }

    public String getImToken() {
        return imToken;
    }
}
