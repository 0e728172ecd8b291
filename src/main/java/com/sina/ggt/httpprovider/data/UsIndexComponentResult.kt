/*
 * Holds one Result of UsIndexComponentData as its only field.
 */
package com.sina.ggt.httpprovider.data

import com.sina.ggt.httpprovider.entity.Result

data class UsIndexComponentResult(
        val result: Result<UsIndexComponentData>
)
