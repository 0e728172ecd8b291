/*
 * Final class with no fields or methods.
 */
package com.soltetec.newstar.base.support.widget;

public final class TouchLocationHelper {
}
