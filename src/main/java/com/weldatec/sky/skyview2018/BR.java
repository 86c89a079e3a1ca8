/*
 * Holds one binding id, _all, equal to zero, which the mapper names back.
 */
package com.weldatec.sky.skyview2018;

public class BR {
  public static final int _all = 0;
}
