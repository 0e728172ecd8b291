/*
 * Binds item_record_information, where bind requires six children: a card, a linear container, the
 * text with ID tvContent, two price texts and a name text. It fails on the first missing one. The
 * binding keeps the ConstraintLayout root and the tvContent text, published as content. The other
 * children are checked and passed to the constructor but are not kept as fields. The inflate
 * overloads load the layout and go through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemRecordInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    public ItemRecordInformationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull LinearLayout llStockInfo, @NonNull TextView content,
            @NonNull FontTextView tvLatestPrice, @NonNull FontTextView tvPriceRate,
            @NonNull MediumBoldTextView tvStockName) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecordInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the inflater returns the layout's own root. The addView
        // below attaches it only on request.
        View root = inflater.inflate(R.layout.item_record_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordInformationBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the code after the block can name the view that is
        // missing.
        int id;
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.llStockInfo;
            LinearLayout llStockInfo = ViewBindings.findChildViewById(rootView, id);
            if (llStockInfo == null) {
                break missingId;
            }

            // The field name content differs from the ID searched here. A failure message
            // therefore carries the resource name tvContent, not content.
            id = R.id.tvContent;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tvLatestPrice;
            FontTextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceRate;
            FontTextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRate == null) {
                break missingId;
            }

            id = R.id.tvStockName;
            MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
            if (tvStockName == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; a different root type throws
            // ClassCastException.
            return new ItemRecordInformationBinding((ConstraintLayout) rootView, cardView,
                    llStockInfo, content, tvLatestPrice, tvPriceRate, tvStockName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
