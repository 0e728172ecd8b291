/*
 * Loads images into an ImageView through Glide: a plain load, a load with placeholder and error
 * drawables, and one that also picks GIF or drawable decoding from the URL suffix. Each method
 * first calls isViewInvalid and returns without building a request when the view has no context or
 * belongs to a destroyed Activity, then passes the URL through toGlideUrl.
 */
package app.glide

import android.app.Activity
import android.widget.ImageView
import app.image2.ImageLoadEngine
import app.support.numbers.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import glide.headers.toGlideUrl
import com.bumptech.glide.request.RequestOptions

class GlideImageLoader : ImageLoadEngine {
	override fun load(url: String?, imageView: ImageView) {
		if (isViewInvalid(imageView)) return
		Glide.with(imageView.context)
			.load(toGlideUrl(url))
			.into(imageView)
	}

	override fun loadWithPlaceholder(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int) {
		if (isViewInvalid(imageView)) return
		val requestBuilder = Glide.with(imageView.context).load(toGlideUrl(url))
		// A positive radius, in dp, becomes pixels and is applied as a center crop followed by
		// rounded corners; zero or a negative radius leaves the image untransformed.
		if (radius > 0) {
			requestBuilder.apply(
				RequestOptions().transform(
					CenterCrop(),
					RoundedCorners(radius.dpToPx())
				)
			)
		}
		requestBuilder.placeholder(placeholderRes)
			.error(errorRes)
			.into(imageView)
	}

	override fun loadWithTransform(url: String?, imageView: ImageView, radius: Int, placeholderRes: Int, errorRes: Int) {
		if (isViewInvalid(imageView)) return
		val glideRequests = Glide.with(imageView.context)
		// The type is chosen only by a URL ending in lowercase ".gif"; any other URL, null
		// included, is decoded as a drawable.
		val typedRequests = if (isGif(url)) {
			glideRequests.asGif()
		} else {
			glideRequests.asDrawable()
		}
		val requestBuilder = typedRequests.load(toGlideUrl(url)).format(DecodeFormat.PREFER_ARGB_8888)
		if (radius > 0) {
			requestBuilder.apply(
				RequestOptions().transform(
					CenterCrop(),
					RoundedCorners(radius.dpToPx())
				)
			)
		}
		requestBuilder.placeholder(placeholderRes)
			.error(errorRes)
			.into(imageView)
	}

	fun isViewInvalid(imageView: ImageView): Boolean {
		var invalid = false
		if (imageView.context == null
			|| imageView.context is Activity && (imageView.context as Activity).isDestroyed
		) {
			invalid = true
		}
		return invalid
	}

	fun isGif(url: String?): Boolean {
		// The check is case-sensitive, so "a.GIF" or "a.gif?x=1" returns false.
		return url != null && url.endsWith(".gif")
	}

}
