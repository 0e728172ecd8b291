/*
 * Carries one Info as a read-only property of an event object.
 */
package com.soltetec.meta.data

class BigEventBottomEvent( val info: Info)
