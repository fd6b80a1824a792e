/*
 * Numbers the binding variables so that setVariable and notifyPropertyChanged in this module's
 * bindings can name them; ChatGroupInputBindingImpl, for one, routes id 7 to setInputText.
 */
package com.garrilix.group;

/**
 * Binding variable ids used by the group module's binding classes.
 */
public class BR {
  /**
   * Id 0 addresses all variables at once.
   */
  public static final int all = 0;

  /**
   * Ids run alphabetically from 1 after all; a binding refuses, with false, any id its layout
   * lacks.
   */
  public static final int bean = 1;

  public static final int clickHandler = 2;

  public static final int clickListener = 3;

  public static final int content = 4;

  public static final int controller = 5;

  public static final int handler = 6;

  public static final int inputText = 7;

  public static final int item = 8;

  public static final int message = 9;

  public static final int money = 10;

  public static final int pageState = 11;

  public static final int presenter = 12;

  public static final int rentCount = 13;

  public static final int resource = 14;

  public static final int subtitle = 15;

  public static final int title = 16;

  public static final int viewModel = 17;
}
