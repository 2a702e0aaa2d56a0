/*
 * Declares an empty public class with no fields or methods.
 */
package com.prirovex.commodlue;

@SuppressWarnings("unused")
public class Placeholder {
}
