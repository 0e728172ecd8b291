/*
 * Wraps one nullable question string, which is empty by default.
 */
package com.soltetec.meta.data

data class QuestionData(var question: String? = "")
