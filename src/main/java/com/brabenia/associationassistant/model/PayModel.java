/*
 * Holds six read-only strings: appId, partnerId, prepayId, nonceStr, timestamp and sign. timestamp
 * too is a String, so no number conversion happens in this class.
 */
package com.brabenia.associationassistant.model;

/**
 * 微信支付参数
 */
public class PayModel {
    private String appId, partnerId, prepayId, nonceStr, timestamp, sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
