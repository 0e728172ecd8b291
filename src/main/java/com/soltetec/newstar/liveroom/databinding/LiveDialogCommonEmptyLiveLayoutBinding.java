/*
 * Binds the live_dialog_common_empty_live_layout layout, an image and a message text, exposing the
 * message view as msgText and the LinearLayoutCompat as root. bind looks up the image first and
 * the message second in one short-circuit condition. It throws naming whichever view was missing
 * first.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveDialogCommonEmptyLiveLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Text view found under R.id.msg.
     */
    @NonNull
    public final TextView msgText;

    public LiveDialogCommonEmptyLiveLayoutBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = linearLayoutCompat;
        this.msgText = textView;
    }

    @NonNull
    public static LiveDialogCommonEmptyLiveLayoutBinding bind(@NonNull View view) {
        TextView textView;
        // Set to the image ID first; it changes to R.id.msg only inside the condition, after the
        // image lookup has succeeded.
        int id = R.id.ivEmpty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // Example: with the image present and msg absent, id is R.id.msg when the test fails, so
        // the message names msg. With the image absent, the second lookup never runs and ivEmpty
        // is named.
        if (imageView != null && (textView = (TextView) ViewBindings.findChildViewById(view, (id = R.id.msg))) != null) {
            return new LiveDialogCommonEmptyLiveLayoutBinding((LinearLayoutCompat) view, imageView, textView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogCommonEmptyLiveLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogCommonEmptyLiveLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent's layout parameters apply, then attaches only
        // on request.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_common_empty_live_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
