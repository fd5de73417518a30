package com.brabenia.associationassistant.base;

/**
 * The name the travel and video screens use for base.utils.StringUtils.
 */
public class StringUtils extends com.brabenia.associationassistant.base.utils.StringUtils {
}
