/*
 * Holds one int id per data-binding variable name, numbered 0 to 20 without gaps. A binding's
 * setVariable compares the id it is given against these, and each concrete binding shown here
 * returns false for every id because it declares no variable.
 */
package com.evbelor.hmark.toc;

/**
 * The ids of the data-binding variables that the layouts of this module declare, in the order the
 * data-binding compiler gives them (_all first, then by name). Bindings pass them to setVariable
 * and notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 is the one notifyPropertyChanged takes to say that every property of the object changed.
   */
  public static final int _all = 0;
  public static final int bubbleCategory = 1;
  public static final int color = 2;
  public static final int feedbackItem = 3;
  public static final int graffitiViewModel = 4;
  public static final int handler = 5;
  public static final int headerAdapter = 6;
  public static final int historyModel = 7;
  public static final int item = 8;
  public static final int itemModel = 9;
  public static final int itemViewModel = 10;
  public static final int listModel = 11;
  public static final int model = 12;
  public static final int paintConfig = 13;
  public static final int presenter = 14;
  public static final int recordAdapter = 15;
  public static final int searchModel = 16;
  public static final int stickCategory = 17;
  public static final int userInfoModel = 18;
  public static final int viewModel = 19;
  public static final int viewerModel = 20;
}
