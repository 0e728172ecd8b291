/*
 * Supplies base addresses for five server domain types in a debug set and a release set, and hands
 * itself to DomainHelper together with an on or off flag. Every type points at the same base path,
 * and the two sets differ only by host; disable is shorthand for setEnabled(false).
 */
package app.domain

import app.domain.ServerType.NewUserApiType
import app.domain.ServerType.OptionalApiType
import app.domain.ServerType.UserApiType
import app.domain.ServerType.UserDiagnosisApiType
import app.domain.ServerType.UserJupiterApiType
import app.domain2.DomainConfig
import app.domain2.DomainConfig.DomainHelper
import app.domain.ServerType
import domain.ServerDomainType

class ApiEndpoints : DomainConfig {

    /**
     * Because this is a getter, each read builds a new map instead of caching one; releaseDomains
     * below works the same way.
     */
    override val debugDomains: Map<ServerDomainType, String> get() {
        return mapOf(
            UserApiType to "https://test-api.example/zg/app/",
            NewUserApiType to "https://test-api.example/zg/app/",
            UserJupiterApiType to "https://test-api.example/zg/app/",
            OptionalApiType to "https://test-api.example/zg/app/",
            UserDiagnosisApiType to "https://test-api.example/zg/app/"
        )
    }

    override val releaseDomains: Map<ServerDomainType, String> get() {
        return mapOf(
            UserApiType to "https://api.example/zg/app/",
            NewUserApiType to "https://api.example/zg/app/",
            UserJupiterApiType to "https://api.example/zg/app/",
            OptionalApiType to "https://api.example/zg/app/",
            UserDiagnosisApiType to "https://api.example/zg/app/"
        )
    }

    /** 禁用*/
    fun disable() {
        setEnabled(false)
    }

    /** 设置是否启用*/
    fun setEnabled(enabled: Boolean) {
        // Passes this whole config, with both maps, along with the flag; nothing is stored
        // locally.
        DomainHelper.registerDomains(this, enabled)
    }
}
