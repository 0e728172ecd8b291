/*
 * Holds two optional strings, both null unless passed in.
 */
package com.belromex.common.data.user

class Attachment(val investWechat: String? = null, val businessType: String? = null)
