/*
 * Gives typed access to the two text views of the base_dialog_pdf_download layout, which sit under
 * a LinearLayout root. inflate creates the view tree and delegates to bind. bind looks up progress
 * and then progressStatus, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;

public final class BaseDialogPdfDownloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView progress;

    @NonNull
    public final TextView progressStatus;

    public BaseDialogPdfDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull TextView progress, @NonNull TextView progressStatus) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressStatus = progressStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogPdfDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can create matching layout params. Attachment
        // happens separately below, so a null parent works when attachToParent is false.
        View root = inflater.inflate(R.layout.base_dialog_pdf_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogPdfDownloadBinding bind(@NonNull View rootView) {
        int id;
        // If progress is missing, the error names progress even when progressStatus is missing
        // too. This is because id is set before each lookup and the block is left at the first
        // failure.
        missingId: {
            id = R.id.progress;
            TextView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progressStatus;
            TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
            if (progressStatus == null) {
                break missingId;
            }

            return new BaseDialogPdfDownloadBinding((LinearLayout) rootView, progress,
                    progressStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
