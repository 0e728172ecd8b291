package common

/**
 * A chart card started reading its data aloud; dataList holds what is read, empty when nothing is.
 */
class ChartCardSpeakerEvent(val dataList: List<Any>?)
