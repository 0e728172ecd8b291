/*
 * Wraps a list of GMHotPlateSubStock entries with no default value.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlateSubResult(val list: List<GMHotPlateSubStock>)
