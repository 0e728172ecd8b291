/*
 * Holds an intent and a message, both nullable and defaulting to empty.
 */
package com.sina.ggt.httpprovider.data

data class QuestionDataInfo(var intent: String? = "",
                            var message: String? = "")
