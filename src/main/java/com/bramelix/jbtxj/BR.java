package com.bramelix.jbtxj;

/**
 * Binding variable ids used by the generated binding classes.
 */
public class BR {
  /**
   * Id 0 addresses all variables at once.
   */
  public static final int ALL = 0;

  public static final int BINDING_17 = 17;

  public static final int CLICK = 2;
}
