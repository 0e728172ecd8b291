/*
 * Gives a named mutable list type for CyreNexPlateDataItem elements, starting empty.
 */
package com.sina.ggt.httpprovider.data.cyrenex

class CyreNexPlateDataBean : ArrayList<CyreNexPlateDataItem>()
