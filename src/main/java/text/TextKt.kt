package text

/**
 * The string itself, or [other] when it is null (DiagnosisFragment passes the chat intent as the
 * page source, "other" when there is none).
 */
fun String?.orOther(other: String): String = this ?: other
