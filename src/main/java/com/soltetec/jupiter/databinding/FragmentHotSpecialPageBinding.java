/*
 * Binds the fragment_hot_special_page layout using ids from com.soltetec.common.data.R: a
 * ConstraintLayout root with a cover image, a tag image, two LinearLayoutCompat rows and seven
 * text views. bind walks the eleven children in a fixed chain of lookups, each nested in the
 * previous success. It either builds the binding or throws, naming the first id not found. The
 * cover image and both rows are published twice, under descriptive names and under id-style
 * aliases, sharing the same objects.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class FragmentHotSpecialPageBinding implements ViewBinding {
    @NonNull
    public final TextView changeText;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final LinearLayoutCompat firstLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayoutCompat secondLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ConstraintLayout rootView;
    /** Names HotSpecialPageFragment uses (same views): ivBg (coverImage, id ivBg), llStockFirst/llStockSecond (firstLayout/secondLayout). */
    @NonNull
    public final RoundedImageView ivBg;
    @NonNull
    public final LinearLayoutCompat llStockFirst;
    @NonNull
    public final LinearLayoutCompat llStockSecond;

    /**
     * Parameter order mirrors bind's lookup order: the root twice, then the cover, the tag and the
     * two rows. After them come text_view_6, text_view2_5, tvName, text_view4_3, text_view5_2,
     * app_compat_text_view_2 and tvTime. The first root becomes rootView.
     */
    public FragmentHotSpecialPageBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull RoundedImageView roundedImageView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView6) {
        this.rootView = constraintLayout;
        this.coverImage = roundedImageView;
        this.firstLayout = linearLayoutCompat;
        this.secondLayout = linearLayoutCompat2;
        // The plain TextViews map by position: text_view_6 to titleText, text_view2_5 to
        // subtitleText, tvName to valueText, text_view4_3 to priceText and text_view5_2 to
        // changeText.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.priceText = textView4;
        this.changeText = textView5;
        // nameText is the AppCompatTextView found under app_compat_text_view_2, and timeText is
        // the TextView under tvTime.
        this.nameText = appCompatTextView;
        this.timeText = textView6;
        this.ivBg = roundedImageView;
        this.llStockFirst = linearLayoutCompat;
        this.llStockSecond = linearLayoutCompat2;
    }

    @NonNull
    public static FragmentHotSpecialPageBinding bind(@NonNull View view) {
        // The root is cast before any child lookup, so a root of the wrong type fails with
        // ClassCastException even if every child exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set to each id just before its lookup. When a lookup returns null, control falls
        // out of every enclosing if to the throw with i still holding that id. For example, if
        // ivBg and ivTag are found but linear_layout_compat is not, the message names
        // linear_layout_compat and no later id is searched.
        int i = R.id.ivBg;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivBg);
        if (roundedImageView != null) {
            i = R.id.ivTag;
            // The tag image must exist for bind to succeed, even though the binding exposes no
            // field for it.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivTag);
            if (appCompatImageView != null) {
                i = R.id.linear_layout_compat;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linear_layout_compat);
                if (linearLayoutCompat != null) {
                    i = R.id.linear_layout_compat2;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.linear_layout_compat2);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.text_view_6;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_6);
                        if (textView != null) {
                            i = R.id.text_view2_5;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view2_5);
                            if (textView2 != null) {
                                i = R.id.tvName;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                if (textView3 != null) {
                                    i = R.id.text_view4_3;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view4_3);
                                    if (textView4 != null) {
                                        i = R.id.text_view5_2;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.text_view5_2);
                                        if (textView5 != null) {
                                            // This lookup casts to AppCompatTextView, so the view
                                            // under app_compat_text_view_2 must be that type or a
                                            // subclass; the other text lookups only need
                                            // TextViews.
                                            i = R.id.app_compat_text_view_2;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.app_compat_text_view_2);
                                            if (appCompatTextView != null) {
                                                i = R.id.tvTime;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                                                if (textView6 != null) {
                                                    // Reached only when all eleven lookups succeeded.
                                                    // The root is passed for both leading
                                                    // ConstraintLayout parameters.
                                                    return new FragmentHotSpecialPageBinding(constraintLayout, constraintLayout, roundedImageView, appCompatImageView, linearLayoutCompat, linearLayoutCompat2, textView, textView2, textView3, textView4, textView5, appCompatTextView, textView6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the id in i, which is the first lookup
        // that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHotSpecialPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHotSpecialPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_hot_special_page, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it
        // before bind.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
