/*
 * Market and symbol pair naming one entry in the request's stock list.
 */
package com.soltetec.jupiter.module.minolia.model

data class StockParam(var market: String? = "",
                      var symbol: String? = "")
