/*
 * Holds name, symbol, market, date and countDays as read-only values that default to null.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class UpDownMaxStock (val countDays:String?=null, val date:Long?=null, val market:String?=null, val name:String?=null, val symbol:String?=null)
