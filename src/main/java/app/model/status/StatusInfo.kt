package app.model.status

/**
 * Every field is nullable despite its default, so readers must handle null.
 */
class StatusInfo(
        val label: String? = "",
        var selected: Boolean? = false,
        var visible: Boolean? = false
)
