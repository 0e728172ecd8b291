/*
 * Holds protocol, app, user and protocol-name fields, each of them nullable, as one value.
 */
package com.soltetec.user.data

data class UserProtocolResult(var protocolId : String?, var appCode: String?, var username : String?, var protocolName: String?)
