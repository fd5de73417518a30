package com.brabenia.associationassistant.data.entity;

/**
 * A celebrity as the item listener of CelebirtyFragment names it.
 */
public class Celebirty {
}
