/*
 * Integer ids for data-binding variables, passed by name to calls such as setVariable(BR.model,
 * value) so a layout's variable can be set. Each of the 29 values from 0 to 28 is used exactly
 * once, so any two names map to different ids.
 */
package com.brabenia.associationassistant;

public class BR {
  /**
   * Id 0 stands for every property at once, so notifyPropertyChanged(BR._all) refreshes all bound
   * expressions.
   */
  public static final int _all = 0;

  public static final int activity = 7;

  /**
   * Separate from activity (7), so a layout must use whichever spelling it declares.
   */
  public static final int activty = 8;

  public static final int adapter = 16;

  public static final int articel = 28;

  public static final int articleBean = 25;

  public static final int content = 10;

  public static final int contentType = 14;

  public static final int coverPicture = 5;

  public static final int data = 6;

  public static final int dataBean = 15;

  public static final int datamodel = 17;

  public static final int date = 4;

  public static final int descript = 27;

  public static final int fragment = 22;

  public static final int handlers = 23;

  public static final int holders = 12;

  public static final int itemEventHandler = 2;

  public static final int list = 19;

  public static final int message = 18;

  public static final int model = 3;

  public static final int modelComment = 20;

  public static final int name = 24;

  public static final int position = 26;

  public static final int releaseId = 13;

  public static final int showAdd = 11;

  public static final int str = 21;

  public static final int title = 9;

  public static final int viewHolder = 1;
}
