package chart5

// Callers reach this as IndexLabelProvider.getIndexLabels(), so it sits in an object.
object IndexLabelProvider {
/**
 * The order is fixed here: NONE, HS300, SZZS, SZCZ, CYBZ.
 */
fun getIndexLabels(): List<String> {
    return listOf(
        IndexType.NONE.label,
        IndexType.HS300.label,
        IndexType.SZZS.label,
        IndexType.SZCZ.label,
        IndexType.CYBZ.label
    )
}
}
