package resource

import app.fetch.CallbackHolder
import app.fetch.ResourceState
import app.fetch.withCallbacks

/**
 * onCallback form for a [ResourceState]: the block sets the success, error and complete hooks of
 * a [CallbackHolder], which the state then dispatches, like withCallbacks.
 */
fun <T> ResourceState<T>.onCallback(block: CallbackHolder.() -> Unit) = withCallbacks(block)
