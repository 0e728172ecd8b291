/*
 * Wraps an Editable so message text travels as one object.
 */
package app.meta.message

import android.text.Editable

class MessageHolder(val message: Editable)
