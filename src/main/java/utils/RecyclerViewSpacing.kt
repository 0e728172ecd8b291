package utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacing] px after the last item: the end padding is set to it (replacing the earlier
 * value, so repeated calls don't add up) and items scroll through the padding.
 */
fun RecyclerView.setEndSpacing(spacing: Int) {
    clipToPadding = false
    setPaddingRelative(paddingStart, paddingTop, spacing, paddingBottom)
}
