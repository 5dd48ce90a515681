/*
 * Holds the one binding-resource id constant, _all, set to zero.
 */
package org.belbevo.peertubelive;

public class BR {
  public static final int _all = 0;
}
