/*
 * Holds two nullable PlateBean lists, recent and today, both starting empty.
 */
package com.soltetec.meta.data

data class DiscoverSector(var recentPlateList: ArrayList<PlateBean>? = ArrayList(),
                          var todayPlateList: ArrayList<PlateBean>? = ArrayList())
