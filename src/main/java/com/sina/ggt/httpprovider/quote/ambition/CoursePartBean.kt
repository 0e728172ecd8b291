/*
 * Holds one course part's title and video URL; both default to null.
 */
package com.sina.ggt.httpprovider.quote.ambition

data class CoursePartBean(val title: String? = null, val videoUrl: String? = null)
