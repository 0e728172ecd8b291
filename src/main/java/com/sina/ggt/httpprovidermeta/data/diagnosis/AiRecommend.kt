/*
 * A plain ArrayList of AiRecommendItem entries that adds no members.
 */
package com.sina.ggt.httpprovidermeta.data.diagnosis

class AiRecommend:ArrayList<AiRecommendItem>()
