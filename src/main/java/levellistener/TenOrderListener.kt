package levellistener

/**
 * Tap on the "level-2 quote" entry of TenOrderView; IndividualDetailFragment sets it as a lambda.
 */
fun interface TenOrderListener {
    fun onClick()
}
