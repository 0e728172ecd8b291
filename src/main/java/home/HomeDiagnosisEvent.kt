package home

/**
 * Asks the diagnosis home page to start a diagnosis at once.
 */
class HomeDiagnosisEvent
