/*
 * Holds a single fixed height as its only state, with no behaviour.
 */
package com.soltetec.jupiter.module.home.data

class AlneLorEmpty(val emptyHeight: Int) {
}
