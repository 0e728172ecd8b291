/*
 * Holds direct references to the views of the uiframework_view_main_title layout, so callers reach
 * them without repeated ID lookups. Callers get an instance through inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a root that is already
 * inflated. bind resolves each required child ID in a fixed order and builds the instance only
 * when every lookup succeeds. Otherwise it throws, naming the first missing ID. The fields are
 * final and are set once in the constructor.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.uiframework.R;
import com.belromex.view.text.MediumBoldTextView;

public final class UiframeworkViewMainTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * bind sets this to the same ConstraintLayout as rootView, because the layout's root is that
     * view itself.
     */
    @NonNull
    public final ConstraintLayout mainTitleLayout;
    @NonNull
    public final Group gpLogo;
    @NonNull
    public final Group gpMeIcon;
    @NonNull
    public final Group gpMoney;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final ImageView ivService;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final MediumBoldTextView tvAssets;
    @NonNull
    public final MediumBoldTextView tvMessageNum;
    @NonNull
    public final TextView tvSlogan;
    /**
     * Typed as plain View, so bind accepts whatever view carries R.id.view without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Called by bind with views that are already resolved; it does no lookups or null checks, so
     * any other caller must pass views taken from the same inflated layout.
     */
    public UiframeworkViewMainTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainTitleLayout, @NonNull Group gpLogo, @NonNull Group gpMeIcon, @NonNull Group gpMoney, @NonNull ImageView imgMessage, @NonNull ImageView imgMoney, @NonNull ImageView imgSlogan, @NonNull ImageView ivService, @NonNull ImageView ivSetting, @NonNull ImageView ivShare, @NonNull Space space, @NonNull MediumBoldTextView tvAssets, @NonNull MediumBoldTextView tvMessageNum, @NonNull TextView tvSlogan, @NonNull View view) {
        this.rootView = rootView;
        this.mainTitleLayout = mainTitleLayout;
        this.gpLogo = gpLogo;
        this.gpMeIcon = gpMeIcon;
        this.gpMoney = gpMoney;
        this.imgMessage = imgMessage;
        this.imgMoney = imgMoney;
        this.ivService = ivService;
        this.ivSetting = ivSetting;
        this.ivShare = ivShare;
        this.tvAssets = tvAssets;
        this.tvMessageNum = tvMessageNum;
        this.tvSlogan = tvSlogan;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout root, which is the view to add to a parent when inflate was called
        // without attaching.
        return this.rootView;
    }

    @NonNull
    public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached; the caller adds it later.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UiframeworkViewMainTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent only supplies
        // matching layout params, and attaching is done by addView below, so bind always receives
        // the layout root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.uiframework_view_main_title, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null; a null parent makes this call
            // throw NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static UiframeworkViewMainTitleBinding bind(@NonNull View view) {
        View childView;
        // The root is cast without a check, so binding a view that is not a ConstraintLayout
        // throws ClassCastException before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup so that, when a lookup fails, it still holds the
        // missing ID for the exception message at the end.
        int id = R.id.gpLogo;
        // Each cast assumes the layout declares that ID with this widget type; a different type
        // throws ClassCastException instead of the missing-view exception.
        Group gpLogo = (Group) ViewBindings.findChildViewById(view, id);
        if (gpLogo != null) {
            id = R.id.gpMeIcon;
            Group gpMeIcon = (Group) ViewBindings.findChildViewById(view, id);
            if (gpMeIcon != null) {
                id = R.id.gpMoney;
                Group gpMoney = (Group) ViewBindings.findChildViewById(view, id);
                if (gpMoney != null) {
                    id = R.id.img_message;
                    ImageView imgMessage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imgMessage != null) {
                        id = R.id.img_money;
                        ImageView imgMoney = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imgMoney != null) {
                            id = R.id.img_slogan;
                            ImageView imgSlogan = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imgSlogan != null) {
                                id = R.id.ivService;
                                ImageView ivService = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (ivService != null) {
                                    id = R.id.ivSetting;
                                    ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (ivSetting != null) {
                                        id = R.id.ivShare;
                                        ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (ivShare != null) {
                                            id = R.id.space;
                                            Space space = (Space) ViewBindings.findChildViewById(view, id);
                                            if (space != null) {
                                                id = R.id.tv_assets;
                                                MediumBoldTextView tvAssets = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvAssets != null) {
                                                    id = R.id.tv_message_num;
                                                    MediumBoldTextView tvMessageNum = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvMessageNum != null) {
                                                        id = R.id.tv_slogan;
                                                        TextView tvSlogan = (TextView) ViewBindings.findChildViewById(view, id);
                                                        // The last lookup assigns id inline, so a missing
                                                        // R.id.view is also reported by its own name.
                                                        if (tvSlogan != null && (childView = ViewBindings.findChildViewById(view, (id = R.id.view))) != null) {
                                                            // The same root is passed twice, filling both
                                                            // rootView and mainTitleLayout.
                                                            return new UiframeworkViewMainTitleBinding(constraintLayout, constraintLayout, gpLogo, gpMeIcon, gpMoney, imgMessage, imgMoney, imgSlogan, ivService, ivSetting, ivShare, space, tvAssets, tvMessageNum, tvSlogan, childView);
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
        }
        // Reached when any lookup returns null. For example, if tv_assets is absent, the earlier
        // lookups have passed and id was last set to R.id.tv_assets, so the message ends with that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
