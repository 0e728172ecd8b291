/*
 * Subclasses ArrayList so a list of Info entries has its own named type.
 */
package com.sina.ggt.httpprovider.data.mainfund

class FundMinItemInfoList : ArrayList<Info>()
