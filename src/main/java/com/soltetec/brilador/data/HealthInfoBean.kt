/*
 * Carries a health flag that defaults to true, and a loading flag declared in the body, which
 * equals and copy ignore.
 */
package com.soltetec.brilador.data

data class HealthInfoBean(
    var isHealthOk: Boolean? = true
) {
    var isLoading: Boolean? = null
}
