package com.sina.ggt.httpprovidermeta.data.multidimensional

/**
 * One strategy of the six-dimension stock picker's history (go-stock-selector
 * .../dimension/six/strategy), an entry of HistoryNicePloy.list. No code reads its fields yet, so
 * it declares none; Gson skips the keys of the entry.
 */
class HistoryNicePloyItem
