package com.brabenia.associationassistant.data.db.contact;

/**
 * A member in an association's contact list.
 */
public class Contact {
    private String userId;
    private String name;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
