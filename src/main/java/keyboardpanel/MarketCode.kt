/*
 * Static checks on string codes: six fixed negative codes map to three-character strings, and the
 * other helpers test a code against fixed sets.
 */
package keyboardpanel

class MarketCode {
    companion object {
        private val codeToMarketMap = mapOf(
            "-2001" to "600", "-2002" to "601", "-2003" to "000",
            "-2004" to "300", "-2005" to "002", "-2006" to "688"
        )

        @JvmStatic
        fun getMarketName(key: String): String? = codeToMarketMap[key]

        @JvmStatic
        fun isInvalidCode(code: String): Boolean = "-5" == code

        @JvmStatic
        fun isMappedCode(code: String): Boolean = (getMarketName(code) != null)

        /**
         * Six codes count as errors; "-5" is also the only invalid code.
         */
        @JvmStatic
        fun isErrorCode(code: String): Boolean = ("-1002" == code || "-1003" == code || "-1001" == code || "-5" == code || "-1004" == code || "-1005" == code)
    }
}
