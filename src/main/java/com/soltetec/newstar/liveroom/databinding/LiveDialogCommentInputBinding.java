/*
 * Binds the live_dialog_comment_input layout: a LinearLayout root and the FrameLayout with ID
 * clKeyBoard, exposed as keyBoardLayout. inflate builds the view tree, and bind finds the frame or
 * throws with its resource name if the layout lacks it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveDialogCommentInputBinding implements ViewBinding {

    /**
     * The frame found under R.id.clKeyBoard; the field name differs from the layout ID.
     */
    @NonNull
    public final FrameLayout keyBoardLayout;

    @NonNull
    public final LinearLayout rootLayout;

    public LiveDialogCommentInputBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout) {
        this.rootLayout = linearLayout;
        this.keyBoardLayout = frameLayout;
    }

    @NonNull
    public static LiveDialogCommentInputBinding bind(@NonNull View view) {
        // A null result here means no view with this ID exists under the root, and bind throws
        // instead of returning.
        int id = R.id.clKeyBoard;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException after the
            // frame was found.
            return new LiveDialogCommentInputBinding((LinearLayout) view, frameLayout);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDialogCommentInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveDialogCommentInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater sees viewGroup only for layout parameters; attachToParent decides
        // separately whether addView runs.
        View inflate = layoutInflater.inflate(R.layout.live_dialog_comment_input, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
