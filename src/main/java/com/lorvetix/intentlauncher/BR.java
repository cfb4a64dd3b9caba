/*
 * Integer ids for bindable variables; bindings compare setVariable's id against these constants.
 */
package com.lorvetix.intentlauncher;

public class BR {
  public static final int _all = 0;

  public static final int extra = 1;

  public static final int item = 2;
}
