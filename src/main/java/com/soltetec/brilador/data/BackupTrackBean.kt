/*
 * Immutable holder pairing a nullable backup domain with a nullable tracked flag.
 */
package com.soltetec.brilador.data

data class BackupTrackBean(
    val backupDomain: String? = null,
    val hadTracked: Boolean? = null
)
