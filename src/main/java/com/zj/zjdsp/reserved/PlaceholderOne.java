/*
 * Declares an empty class with no members or behavior.
 */
package com.zj.zjdsp.reserved;

public class PlaceholderOne {
}
