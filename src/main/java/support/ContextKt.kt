package support

import android.content.Context
import androidx.annotation.StringRes
import app.support.numbers.getStringById

/**
 * Argument form of Context.getStringById, e.g. `getStringById(requireContext(), R.string.x)`.
 */
fun getStringById(context: Context, @StringRes id: Int): String = context.getStringById(id)
