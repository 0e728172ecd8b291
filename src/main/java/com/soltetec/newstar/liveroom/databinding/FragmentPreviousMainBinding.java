/*
 * Binds fragment_previous_main, whose RelativeLayout root holds drag areas, a top button row,
 * close buttons, an avatar, name texts, a more-options layout, a live container and a back area.
 * bind looks up eleven child views by id in a fixed order and throws a NullPointerException naming
 * the first one that is missing. A layout edit that removes or renames any of these ids therefore
 * breaks binding at runtime, not at build time. The inflate methods inflate the layout and hand it
 * to bind, and the binding exposes the root and nine of the found views as final fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.widget.LiveRoomMoreLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPreviousMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clDragView;

    @NonNull
    public final ConstraintLayout clTopBtn;

    @NonNull
    public final AppCompatImageView dragView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivFloatClose;

    @NonNull
    public final LiveRoomMoreLinearLayout llLiveMore;

    @NonNull
    public final MediumBoldTextView tvName;

    @NonNull
    public final TextView tvTeacherName;

    /**
     * bind passes the cast root twice, as rootView and as rootLayout, so those two arguments are
     * always one object.
     */
    public FragmentPreviousMainBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clDragView, @NonNull RelativeLayout rootLayout,
            @NonNull ConstraintLayout clTopBtn, @NonNull AppCompatImageView dragView,
            @NonNull FrameLayout flLiveContainer, @NonNull CircleImageView ivAvatar,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFloatClose,
            @NonNull LiveRoomMoreLinearLayout llLiveMore, @NonNull RelativeLayout rlBack,
            @NonNull MediumBoldTextView tvName, @NonNull TextView tvTeacherName) {
        this.rootView = rootView;
        this.clDragView = clDragView;
        this.clTopBtn = clTopBtn;
        this.dragView = dragView;
        this.ivAvatar = ivAvatar;
        this.ivClose = ivClose;
        this.ivFloatClose = ivFloatClose;
        this.llLiveMore = llLiveMore;
        this.tvName = tvName;
        this.tvTeacherName = tvTeacherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviousMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviousMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent lets the inflater build the root's layout parameters without
        // attaching it; the addView below attaches it, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_previous_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviousMainBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that, after a break, it names exactly the view that
        // returned null; the lookups run in the order shown, so the first missing id in that order
        // is the one reported.
        missingId: {
            id = R.id.cl_drag_view;
            ConstraintLayout clDragView = ViewBindings.findChildViewById(rootView, id);
            if (clDragView == null) {
                break missingId;
            }

            // rootLayout is the root itself cast to RelativeLayout, not a looked-up child; a root
            // of another type throws ClassCastException here instead of the missing-view
            // exception, and only once cl_drag_view has been found.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.clTopBtn;
            ConstraintLayout clTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (clTopBtn == null) {
                break missingId;
            }

            id = R.id.dragView;
            AppCompatImageView dragView = ViewBindings.findChildViewById(rootView, id);
            if (dragView == null) {
                break missingId;
            }

            // fl_live_container, like rlBack further down, is checked the same way as every other
            // id, so it must stay in the layout for bind to succeed.
            id = R.id.fl_live_container;
            FrameLayout flLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (flLiveContainer == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_float_close;
            AppCompatImageView ivFloatClose = ViewBindings.findChildViewById(rootView, id);
            if (ivFloatClose == null) {
                break missingId;
            }

            id = R.id.llLiveMore;
            LiveRoomMoreLinearLayout llLiveMore = ViewBindings.findChildViewById(rootView, id);
            if (llLiveMore == null) {
                break missingId;
            }

            id = R.id.rlBack;
            RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
            if (rlBack == null) {
                break missingId;
            }

            id = R.id.tvName;
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeacherName == null) {
                break missingId;
            }

            return new FragmentPreviousMainBinding((RelativeLayout) rootView, clDragView, rootLayout,
                    clTopBtn, dragView, flLiveContainer, ivAvatar, ivClose, ivFloatClose, llLiveMore,
                    rlBack, tvName, tvTeacherName);
        }
        // The message shows the id as written in the XML, for example package:id/iv_close or
        // package:id/ivAvatar, since this layout mixes underscore and camel-case ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
