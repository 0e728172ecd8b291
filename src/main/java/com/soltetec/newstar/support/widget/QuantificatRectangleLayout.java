/*
 * A FrameLayout card that, once its XML inflation finishes, inflates its own child layout and
 * binds five text views for a name, a code, a price, a change and a percent. Every setter writes
 * into its view only after onFinishInflate has found it and is a no-op before then. Price and
 * change are coloured by comparing last against preClose through QuotationUtils. The percent is
 * formatted and coloured from a whole Quotation, using the application instance as context.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.jupiter.JupiterApplication;
import com.soltetec.jupiter.R;

import quotation.util.QuotationUtils;

public class QuantificatRectangleLayout extends FrameLayout {

    public TextView nameText;
    public TextView codeText;
    public TextView priceText;
    public TextView percentText;
    public TextView changeText;

    public String stockCode;

    public QuantificatRectangleLayout(@NonNull Context context) {
        this(context, null);
    }

    public QuantificatRectangleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public QuantificatRectangleLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onFinishInflate() {
        // The framework calls onFinishInflate only when this view comes from XML, so a card built
        // in code never inflates its children and all setters stay no-ops.
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.item_quantificat_rectangle, this, true);
        nameText = findViewById(R.id.tv_name);
        codeText = findViewById(R.id.tv_code);
        priceText = findViewById(R.id.tv_price);
        percentText = findViewById(R.id.tv_percent);
        changeText = findViewById(R.id.tv_change);
    }

    public void setName(String nameText) {
        if (this.nameText != null) {
            this.nameText.setText(nameText);
        }
    }

    /**
     * The code is stored only when codeText exists, so calling this before inflation leaves
     * stockCode unchanged as well as the text.
     */
    public void setStockCode(String stockCode) {
        if (this.codeText != null) {
            this.stockCode = stockCode;
            codeText.setText(stockCode);
        }
    }

    public void setPercent(Quotation quotation) {
        if (this.percentText != null) {
            percentText.setTextColor(QuotationUtils.getQuotationColor(JupiterApplication.requireInstance(), quotation));
            percentText.setText(QuotationUtils.formatUpDownPercent(quotation));
        }
    }

    public void updatePrice(double last, double preClose) {
        if (this.priceText != null) {
            priceText.setText(QuotationUtils.formatPrice(last, true, 2));
            // Both prices are narrowed to float before the colour comparison, while the displayed
            // price is formatted from the double with 2 decimals.
            float lastFloat = (float) last;
            priceText.setTextColor(QuotationUtils.getChangeColor(JupiterApplication.requireInstance(), lastFloat, (float) preClose));
        }
    }

    public void updateChange(double last, double preClose) {
        if (this.changeText != null) {
            float lastFloat = (float) last;
            // Text and colour share the same float pair, so the sign shown and the colour come
            // from the same comparison.
            changeText.setText(QuotationUtils.formatChangePercent(lastFloat, (float) preClose, 2));
            changeText.setTextColor(QuotationUtils.getChangeColor(JupiterApplication.requireInstance(), lastFloat, (float) preClose));
        }
    }
}
