package protocol

/**
 * Display form of a protocol name on the login pages: the name in book-title brackets,
 * "个人信息授权协议" -> "《个人信息授权协议》". A name that already carries the brackets is kept.
 */
object ProtocolTextHelper {

    @JvmStatic
    fun format(protocolName: String?): String {
        val name = protocolName.orEmpty().trim()
        if (name.startsWith("《") && name.endsWith("》")) return name
        return "《$name》"
    }
}
