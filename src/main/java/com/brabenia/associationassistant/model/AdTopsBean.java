/*
 * Read-only title and coverPicture of one picture; ScenicDetailModel keeps a list of these.
 */
package com.brabenia.associationassistant.model;

public class AdTopsBean {
    private String title;
    private String coverPicture;

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
