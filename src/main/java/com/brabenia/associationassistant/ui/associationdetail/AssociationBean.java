/*
 * Holds one association's card data: its names, cover, address, summary, two contact numbers, two
 * web addresses, a vote count and a claim flag with the claimant's name, read through getters.
 */
package com.brabenia.associationassistant.ui.associationdetail;

/**
 * An association (also a village or scenic spot in the travel lists): its card, its contacts and,
 * for villages, its votes and claim state.
 */
public class AssociationBean {
    private String associationId;
    private String domain;
    private String name;
    private String title;
    private String coverPicture;
    private String address;
    private String summary;
    private String contactsTel;
    private String contactsMobile;
    private String url;
    private String ghUrl;
    private int voteTimes;
    /**
     * A boxed Boolean, so it stays null when no value was set; unboxing it then throws
     * NullPointerException, while Boolean.TRUE.equals(getBeReceive()) gives false.
     */
    private Boolean beReceive;
    private String receiveName;

    public String getAssociationId() {
        return associationId;
    }

    public String getDomain() {
        return domain;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getAddress() {
        return address;
    }

    public String getSummary() {
        return summary;
    }

    public String getContactsTel() {
        return contactsTel;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public String getUrl() {
        return url;
    }

    public String getGhUrl() {
        return ghUrl;
    }

    public int getVoteTimes() {
        return voteTimes;
    }

    /**
     * voteTimes is the only field with a setter, so the count can be changed in place, for example
     * from 7 to 8, while every other field keeps its loaded value.
     */
    public void setVoteTimes(int voteTimes) {
        this.voteTimes = voteTimes;
    }

    public Boolean getBeReceive() {
        return beReceive;
    }

    public String getReceiveName() {
        return receiveName;
    }
}
