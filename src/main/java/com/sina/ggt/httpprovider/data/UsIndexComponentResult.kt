package com.sina.ggt.httpprovider.data

/**
 * Ties the index component payload to the shared Result wrapper.
 */
data class UsIndexComponentResult(
        val result: Result<UsIndexComponentData>
)
