/*
 * Empty data holder carrying only a success flag, which defaults to true.
 */
package com.soltetec.meta.data.feature

class MetaFeatureMenuEmpty(val isSuccess: Boolean = true) {
}
