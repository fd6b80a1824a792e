package com.garrilix.walk;

/**
 * Binding variable ids used by the walk module's generated binding classes.
 */
public class BR {
  /**
   * Id 0 addresses all variables at once.
   */
  public static final int _all = 0;

  public static final int dayCount = 1;

  public static final int dialog = 2;

  public static final int listener = 3;

  public static final int withdrawType = 4;
}
