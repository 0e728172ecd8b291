/*
 * Carries one debt reading: a debt-to-assets ratio and its report period.
 */
package com.sina.ggt.httpprovidermeta.data.ai

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both values are nullable and default to null.
 */
@Parcelize
data class DebtsInfo1(
        /**
         * 	负债资产比
         */
        val debtAssetsRatio: Double? = null,

        /**
         * 	财报期
         */
        val endDate: Long? = null
) : Parcelable
