package app.widget

import android.widget.Toast
import app.toast.ToastCompat

/** Shows the toast with the Android 7.1 crash fix (see [ToastCompat]). */
fun Toast.showCompat() = ToastCompat.adjust(this)
