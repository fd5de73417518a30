/*
 * Three read-only strings; createDate is kept as text and is not parsed into a date here.
 */
package com.brabenia.associationassistant.model;

/**
 * 发给用户的一条消息
 */
public class MessageModel {
    private String title, content, createDate;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }
}
