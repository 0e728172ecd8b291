package app.model.status

/**
 * Every field is nullable despite its default, so readers must handle null.
 */
class StatusInfo @JvmOverloads constructor(
        val label: String? = "",
        var selected: Boolean? = false,
        var visible: Boolean? = false,
        // Set by callers that post the event only to make listeners reload the optional state.
        var refresh: Boolean? = false
)
