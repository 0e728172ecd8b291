/*
 * Tells whether an account was opened through the FDSaxo market.
 */
@file:JvmName("SaxoAccountKt")

package app.account

import com.sina.ggt.httpprovider.data.AccountInfoList

fun AccountInfoList.Account.isSaxoAccount(): Boolean {
    return !openMarket.isNullOrBlank() && openMarket == "FDSaxo"
}
