/*
 * Declares an empty public class with no fields or methods.
 */
package org.belbevo.peertubelive;

public class DataBindingTriggerClass {
}
