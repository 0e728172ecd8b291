/*
 * Lists three network states; NetStateBean imports a different NetState from
 * com.belromex.common.data.
 */
package com.sina.ggt.httpprovider.data.quote

enum class NetState {
	WIFI,
	XG,
	NONE,
}
