/*
 * An auto-fitting TextView whose font comes from an asset file. The file is chosen either by the
 * auto_ytx_type_face code in XML or by a file name passed to setOpenTypeface. Each request first
 * checks a static cache keyed by file name and applies a hit at once. A miss loads the file on an
 * io thread, stores it in the cache and applies it on the main thread.
 */
package com.soltetec.newstarmeta.base.support.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.soltetec.meta.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.grantland.widget.AutofitTextView
import java.util.Collections

/**
 * 根据文件名设置自定义import字体
 */
open class FontAutoTextView : AutofitTextView {
    var dynamicTypeface: Int? = null

    var typefaceString: String? = null

    private var typeface: Typeface? = null
    private var pendingLoad: Disposable? = null

    companion object {
        /**
         * The cache is shared by every instance of this class but is separate from FontTextView's
         * cache. The synchronized wrapper covers the writes made from io threads.
         */
        var typefaceCache: MutableMap<String, Typeface> = Collections.synchronizedMap(mutableMapOf())
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        //xml的初始属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FontAutoTextView)
        // The value is -1 when the attribute is absent, and resolveTypefaceString turns that into
        // a null name, so no font is loaded.
        dynamicTypeface = ta?.getInt(R.styleable.FontAutoTextView_auto_ytx_type_face, -1)
        ta.recycle()

        resolveTypefaceString(dynamicTypeface)
        loadCachedTypeface(typefaceString)
        loadTypeface(typefaceString)
    }

    private fun loadCachedTypeface(tfTag: String?) {
        typeface = if (tfTag != null) {
            typefaceCache[tfTag]
        } else {
            null
        }
    }

    /**
     * 缓存中没有时在io线程从assets加载字体
     */
    private fun loadTypeface(tfTag: String?) {
        // Disposing first stops a slower earlier load from applying its font after a newer
        // request. A null tag only cancels the pending load and leaves the current font in place.
        pendingLoad?.dispose()
        if (tfTag != null) {
            var cachedTypeface = typeface
            if (cachedTypeface == null) {
                pendingLoad = Observable.just(true)
                    .map {
                        val loadedTypeface = Typeface.createFromAsset(context.assets, tfTag)
                        typeface = loadedTypeface
                        typefaceCache[tfTag] = loadedTypeface
                        loadedTypeface
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        loadedTypeface ->
                        if (loadedTypeface != null) {
                            setTypeface(loadedTypeface)
                        }
                    }
            } else {
                setTypeface(cachedTypeface)
            }
        }
    }

    private fun resolveTypefaceString(dynamicTypeface: Int?) {
        // Codes 0 to 5 map to asset file names, and any other code, including the -1 default,
        // gives null.
        typefaceString = when (dynamicTypeface) {
            0 -> "Barlow-Medium.ttf"
            1 -> "Barlow-Regular.ttf"
            2 -> "Barlow-SemiBold.ttf"
            3 -> "BarlowCondensed-Bold.ttf"
            4 -> "BarlowCondensed-BoldItalic.ttf"
            5 -> "digital.ttf"
            else -> null
        }
    }

    /**
     * 根据assets中的字体文件名设置字体，未缓存时在io线程加载Typeface
     *
     * @param tfTag 字体文件名
     */
    fun setOpenTypeface(tfTag: String?) {
        // Unlike the XML codes, any asset file name is accepted here, and it is looked up in the
        // cache before any load starts.
        loadCachedTypeface(tfTag)
        loadTypeface(tfTag)
    }

}
