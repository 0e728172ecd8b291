/*
 * Wraps one nullable content string, which is empty by default.
 */
package com.soltetec.meta.data

data class QuestionInfo(var content: String? = "")
