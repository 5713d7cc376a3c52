/*
 * Declares the one binding id, _all, which the mapper's reverse lookup names for 0.
 */
package com.milavia.watch;

public class BR {
  public static final int _all = 0;
}
