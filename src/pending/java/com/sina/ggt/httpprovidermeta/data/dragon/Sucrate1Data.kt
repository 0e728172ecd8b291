/*
 * Pairs an optional UpDownMaxStock with isup, a Boolean that must always be supplied.
 */
package com.sina.ggt.httpprovidermeta.data.dragon

data class Sucrate1Data (var key1:UpDownMaxStock?=null, var isup:Boolean)
