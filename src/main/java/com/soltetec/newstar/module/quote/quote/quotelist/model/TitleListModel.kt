/*
 * A title entry whose selection flag can be changed in place.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

class TitleListModel(val name: String, var isSelect: Boolean)
