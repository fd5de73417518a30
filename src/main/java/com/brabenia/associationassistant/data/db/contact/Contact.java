package com.brabenia.associationassistant.data.db.contact;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A member in an association's contact list, as the server sends it and as the CONTACT table
 * (data.db.ContactDao) keeps it.
 */
@Entity
public class Contact {
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String name;

    @Generated
    public Contact(Long id, String userId, String name) {
        this.id = id;
        this.userId = userId;
        this.name = name;
    }

    @Generated
    public Contact() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
