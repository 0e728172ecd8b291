/*
 * Parcelable author record in which every field is nullable and defaults to null, so an absent
 * value stays null rather than zero or empty; the concern and push fields hold Int values, not
 * Booleans.
 */
package com.soltetec.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Author (
        val businessType: String? = null,
        val concernCount: Int? = null,
        val id: String? = null,
        val image: String? = null,
        val introduction: String? = null,
        val isConcern: Int? = null,
        val isPushMessage: Int? = null,
        val logo: String? = null,
        val name: String? = null,
        val realName: String? = null,
        val refType: String? = null,
        val sortNum: Int? = null,
        val status: Int? = null
) : Parcelable
