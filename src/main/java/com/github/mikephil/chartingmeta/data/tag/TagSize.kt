/*
 * Holds a tag's width and height, both zero unless given; TagDataSet.copy gives each copy its own
 * instance.
 */
package com.github.mikephil.chartingmeta.data.tag

data class TagSize(var width: Float = 0f, var height: Float = 0f)
