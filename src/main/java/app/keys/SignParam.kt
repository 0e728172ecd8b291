package app.keys

import domain.ServerDomainType

/**
 * Key of the app configuration's signed hosts (AppConfig.signParams): a host key whose entry in
 * the host map HostConfig.applyHostMap replaces with the signed value.
 */
typealias SignParam = ServerDomainType
