/*
 * Builds the key on every read from 8000, the channel id from AppInfo, then 01.
 */
package app.common2

import app.config2.AppInfo

val quoteKey: String
    get() = "8000${AppInfo.getChannelId2()}01"
