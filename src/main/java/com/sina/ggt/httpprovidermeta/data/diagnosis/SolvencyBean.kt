/*
 * A named ArrayList of SolvencyItemBean entries that adds no members of its own.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class SolvencyBean : ArrayList<SolvencyItemBean>(
)
