/*
 * A text view that auto-fits its text and applies a font chosen either by an index attribute or by
 * an asset name. The constructor turns the index into an asset file name and looks it up in a
 * shared cache. Only on a cache miss is the font read from assets on an IO thread, stored in the
 * cache and applied on the main thread. updateTypefaceFromCache must run before loadTypeface,
 * because loadTypeface only loads when the typeface field is null.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import com.soltetec.base.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.grantland.widget.AutofitTextView
import java.util.Collections

open class FontAutoTextView : AutofitTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.FontAutoTextView)
        // Gives -1 when the attribute is absent, and setTypefaceIndex maps -1 to no font.
        dynamicTypeface = typedArray.getInt(R.styleable.FontAutoTextView_auto_ytx_type_face, -1)
        typedArray.recycle()
        setTypefaceIndex(dynamicTypeface)
        updateTypefaceFromCache(typefaceString)
        loadTypeface(typefaceString)//使用自己本地的自定义的ttf
    }


    private var typeface: Typeface? = null
    private var pendingLoad: Disposable? = null
    var typefaceString: String? = null
    var dynamicTypeface: Int? = null

    companion object {
        //存放字体使用过后的缓存
        private var typefaceCache: MutableMap<String, Typeface> = Collections.synchronizedMap(mutableMapOf())

        fun getTypefaceCache(): Map<String, Typeface> {
            return typefaceCache
        }

    }

    fun updateTypefaceFromCache(string: String?) {
        // A null name or a cache miss leaves typeface null, which tells loadTypeface to start a
        // load.
        typeface = if (string != null) typefaceCache[string] else null
    }

    fun loadTypeface(string: String?) {
        // A load still in flight is disposed first, so its result cannot replace a font requested
        // later.
        pendingLoad?.dispose()
        if (string == null) {
            return
        }
        if (typeface == null) {
            pendingLoad = Observable.just(true)
                    .map { aBoolean ->
                        typeface = Typeface.createFromAsset(context.assets, string)
                        // The cache is written on the IO thread before the main thread applies the
                        // font.
                        typefaceCache[string] = typeface!!//更新缓存
                        typeface
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { typeface ->
                        if (typeface != null) {
                            setTypeface(typeface)
                        }
                    }
        } else {
            setTypeface(typeface)
        }
    }

    fun setTypefaceIndex(pos: Int?) {
        // Indices 0 to 5 map to asset font files; any other value, null included, yields null, and
        // then no font is loaded.
        val tf = when (pos) {
            0 -> {
                "Barlow-Medium.ttf"
            }
            1 -> {
                "Barlow-Regular.ttf"
            }
            2 -> {
                "Barlow-SemiBold.ttf"
            }
            3 -> {
                "BarlowCondensed-Bold.ttf"
            }
            4 -> {
                "BarlowCondensed-BoldItalic.ttf"
            }
            5 -> {
                "digital.ttf"
            }
            else -> null
        }
        typefaceString = tf
    }

    /**
     * Follows the constructor's cache-then-load order for a font named at runtime.
     */
    fun setOpenTypeface(typefaceString: String?) {
        updateTypefaceFromCache(typefaceString)
        loadTypeface(typefaceString)
    }
}
