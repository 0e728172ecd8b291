/*
 * Holds one invitation string, defaulting to empty.
 */
package com.soltetec.basemeta.banner.data

class InvitationInfo (var invitationString: String = "")
