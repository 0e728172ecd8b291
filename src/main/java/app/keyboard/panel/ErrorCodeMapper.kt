/*
 * Static checks on string error codes: a fixed map turns six codes into other code strings, and
 * predicates test for session expiry, for a mapped entry, or for a retryable code.
 */
package app.keyboard.panel

class ErrorCodeMapper {

    companion object ErrorCodeChecker {

        private val errorCodeMap = mapOf(
            "-2001" to "600",
            "-2002" to "601",
            "-2003" to "000",
            "-2004" to "300",
            "-2005" to "002",
            "-2006" to "688",
        )

        @JvmStatic
        fun lookupMessage(key: String): String? = errorCodeMap[key]

        @JvmStatic
        fun isSessionExpired(code: String): Boolean = "-5" == code

        @JvmStatic
        fun hasErrorMessage(code: String): Boolean = lookupMessage(code) != null

        /**
         * Matching uses exact string equality, and "-5" passes both here and in isSessionExpired.
         */
        @JvmStatic
        fun isRetryableCode(code: String): Boolean =
            "-1002" == code || "-1003" == code || "-1001" == code ||
                "-5" == code || "-1004" == code || "-1005" == code
    }
}
