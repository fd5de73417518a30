/*
 * Custom permission names, each prefixed with the app's package so it is unique to it.
 */
package com.brabenia.associationassistant;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.brabenia.associationassistant.permission.C2D_MESSAGE";

    public static final String MIPUSH_RECEIVE="com.brabenia.associationassistant.permission.MIPUSH_RECEIVE";
  }
}
