/*
 * Keeps privacy settings in companion-object fields, so one mutable copy is shared by every
 * caller.
 */
package com.soltetec.base.data

class PrivacyInfo {
    companion object {
        var privacyVersion: String? = "1.0.0"
        var privacyName: String? = "prompt"
        var isTouristVisit: Boolean = false
    }
}
