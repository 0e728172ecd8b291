package event

/**
 * The questionnaire dialog closed; completed tells whether the user finished it.
 */
class QuestionnaireEvent(private val completed: Boolean) {

    fun isCompleted(): Boolean = completed
}
