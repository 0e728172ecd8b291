package app.protocol

/**
 * Texts of the agreements shown in the login and privacy prompts.
 */
object ProtocolHelper {

    /** An agreement name as quoted in a sentence: 《name》. */
    @JvmStatic
    fun format(protocolName: String?): String = "《${protocolName.orEmpty()}》"
}
