/*
 * Plain AppCompat text view with the same font selection as FontAutoTextView. The font is chosen
 * only from the XML index at construction. A cached font is applied at once, otherwise it is
 * loaded from assets on an io thread and set on the main thread. The load is not kept as a
 * Disposable, so nothing here cancels it.
 */
package com.belromex.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class FontTextView : AppCompatTextView {

    var typefaceString: String? = null
    private var typeface: Typeface? = null
    var dynamicTypeface: Int? = null

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // -1 when the attribute is missing; it maps to a null name, so no load runs.
        dynamicTypeface = a.getInt(R.styleable.FontTextView_ytx_type_face, -1)
        a.recycle()
        resolveTypefaceName(dynamicTypeface)

        applyCachedTypeface()
        loadTypefaceAsync()
    }

    private fun applyCachedTypeface() {
        // Reads the name that resolveTypefaceName just set, so the constructor must call it first.
        typeface = typefaceCache[typefaceString]
    }

    private fun loadTypefaceAsync() {
        val typefaceName = typefaceString ?: return
        if (typeface == null) {
            Observable.just(true)
                    .map {
                        // The field is assigned on the io thread, before setTypeface runs on the
                        // main thread.
                        typeface = Typeface.createFromAsset(context.assets, typefaceName)
                        // Stored by file name so later instances with the same index skip the
                        // asset read.
                        typefaceCache[typefaceName] = typeface
                        typeface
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
     * Same index-to-file table as FontAutoTextView; for example 5 gives "digital.ttf", and other
     * values clear the name.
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
     * Companion object separate from FontAutoTextView's, so a font loaded by one class is read
     * from assets again by the other.
     */
    companion object {
        // 按字体文件名共享已加载的字体
        private var typefaceCache: MutableMap<String?, Typeface?> = Collections.synchronizedMap(mutableMapOf())
    }
}
