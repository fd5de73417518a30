/*
 * Holds a certificate's name and cover picture URL, which the certificate list rows read.
 */
package com.brabenia.associationassistant.ui.certificate;

/**
 * 我的证书
 */
public class MyCertificateBean {
    private String name, coverPicture;

    public String getName() {
        return name;
    }

    public String getCoverPicture() {
        return coverPicture;
    }
}
