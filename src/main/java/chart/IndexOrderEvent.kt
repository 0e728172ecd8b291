package chart

/**
 * The default order of the index tabs changed.
 */
class IndexOrderEvent
