/*
 * Closed set of domain keys; each is passed to ConfigKeys.serverDomainOf to get the base address
 * for a service factory.
 */
package app.domain

import config.ServerTypeKey
import domain.ServerDomainType

sealed class ServerType : ServerTypeKey, ServerDomainType {
    object UserApiType : ServerType()
    object NewUserApiType : ServerType()
    object UserJupiterApiType : ServerType()
    object UserDiagnosisApiType : ServerType()
    object OptionalApiType : ServerType()
}
