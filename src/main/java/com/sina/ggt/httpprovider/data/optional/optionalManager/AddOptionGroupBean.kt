/*
 * Mutable, nullable id and name pair; as a plain class, equality is by reference.
 */
package com.sina.ggt.httpprovider.data.optional.optionalManager

class AddOptionGroupBean(
    var id: Int?,
    var groupName: String?
)
