package com.brabenia.associationassistant.base;

/**
 * The name the travel screens use for ActivityManager.
 */
public class TestActivityManager extends ActivityManager {
}
