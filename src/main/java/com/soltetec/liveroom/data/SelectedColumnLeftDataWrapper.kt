/*
 * Groups article, live and video objects, each defaulting to a new instance rather than null.
 */
package com.soltetec.liveroom.data

data class SelectedColumnLeftDataWrapper(
    val articleObj:ArticleObj?=ArticleObj(),
    val liveObj:LiveObj?=LiveObj(),
    val videoObj:VideoObj?=VideoObj()
)
