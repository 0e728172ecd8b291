/*
 * Binds the home_item_live_view layout, a CardView-rooted item, to typed fields for its images,
 * containers and text views. bind walks eighteen child IDs in a fixed order under the top view and
 * stops at the first one not found with a NullPointerException naming it. Otherwise it builds the
 * holder in one constructor call. The inflate overloads supply a freshly inflated tree, getRoot
 * returns the CardView, and the top view doubles as cardLayout, so both fields point to one
 * object.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Fields are final and set once. Because bind calls the constructor only after all eighteen
 * lookups return non-null, a holder made by bind never carries a null view.
 */
public final class HomeItemLiveViewBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final RoundedImageView ivCoverImage;

    @NonNull
    public final RoundedImageView ivHeadImage;

    @NonNull
    public final ConstraintLayout llContainer;

    @NonNull
    public final RelativeLayout llReserveLayout;

    @NonNull
    public final LinearLayout llReserveTipLayout;

    @NonNull
    public final RoundedImageView rivHeadImage;

    /**
     * Holds the top view again rather than a nested card, because bind passes the root CardView
     * for this parameter too.
     */
    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvReserveNum;

    @NonNull
    public final AppCompatTextView tvReserveTip;

    @NonNull
    public final AppCompatTextView tvTeacherName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final MediumBoldTextView tvVideoName;

    @NonNull
    public final DinTextView tvVideoTime;

    /**
     * Parameters follow the order in which bind looks children up, with the root CardView first
     * and again tenth. Many share AppCompatTextView or RoundedImageView, so a caller that swaps
     * two of the same type would bind the wrong view without any error.
     */
    public HomeItemLiveViewBinding(@NonNull CardView cardView, @NonNull RoundedImageView roundedImageView, @NonNull RoundedImageView roundedImageView2, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout3, @NonNull RoundedImageView roundedImageView3, @NonNull CardView cardView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull MediumBoldTextView mediumBoldTextView2, @NonNull DinTextView dinTextView) {
        this.rootView = cardView;
        this.ivCoverImage = roundedImageView;
        this.ivHeadImage = roundedImageView2;
        this.llContainer = constraintLayout;
        this.llReserveLayout = relativeLayout;
        this.llReserveTipLayout = linearLayout3;
        this.rivHeadImage = roundedImageView3;
        this.cardLayout = cardView2;
        this.tvName = appCompatTextView;
        this.tvReserveNum = appCompatTextView4;
        this.tvReserveTip = appCompatTextView5;
        this.tvTeacherName = appCompatTextView6;
        this.tvTime = appCompatTextView7;
        this.tvTitle = mediumBoldTextView;
        this.tvVideoName = mediumBoldTextView2;
        this.tvVideoTime = dinTextView;
    }

    @NonNull
    public static HomeItemLiveViewBinding bind(@NonNull View view) {
        // id is set before each lookup so the final throw can name whichever child was missing
        // first. For example, if iv_cover_image and iv_head_image exist but ll_container does not,
        // the message names ll_container and none of the remaining fifteen IDs is searched.
        int id = R.id.iv_cover_image;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, id);
        if (roundedImageView != null) {
            id = R.id.iv_head_image;
            RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, id);
            if (roundedImageView2 != null) {
                id = R.id.ll_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.ll_playback;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.ll_reserve;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.ll_reserve_layout;
                            // Like ll_container, which is a ConstraintLayout, ll_reserve_layout is
                            // cast to a RelativeLayout rather than a LinearLayout, so the ll_
                            // prefix does not fix a view's type.
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relativeLayout != null) {
                                id = R.id.ll_reserve_tip_layout;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.riv_head_image;
                                    // riv_head_image is a third RoundedImageView, checked
                                    // separately from iv_head_image, and both must be present.
                                    RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(view, id);
                                    if (roundedImageView3 != null) {
                                        // The root cast sits midway through the chain, so a
                                        // non-CardView root still passes the first eight lookups
                                        // and then fails with ClassCastException before tv_name is
                                        // searched.
                                        CardView cardView = (CardView) view;
                                        id = R.id.tv_name;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView != null) {
                                            id = R.id.tv_playback;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView2 != null) {
                                                id = R.id.tv_reserve;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView3 != null) {
                                                    id = R.id.tv_reserve_num;
                                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (appCompatTextView4 != null) {
                                                        id = R.id.tv_reserve_tip;
                                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (appCompatTextView5 != null) {
                                                            id = R.id.tv_teacher_name;
                                                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (appCompatTextView6 != null) {
                                                                id = R.id.tv_time;
                                                                AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (appCompatTextView7 != null) {
                                                                    id = R.id.tv_title;
                                                                    MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (mediumBoldTextView != null) {
                                                                        id = R.id.tv_video_name;
                                                                        MediumBoldTextView mediumBoldTextView2 = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (mediumBoldTextView2 != null) {
                                                                            id = R.id.tv_video_time;
                                                                            // tv_video_time must be a DinTextView; a plain
                                                                            // TextView with that ID fails the cast with
                                                                            // ClassCastException rather than with the missing-ID
                                                                            // error.
                                                                            DinTextView dinTextView = (DinTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (dinTextView != null) {
                                                                                // Reached only when all eighteen lookups succeed;
                                                                                // cardView is passed twice, filling both rootView
                                                                                // and cardLayout.
                                                                                return new HomeItemLiveViewBinding(cardView, roundedImageView, roundedImageView2, constraintLayout, linearLayout, linearLayout2, relativeLayout, linearLayout3, roundedImageView3, cardView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, mediumBoldTextView, mediumBoldTextView2, dinTextView);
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
                        }
                    }
                }
            }
        }
        // The message is built from getResourceName of the last ID tried, which is the missing one
        // because the chain stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeItemLiveViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Parentless inflation: no container supplies layout params and nothing is attached, so
        // the caller must add the returned view itself.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        // Narrows the return type of ViewBinding's getRoot to CardView, so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static HomeItemLiveViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the returned view
        // is the item root that bind expects. The parent, if given, still supplies layout params,
        // and the explicit addView appends the item as the parent's last child.
        View inflate = layoutInflater.inflate(R.layout.home_item_live_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
