/*
 * setVariable compares the id it is given against these constants, so a binding accepts only the
 * ids its own layout declares; a given variable name has one id across all layouts.
 */
package com.garrilix.walk;

/**
 * Binding variable ids used by the module's generated binding classes.
 */
public class BR {
  /**
   * Id 0 addresses all variables at once.
   */
  public static final int _all = 0;

  public static final int click = 1;

  public static final int clickHandler = 2;

  public static final int dayCount = 3;

  public static final int dialog = 4;

  public static final int item = 5;

  public static final int listener = 6;

  public static final int vm = 7;

  public static final int withdrawType = 8;
}
