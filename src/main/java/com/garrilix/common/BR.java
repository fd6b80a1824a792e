/*
 * Plain int constants, compared by value wherever a binding variable id is passed.
 */
package com.garrilix.common;

/**
 * Binding variable ids used by the common module's binding classes.
 */
public class BR {
  /**
   * Id 0 addresses all variables at once.
   */
  public static final int all = 0;

  public static final int groupPresenter = 1;

  public static final int pageState = 2;
}
