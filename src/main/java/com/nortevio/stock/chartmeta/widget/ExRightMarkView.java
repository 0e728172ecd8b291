/*
 * A chart marker that shows the ex-right text carried by the highlighted entry's QuoteData and
 * hides itself when there is none. Every constructor leads to the three-argument one, which
 * inflates the layout and then finds the text view.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.model.QuoteData;
import com.github.mikephil.chartingmeta.components.MarkerView;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.highlight.Highlight;

public class ExRightMarkView extends MarkerView {
    public TextView contentView;

    public ExRightMarkView(Context context) {
        this(context, null);
    }

    public ExRightMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExRightMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.schart_ex_right_kline_mark_view, this);
        initViews();
    }

    public final void initViews(){
        contentView = (TextView) findViewById(R.id.tv_ex_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entry data must be a QuoteData, because it is cast without a type check. A missing
        // entry, highlight or data, or empty text, hides the marker and leaves its previous text
        // in place.
        if (e == null || highlight == null || e.getData() == null || TextUtils.isEmpty(((QuoteData) e.getData()).exRightContent)) {
            setVisibility(GONE);
            return;
        }
        QuoteData quoteData = (QuoteData) e.getData();
        if (!TextUtils.isEmpty(quoteData.exRightContent)) {
            setVisibility(VISIBLE);
            contentView.setText(quoteData.exRightContent);
        }
    }

    @Override
    public boolean isOutView() {
        return true;
    }
}
