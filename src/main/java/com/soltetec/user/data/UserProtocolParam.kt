/*
 * Groups the app, user, optional phone, server and protocol identifiers into one value.
 */
package com.soltetec.user.data

data class UserProtocolParam(var appCode : String, var userName: String, var phone : String?, var serverId: String, var protocolId: String)
