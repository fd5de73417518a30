/*
 * One comment as five read-only strings: id, userName, completeImg, message and modifyDate;
 * modifyDate stays text and is not parsed into a date here.
 */
package com.brabenia.associationassistant.model;

public class CommentSingleBean {
    private String id;
    private String userName;
    private String completeImg;
    private String message;
    private String modifyDate;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getCompleteImg() {
        return completeImg;
    }

    public String getMessage() {
        return message;
    }

    public String getModifyDate() {
        return modifyDate;
    }
}
