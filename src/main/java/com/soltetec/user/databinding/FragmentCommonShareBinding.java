/*
 * Binds the fragment_common_share layout: a RelativeLayout root with a divider, a RecyclerView, a
 * share_preview container, a bottom bar, a cancel text and a title. bind verifies six child ids,
 * casts the root and builds the binding, and the inflate overloads inflate the layout and pass its
 * root to bind. Unlike DialogSharePreviewImageBinding, this layout's share_preview is a
 * RelativeLayout.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class FragmentCommonShareBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Typed as a plain View, so any view class under ll_divider is accepted.
     */
    @NonNull
    public final View llDivider;
    @NonNull
    public final RecyclerView rvShareContent;
    /**
     * Bound as a RelativeLayout here, while the dialog binding binds the same id as a
     * NestedScrollView. Each layout fixes its own type for the id.
     */
    @NonNull
    public final RelativeLayout sharePreview;
    @NonNull
    public final TextView tvCancel;

    public FragmentCommonShareBinding(@NonNull RelativeLayout rootView, @NonNull View llDivider, @NonNull RecyclerView rvShareContent, @NonNull LinearLayout shareBottom, @NonNull RelativeLayout sharePreview, @NonNull RelativeLayout rootLayout, @NonNull TextView tvCancel, @NonNull MediumBoldTextView tvShareTitle) {
        this.rootView = rootView;
        this.llDivider = llDivider;
        this.rvShareContent = rvShareContent;
        this.sharePreview = sharePreview;
        this.tvCancel = tvCancel;
    }

    /**
     * Six lookups run in order, each gated on the previous one, and the root is cast only after
     * share_preview is found.
     */
    @NonNull
    public static FragmentCommonShareBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.ll_divider;
        View llDivider = ViewBindings.findChildViewById(view, id);
        if (llDivider != null) {
            id = R.id.rvShareContent;
            RecyclerView rvShareContent = ViewBindings.findChildViewById(view, id);
            if (rvShareContent != null) {
                id = R.id.share_bottom;
                LinearLayout shareBottom = ViewBindings.findChildViewById(view, id);
                if (shareBottom != null) {
                    id = R.id.share_preview;
                    RelativeLayout sharePreview = ViewBindings.findChildViewById(view, id);
                    if (sharePreview != null) {
                        // The root is cast rather than looked up, because the root view itself is
                        // the RelativeLayout.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        id = R.id.tv_cancel;
                        TextView tvCancel = ViewBindings.findChildViewById(view, id);
                        if (tvCancel != null) {
                            id = R.id.tv_share_title;
                            // tv_share_title must be the MediumBoldTextView imported here. Another
                            // type fails with ClassCastException at this assignment.
                            MediumBoldTextView tvShareTitle = ViewBindings.findChildViewById(view, id);
                            if (tvShareTitle != null) {
                                return new FragmentCommonShareBinding(rootLayout, llDivider, rvShareContent, shareBottom, sharePreview, rootLayout, tvCancel, tvShareTitle);
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view; for example, it names rvShareContent if only ll_divider
        // was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentCommonShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCommonShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated root is what reaches bind. The parent is used only
        // for layout params.
        View root = layoutInflater.inflate(R.layout.fragment_common_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
