/*
 * Binds the live_dialog_common_error_live_layout layout to a typed object holding its
 * LinearLayoutCompat root and its message text as msgText. bind checks the same two IDs, ivEmpty
 * then msg, and stops at the first one that is missing. That ID's resource name goes into the
 * thrown exception.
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

public final class LiveDialogCommonErrorLiveLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Text view found under R.id.msg, used through this field after binding.
     */
    @NonNull
    public final TextView msgText;

    public LiveDialogCommonErrorLiveLayoutBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootLayout = linearLayoutCompat;
        this.msgText = textView;
    }

    @NonNull
    public static LiveDialogCommonErrorLiveLayoutBinding bind(@NonNull View view) {
        TextView textView;
        // The image ID here is R.id.ivEmpty, the same ID the empty-state binding checks.
        int id = R.id.ivEmpty;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // The assignment to id sits inside the condition, so it runs only when the image was
        // found. Example: a layout with no msg view leaves id at R.id.msg, and that name is
        // reported.
        if (imageView != null && (textView = (TextView) ViewBindings.findChildViewById(view, (id = R.id.msg))) != null) {
            return new LiveDialogCommonErrorLiveLayoutBinding((LinearLayoutCompat) view, imageView, textView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogCommonErrorLiveLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogCommonErrorLiveLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout parameters only; attaching happens through addView when
        // attachToParent is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_common_error_live_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
