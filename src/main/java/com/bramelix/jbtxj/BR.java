/*
 * Integer ids for binding variable names, several spellings sharing one value, such as ALL, _all
 * and all at 0.
 */
package com.bramelix.jbtxj;

public class BR {
  public static final int ALL = 0;

  public static final int _all = 0;

  public static final int all = 0;

  public static final int BINDING_17 = 17;

  public static final int CLICK = 2;

  public static final int click = 2;

  public static final int VIEW_MODEL = 5;

  public static final int viewModel = 5;

  public static final int clickHandler = 6;
}
