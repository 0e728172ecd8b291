/*
 * Shows text in one of several bundled font files, chosen by an integer from the ytx_type_face
 * attribute or from setTypeFace. Loaded Typeface objects are kept in one map shared by every
 * instance, keyed by asset file name. setTypeFace turns the integer into a file name, reads the
 * cache into the typeface field, and then applies that face at once or loads it from assets on an
 * IO thread and applies it on the main thread. loadTypeface fills the same cache synchronously on
 * the caller's thread.
 */
package com.soltetec.newstar.base.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.soltetec.base.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Holds the attribute value read at construction, -1 when absent; setTypeFace does not update
     * it.
     */
    var dynamicTypeface: Int? = null
    var typefaceString: String? = null
    private var typeface: Typeface? = null

    companion object {
        /**
         * A synchronized map, because the async load writes to it from an IO thread while other
         * views read it on the main thread.
         */
        private var typefaceCache: MutableMap<String, Typeface?> = Collections.synchronizedMap(mutableMapOf())

        @SuppressLint("CheckResult")
        @Synchronized
        fun loadTypeface(context: Context, tfString: String): Typeface? {
            // A key that maps to null counts as missing, so the font is loaded from assets again.
            val wasTypefaceNull = typefaceCache[tfString] == null
            if (wasTypefaceNull) {
                val tt =  Typeface.createFromAsset(context.assets, tfString)
                typefaceCache[tfString] = tt
            }

            return typefaceCache[tfString]
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // The default of -1 falls into the else branch of resolveTypefaceName, so no font is
        // applied.
        dynamicTypeface = a.getInt(R.styleable.FontTextView_ytx_type_face, -1)
        a.recycle()
        setTypeFace(dynamicTypeface)
    }

    private fun loadCachedTypeface() {
        this.typeface = typefaceString?.let { typefaceCache[it] }
    }

    // Loads the font from assets off the main thread unless it is already cached
    private fun loadTypefaceAsync() {
        val tfTag = typefaceString
        if (tfTag != null) {
            // This is the value loadCachedTypeface just set, so a cache hit skips the background
            // load.
            val cached = typeface
            if (cached == null) {
                Observable.just(true)
                        .map {
                            // Runs on an IO thread and stores the result both in this view and in
                            // the shared cache.
                            this.typeface = Typeface.createFromAsset(context.assets, tfTag)
                            typefaceCache[tfTag] = typeface
                            typeface
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it != null){
                                setTypeface(it)
                            }
                        }
            } else {
                setTypeface(cached)
            }
        }
    }

    private fun resolveTypefaceName(integer: Int?) {
        // For example, 3 gives "BarlowCondensed-Bold.ttf", while -1 or 6 give null.
        when (integer) {
            0 -> {
                typefaceString = "Barlow-Medium.ttf"
            }
            1 -> {
                typefaceString = "Barlow-Regular.ttf"
            }
            2 -> {
                typefaceString = "Barlow-SemiBold.ttf"
            }
            3 -> {
                typefaceString = "BarlowCondensed-Bold.ttf"
            }
            4 -> {
                typefaceString = "BarlowCondensed-BoldItalic.ttf"
            }
            5 -> {
                typefaceString = "digital.ttf"
            }
            else -> {
                typefaceString = null
            }
        }
    }


    /**
     * The order matters: the name must be resolved before the cache lookup, and the lookup must
     * come before the async step. With null or an unknown integer nothing is applied, and the view
     * keeps its previous typeface.
     */
    fun setTypeFace(integer: Int?) {
        resolveTypefaceName(integer)
        loadCachedTypeface()
        loadTypefaceAsync()
    }

}
