/*
 * Wraps the dialog_share_preview_image layout in a view-binding object that exposes its preview
 * area, three share rows with their labels, a bottom bar, a divider and a cancel text as typed
 * fields. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each required child by id and throws if any is absent, and it can also be called directly on a
 * view inflated elsewhere. The resulting object holds final references, and getRoot returns the
 * outer RelativeLayout for the caller to place in a dialog.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DialogSharePreviewImageBinding implements ViewBinding {
    /**
     * Same object as rootLayout, because bind passes the inflated root view for both.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlPreview;
    @NonNull
    public final RelativeLayout rlSinaShare;
    @NonNull
    public final RelativeLayout rlWechatFriendShare;
    @NonNull
    public final RelativeLayout rlWechatShare;
    @NonNull
    public final LinearLayout shareBottom;
    /**
     * Looked up as a NestedScrollView, so the layout must declare that type under share_preview. A
     * view of another type under that id fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final NestedScrollView sharePreview;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSina;
    @NonNull
    public final TextView tvWechat;
    @NonNull
    public final TextView tvWechatFriend;
    @NonNull
    public final View vLine;

    public DialogSharePreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlPreview, @NonNull RelativeLayout rlSinaShare, @NonNull RelativeLayout rlWechatFriendShare, @NonNull RelativeLayout rlWechatShare, @NonNull LinearLayout shareBottom, @NonNull NestedScrollView sharePreview, @NonNull RelativeLayout rootLayout, @NonNull TextView tvCancel, @NonNull MediumBoldTextView tvShareTitle, @NonNull TextView tvSina, @NonNull TextView tvWechat, @NonNull TextView tvWechatFriend, @NonNull View vLine) {
        this.rootView = rootView;
        this.rlPreview = rlPreview;
        this.rlSinaShare = rlSinaShare;
        this.rlWechatFriendShare = rlWechatFriendShare;
        this.rlWechatShare = rlWechatShare;
        this.shareBottom = shareBottom;
        this.sharePreview = sharePreview;
        this.rootLayout = rootLayout;
        this.tvCancel = tvCancel;
        this.tvSina = tvSina;
        this.tvWechat = tvWechat;
        this.tvWechatFriend = tvWechatFriend;
        this.vLine = vLine;
    }

    /**
     * Checks twelve ids one at a time, each nested inside the previous success. The first lookup
     * that returns null skips all later ones and falls through to the throw, so a binding is
     * returned only when all twelve are found.
     */
    @NonNull
    public static DialogSharePreviewImageBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.rlPreview;
        // findChildViewById searches beneath view, not view itself, so these ids must belong to
        // descendants of the root.
        RelativeLayout rlPreview = ViewBindings.findChildViewById(view, id);
        if (rlPreview != null) {
            id = R.id.rl_sina_share;
            RelativeLayout rlSinaShare = ViewBindings.findChildViewById(view, id);
            if (rlSinaShare != null) {
                id = R.id.rl_wechat_friend_share;
                RelativeLayout rlWechatFriendShare = ViewBindings.findChildViewById(view, id);
                if (rlWechatFriendShare != null) {
                    id = R.id.rl_wechat_share;
                    RelativeLayout rlWechatShare = ViewBindings.findChildViewById(view, id);
                    if (rlWechatShare != null) {
                        id = R.id.share_bottom;
                        LinearLayout shareBottom = ViewBindings.findChildViewById(view, id);
                        if (shareBottom != null) {
                            id = R.id.share_preview;
                            NestedScrollView sharePreview = ViewBindings.findChildViewById(view, id);
                            if (sharePreview != null) {
                                // The root is cast rather than searched for. A root of another
                                // type throws ClassCastException here, after six lookups have
                                // already succeeded.
                                RelativeLayout rootLayout = (RelativeLayout) view;
                                id = R.id.tv_cancel;
                                TextView tvCancel = ViewBindings.findChildViewById(view, id);
                                if (tvCancel != null) {
                                    id = R.id.tv_share_title;
                                    // The view under tv_share_title must be the MediumBoldTextView
                                    // imported here. A plain TextView under that id fails at this
                                    // assignment with ClassCastException instead of the
                                    // missing-view exception.
                                    MediumBoldTextView tvShareTitle = ViewBindings.findChildViewById(view, id);
                                    if (tvShareTitle != null) {
                                        id = R.id.tv_sina;
                                        TextView tvSina = ViewBindings.findChildViewById(view, id);
                                        if (tvSina != null) {
                                            id = R.id.tv_wechat;
                                            TextView tvWechat = ViewBindings.findChildViewById(view, id);
                                            if (tvWechat != null) {
                                                id = R.id.tv_wechat_friend;
                                                TextView tvWechatFriend = ViewBindings.findChildViewById(view, id);
                                                if (tvWechatFriend != null) {
                                                    id = R.id.v_line;
                                                    View vLine = ViewBindings.findChildViewById(view, id);
                                                    if (vLine != null) {
                                                        // rootLayout fills both the rootView and rootLayout
                                                        // parameters.
                                                        return new DialogSharePreviewImageBinding(rootLayout, rlPreview, rlSinaShare, rlWechatFriendShare, rlWechatShare, shareBottom, sharePreview, rootLayout, tvCancel, tvShareTitle, tvSina, tvWechat, tvWechatFriend, vLine);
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
        }
        // Reached from any failed check. id still holds the last id tried, so with share_bottom
        // missing the message ends with that id's resource name, in the form
        // package:id/share_bottom.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static DialogSharePreviewImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same RelativeLayout that is also exposed as rootLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup must be non-null whenever attachToParent is true, since it is dereferenced to add
     * the view.
     */
    @NonNull
    public static DialogSharePreviewImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater builds layout params from
        // viewGroup and returns the layout's own root rather than the parent, which bind needs.
        View root = layoutInflater.inflate(R.layout.dialog_share_preview_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any attach, so a missing-id failure leaves the view already added to
        // viewGroup.
        return bind(root);
    }
}
