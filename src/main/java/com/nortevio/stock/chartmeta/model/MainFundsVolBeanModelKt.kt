/*
 * Exposes a shared, reassignable DecimalFormat that always renders exactly two decimal places.
 */
@file:JvmName("MainFundsVolBeanModelKt")

package com.nortevio.stock.chartmeta.model

import java.text.DecimalFormat

/**
 * Example: 1.5 is printed as 1.50.
 */
var decimalFormatF2 = DecimalFormat("0.00")
