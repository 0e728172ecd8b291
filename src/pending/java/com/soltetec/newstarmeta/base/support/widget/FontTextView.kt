/*
 * Text view that applies an asset font picked by a ytx_type_face code, either from XML at
 * construction or later through setTypeFace. The code becomes a file name in typefaceString. A
 * Typeface cached under that name is applied at once; otherwise the file is loaded on an io
 * thread, cached, and applied on the main thread.
 */
package com.soltetec.newstarmeta.base.support.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.meta.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

/**
 * 根据文件名设置自定义import字体
 */
class FontTextView : AppCompatTextView {

    var dynamicTypeface: Int? = null

    var typefaceString: String? = null

    private var typeface: Typeface? = null

    companion object {
        /**
         * Each class has its own static cache, so fonts loaded here are not seen by
         * FontAutoTextView's cache.
         */
        var typefaceCache: MutableMap<String, Typeface> = Collections.synchronizedMap(mutableMapOf())
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        //xml的初始属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // A missing attribute gives -1, which maps to no font name, so the view keeps its default
        // font.
        dynamicTypeface = ta?.getInt(R.styleable.FontTextView_ytx_type_face, -1)
        ta.recycle()

        setTypeFace(dynamicTypeface)
    }

    private fun loadCachedTypeface() {
        val tfTag = typefaceString
        typeface = if (tfTag != null) {
            typefaceCache[tfTag]
        } else {
            null
        }
    }

    /**
     * 缓存中没有时在io线程从assets加载字体
     */
    private fun loadTypeface() {
        val tfTag = typefaceString
        if (tfTag != null) {
            var cachedTypeface = typeface
            if (cachedTypeface == null) {
                // createFromAsset runs inside map, so the file read happens on the io scheduler
                // set by subscribeOn. setTypeface then runs on the main thread set by observeOn.
                Observable.just(true)
                    .map {
                        val loadedTypeface = Typeface.createFromAsset(context.assets, tfTag)
                        typeface = loadedTypeface
                        typefaceCache[tfTag] = loadedTypeface
                        loadedTypeface
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            setTypeface(it)
                        }
                    }
            } else {
                setTypeface(cachedTypeface)
            }
        }
    }

    private fun resolveTypefaceString(dynamicTypeface: Int?) {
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
     * 根据字体类型设置字体
     */
    fun setTypeFace(dynamicTypeface: Int?) {
        // The name must be resolved before the cache lookup and the load, because both of them
        // read typefaceString. A code outside 0 to 5 clears the name and leaves the current font
        // unchanged.
        resolveTypefaceString(dynamicTypeface)

        loadCachedTypeface()
        loadTypeface()
    }

}
