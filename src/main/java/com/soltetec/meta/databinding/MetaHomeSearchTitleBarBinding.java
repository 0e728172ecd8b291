/*
 * View binding for the home search title bar layout that exposes the search icon, the marquee view
 * and the search hint text. inflate builds the layout and passes the root to bind, which looks up
 * each child and throws if any of them is missing. The root ConstraintLayout is stored twice, as
 * rootView and as layout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;

public final class MetaHomeSearchTitleBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final MarqueeView marqueeView;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final TextView searchHint;
    @NonNull
    public final ConstraintLayout rootView;

    public MetaHomeSearchTitleBarBinding(@NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout layout2, @NonNull AppCompatImageView searchIcon2, @NonNull MarqueeView marqueeView2, @NonNull TextView searchHint2) {
        this.rootView = rootView2;
        this.layout = layout2;
        this.searchIcon = searchIcon2;
        this.marqueeView = marqueeView2;
        this.searchHint = searchHint2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MetaHomeSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaHomeSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the view is inflated unattached and added to parent only on
        // request, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.meta_home_search_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MetaHomeSearchTitleBarBinding bind(@NonNull View rootView2) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // i always holds the id being looked up, so a failed lookup is reported under that view's
        // id. The lookups run in the order ivSearch, marqueeView, tvSearchHint and stop at the
        // first miss.
        int i = R.id.ivSearch;
        AppCompatImageView searchIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.ivSearch);
        if (searchIcon2 != null) {
            i = R.id.marqueeView;
            MarqueeView marqueeView2 = (MarqueeView) ViewBindings.findChildViewById(rootView2, R.id.marqueeView);
            if (marqueeView2 != null) {
                i = R.id.tvSearchHint;
                TextView searchHint2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvSearchHint);
                if (searchHint2 != null) {
                    return new MetaHomeSearchTitleBarBinding(constraintLayout, constraintLayout, searchIcon2, marqueeView2, searchHint2);
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the recorded
        // id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
