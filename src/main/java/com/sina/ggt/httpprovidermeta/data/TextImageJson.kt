/*
 * Parcelable holder of a title, subtitle, body text and URL, with parceling generated by
 * Parcelize.
 */
package com.sina.ggt.httpprovidermeta.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextImageJson(var title: String, var subTitle: String, var context: String, var url: String) : Parcelable
