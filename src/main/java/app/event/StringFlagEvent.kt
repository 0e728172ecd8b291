package app.event

class StringFlagEvent(text: String?, var flag: Boolean)
