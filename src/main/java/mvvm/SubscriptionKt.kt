package mvvm

import rx.Subscription
import app.mvvm.unsubscribeQuietly as unsubscribe

/** Unsubscribes unless null or already unsubscribed. */
fun Subscription?.unsubscribeQuietly() = unsubscribe(this)
