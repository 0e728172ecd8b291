/*
 * LinearLayout that can be built from XML or from code, since @JvmOverloads lets attributeSet
 * default to null. It declares a binding for its info layout, but no code here reads it or adds
 * behaviour.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import binding.ViewBindingProperty
import com.soltetec.jupiter.databinding.ViewTorteTiaInfoBinding

class TorteTiaInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    /**
     * ViewBindingProperty supplies the ViewTorteTiaInfoBinding, and viewBinding reads it through
     * Kotlin property delegation.
     */
    private val viewBindingDelegate = ViewBindingProperty(ViewTorteTiaInfoBinding::class.java)

    private val viewBinding by viewBindingDelegate

}
