package chart5

/**
 * The order is fixed here: NONE, HS300, SZZS, SZCZ, CYBZ.
 */
internal fun getIndexLabels(): List<String> {
    return listOf(
        IndexType.NONE.label,
        IndexType.HS300.label,
        IndexType.SZZS.label,
        IndexType.SZCZ.label,
        IndexType.CYBZ.label
    )
}
