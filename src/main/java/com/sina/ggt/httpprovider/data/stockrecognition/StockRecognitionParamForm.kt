/*
 * Wraps a list of image strings as a request parameter form.
 */
package com.sina.ggt.httpprovider.data.stockrecognition

data class StockRecognitionParamForm(
    val images: List<String>
)
