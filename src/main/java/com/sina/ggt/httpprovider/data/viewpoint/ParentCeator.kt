/*
 * Immutable record whose eleven non-null fields have no defaults, so each must be supplied.
 */
package com.sina.ggt.httpprovider.data.viewpoint

data class ParentCeator(
    val cTime: Long,
    val creatorType: Int,
    val fTime: Long,
    val forbidden: Int,
    val forbiddenCount: Int,
    val image: String,
    val nickName: String,
    val sex: Int,
    val status: Int,
    val uTime: Long,
    val userCode: String
){
    /**
     * True only when creatorType is 1.
     */
    val isTeacher:Boolean
        get() = creatorType==1
}
