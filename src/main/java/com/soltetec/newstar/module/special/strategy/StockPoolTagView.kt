/*
 * Shows one tag text view per given string, each inflated from pop_stock_pool_tag with an 8dp end
 * margin. Every call replaces all earlier tags.
 */
package com.soltetec.newstar.module.special.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.support.numbers.dpToPx
import com.soltetec.common.data.R

class StockPoolTagView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setTagView(tags: List<String>) {
        removeAllViews()
        tags.forEach {
             val textView = LayoutInflater.from(context).inflate(R.layout.pop_stock_pool_tag, null) as AppCompatTextView
            textView.text = it
            addView(textView)
            // The view is inflated without a parent, so it only gets LinearLayout params once
            // addView assigns them. That is why they are read after adding.
            val params = textView.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0,0,8.dpToPx(),0)
            textView.layoutParams = params
        }
    }
}
