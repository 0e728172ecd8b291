/*
 * Autofit text view that picks a bundled font from an XML index, or later from setOpenTypeface.
 * Loaded fonts go into a cache shared by every instance of this class, so a font found there is
 * applied at once. Otherwise the font is read from assets on an io thread and set on the main
 * thread. The constructor must resolve the name, check the cache and then load, in that order.
 */
package com.belromex.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.grantland.widget.AutofitTextView
import java.util.Collections

open class FontAutoTextView : AutofitTextView {
    var typefaceString: String? = null
    private var typeface: Typeface? = null
    /**
     * Holds the in-flight asset load, disposed before any new load so a slow earlier load cannot
     * override a later choice.
     */
    private var pendingLoad: Disposable? = null
    var dynamicTypeface: Int? = null

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontAutoTextView)
        // -1 when the attribute is absent, which resolveTypefaceName turns into a null name, so no
        // custom font is set.
        dynamicTypeface = a.getInt(R.styleable.FontAutoTextView_auto_ytx_type_face, -1)
        a.recycle()
        resolveTypefaceName(dynamicTypeface)
        applyCachedTypeface(typefaceString)
        loadTypefaceAsync(typefaceString)
    }

    private fun applyCachedTypeface(typefaceName: String?) {
        // A null or not yet loaded name leaves typeface null, which makes loadTypefaceAsync read
        // from assets.
        typeface = typefaceCache[typefaceName]
    }

    private fun loadTypefaceAsync(typefaceName: String?) {
        // Disposing before the null check means setOpenTypeface(null) still cancels a pending
        // load, though the current font stays.
        pendingLoad?.dispose()
        typefaceName ?: return
        if (typeface == null) {
            pendingLoad = Observable.just(true)
                    .map {
                        val loaded = Typeface.createFromAsset(context.assets, typefaceName)
                        // Cached before returning, so views created later with the same name skip
                        // the asset read.
                        typefaceCache[typefaceName] = loaded
                        loaded
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        it?.let {
                            setTypeface(it)
                        }
                    }
        } else {
            setTypeface(typeface)
        }
    }

    /**
     * Indices 0 to 5 map to asset file names; for example 2 gives "Barlow-SemiBold.ttf", and any
     * other value clears the name.
     */
    private fun resolveTypefaceName(dynamicTypeface: Int?) {
        when (dynamicTypeface) {
            0 -> typefaceString = "Barlow-Medium.ttf"
            1 -> typefaceString = "Barlow-Regular.ttf"
            2 -> typefaceString = "Barlow-SemiBold.ttf"
            3 -> typefaceString = "BarlowCondensed-Bold.ttf"
            4 -> typefaceString = "BarlowCondensed-BoldItalic.ttf"
            5 -> typefaceString = "digital.ttf"
            else -> typefaceString = null
        }
    }

    /**
     * Accepts any asset file name, not only the six the XML index can choose.
     */
    fun setOpenTypeface(typefaceName: String?) {
        applyCachedTypeface(typefaceName)
        loadTypefaceAsync(typefaceName)
    }

    /**
     * Synchronized because io threads write while the main thread reads, and kept apart from
     * FontTextView's cache.
     */
    companion object {
        // 按字体文件名共享已加载的字体
        private var typefaceCache: MutableMap<String?, Typeface?> = Collections.synchronizedMap(mutableMapOf())
    }
}
