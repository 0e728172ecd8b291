/*
 * Binds the foot_common_list layout, exposing its LinearLayout root and a single TextView under
 * R.id.text_view_7 as footerText. Both inflate overloads end in bind, so a layout that lacks that
 * child fails at inflation with the id's resource name in the message.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FootCommonListBinding implements ViewBinding {
    @NonNull
    public final TextView footerText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives the root twice, as both the first and the second argument from bind, and keeps only
     * the first as rootView.
     */
    public FootCommonListBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.footerText = textView;
    }

    @NonNull
    public static FootCommonListBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root of another class throws ClassCastException
        // even when the child is present.
        LinearLayout linearLayout = (LinearLayout) view;
        // This is the single required child. Its id is repeated in the exception message, so both
        // places must change together.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_7);
        if (textView != null) {
            return new FootCommonListBinding(linearLayout, linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text_view_7)));
    }

    @NonNull
    public static FootCommonListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FootCommonListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects.
        View inflate = layoutInflater.inflate(R.layout.foot_common_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
