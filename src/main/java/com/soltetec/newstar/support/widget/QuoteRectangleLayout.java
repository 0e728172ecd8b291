/*
 * A FrameLayout quote card that reads a stock name and code from XML attributes at construction,
 * then inflates its own layout in onFinishInflate and binds four text views. Only the name is
 * written into a view here; price, change and percent views are exposed through getters for
 * callers to fill. The one-argument constructor skips attribute reading, so name and code stay
 * null for cards built that way.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltetec.jupiter.R;

public class QuoteRectangleLayout extends FrameLayout {

    //股票名称
    public TextView stockNameText;
    //最新价
    public TextView currentPriceText;
    //涨跌额
    public TextView upDownText;
    //涨跌幅百分比
    public TextView upDownPercentText;
    //股票名称
    public String stockName;
    //证券代码
    public String stockCode;

    public QuoteRectangleLayout(@NonNull Context context) {
        super(context);
    }

    public QuoteRectangleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuoteRectangleLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs before inflation, so stockName is ready when onFinishInflate applies it.
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values are read by raw index, with 1 as the name and 0 as the code, so this order must
        // match the entries of the QuoteRectangleLayout styleable.
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.QuoteRectangleLayout);
        stockName = attr.getString(1);
        stockCode = attr.getString(0);
        attr.recycle();
    }

    public TextView getCurrentPriceText() {
        return currentPriceText;
    }

    public String getStockCode() {
        return stockCode;
    }

    public TextView getStockNameText() {
        return stockNameText;
    }

    public TextView getUpDownPercentText() {
        return upDownPercentText;
    }

    public TextView getUpDownText() {
        return upDownText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this makes the inflated views children of the card, which is why
        // findViewById on this finds them.
        inflater.inflate(R.layout.item_stock_quote_rectangle, this, true);
        stockNameText = findViewById(R.id.tv_stock_name);
        currentPriceText = findViewById(R.id.tv_current_price);
        upDownText = findViewById(R.id.tv_up_down);
        upDownPercentText = findViewById(R.id.tv_up_down_percent);

        // The name is applied here and not in the constructor because the text view exists only
        // after inflation.
        stockNameText.setText(stockName);
    }
}
