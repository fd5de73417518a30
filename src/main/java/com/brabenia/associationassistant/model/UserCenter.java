/*
 * Holds user-center counts, balances and flags. getTodayBean, getWallet, getAllBean and
 * getCouponCount return the number joined to fixed text instead of the raw value.
 */
package com.brabenia.associationassistant.model;

public class UserCenter {

    private boolean hasNewOrderStatus;
    private int fansCount;
    private int attentionCount;
    private int bean;
    private boolean hasRewardRmb;
    /**
     * Stored as a double. Both setWallet overloads write here, and the int overload widens its
     * argument.
     */
    private double wallet;
    private int couponCount;
    private int todayBean;
    private double rewardRmb;
    private boolean hasRewardBean;

    public void setTodayBean(int todayBean) {
        this.todayBean = todayBean;
    }

    public boolean isHasRewardBean() {
        return hasRewardBean;
    }

    public void setHasRewardBean(boolean hasRewardBean) {
        this.hasRewardBean = hasRewardBean;
    }

    public double getRewardRmb() {
        return rewardRmb;
    }

    public void setRewardRmb(double rewardRmb) {
        this.rewardRmb = rewardRmb;
    }

    public boolean isHasNewOrderStatus() {
        return hasNewOrderStatus;
    }

    public void setHasNewOrderStatus(boolean hasNewOrderStatus) {
        this.hasNewOrderStatus = hasNewOrderStatus;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public boolean isHasRewardRmb() {
        return hasRewardRmb;
    }

    public void setHasRewardRmb(boolean hasRewardRmb) {
        this.hasRewardRmb = hasRewardRmb;
    }

    /**
     * Returns text rather than the int given to setTodayBean. The count sits between a fixed
     * prefix and suffix, so 5 yields the prefix, then 5, then the suffix.
     */
    public String getTodayBean() {
        return "今日谷种"+todayBean+"颗";
    }

    /**
     * Uses Java's double-to-string conversion, so 3 shows as 3.0 and 12.5 as 12.5, each followed
     * by the suffix.
     */
    public String getWallet() {
        return wallet+"元";
    }

    /**
     * An int argument selects this overload and widens to double, so setWallet(3) stores 3.0.
     */
    public void setWallet(int wallet) {
        this.wallet = wallet;
    }

    /**
     * Reads the same field as getBean but returns it as text with a suffix, while getBean gives
     * the raw count.
     */
    public String getAllBean() {
        return bean+"颗";
    }

    /**
     * couponCount has only this text getter, so 2 comes back as 2 followed by the suffix.
     */
    public String getCouponCount() {
        return couponCount+"张";
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }
}
