package glideapp

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide request manager bound to this context's lifecycle, e.g. `context.glide.load(url)`.
 */
val Context.glide: RequestManager
    get() = Glide.with(this)
