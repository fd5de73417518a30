package com.brabenia.associationassistant.ui.certificate;

public class MyCertificateBean {
}
