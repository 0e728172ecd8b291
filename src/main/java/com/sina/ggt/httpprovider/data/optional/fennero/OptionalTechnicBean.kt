/*
 * Pairs optional down and up TechnicBean entries; either may be null.
 */
package com.sina.ggt.httpprovider.data.optional.fennero

data class OptionalTechnicBean(val down: TechnicBean? = null,
                               val up: TechnicBean? = null)
