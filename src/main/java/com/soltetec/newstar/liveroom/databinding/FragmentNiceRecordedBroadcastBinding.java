/*
 * Binds fragment_nice_recorded_broadcast, a ConstraintLayout root with a controller bar, a
 * screen-mode icon button, an included compliance layout, a cover image, a player view and a
 * full-screen player container. bind checks these six children in that order and throws a
 * NullPointerException naming the first missing id. The compliance include is wrapped in its own
 * LiveComplianceLiveLayoutBinding rather than exposed as a plain view. The inflate methods inflate
 * the layout and delegate to bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.support.widget.LivePlayerView;
import com.soltetec.liveroom.support.widget.TCVisionControllerView;
import com.soltetec.newstar.liveroom.R;
import com.spero.vision.iconfont.IconFontView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class FragmentNiceRecordedBroadcastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TCVisionControllerView bottomControllerBar;

    @NonNull
    public final IconFontView btnScreenMode;

    @NonNull
    public final LiveComplianceLiveLayoutBinding complianceLayout;

    @NonNull
    public final LivePlayerView spvPlayer;

    @NonNull
    public final PlayerContainer ytxFullScreenPlayerContainer;

    /** Same views as spvPlayer, bottomControllerBar and ytxFullScreenPlayerContainer, under the names the fragment uses. */
    @NonNull
    public final LivePlayerView livePlayerView;

    @NonNull
    public final TCVisionControllerView controllerView;

    @NonNull
    public final PlayerContainer playerContainer;

    /**
     * All fields are final and the alias assignments take the same arguments as the primary ones,
     * so each pair stays identical for the lifetime of the binding.
     */
    public FragmentNiceRecordedBroadcastBinding(@NonNull ConstraintLayout rootView,
            @NonNull TCVisionControllerView bottomControllerBar,
            @NonNull IconFontView btnScreenMode,
            @NonNull LiveComplianceLiveLayoutBinding complianceLayout,
            @NonNull ImageView ivCoverImage, @NonNull LivePlayerView spvPlayer,
            @NonNull PlayerContainer ytxFullScreenPlayerContainer) {
        this.rootView = rootView;
        this.bottomControllerBar = bottomControllerBar;
        this.btnScreenMode = btnScreenMode;
        this.complianceLayout = complianceLayout;
        this.spvPlayer = spvPlayer;
        this.ytxFullScreenPlayerContainer = ytxFullScreenPlayerContainer;
        this.livePlayerView = spvPlayer;
        this.controllerView = bottomControllerBar;
        this.playerContainer = ytxFullScreenPlayerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNiceRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNiceRecordedBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attaching is done by the addView below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_nice_recorded_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNiceRecordedBroadcastBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the break leaves id naming the failed view; the order
        // bottom_controller_bar, btn_screen_mode, complianceLayout, iv_cover_image, spv_player,
        // ytx_full_screen_player_container decides which missing id is reported.
        missingId: {
            id = R.id.bottom_controller_bar;
            TCVisionControllerView bottomControllerBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomControllerBar == null) {
                break missingId;
            }

            id = R.id.btn_screen_mode;
            IconFontView btnScreenMode = ViewBindings.findChildViewById(rootView, id);
            if (btnScreenMode == null) {
                break missingId;
            }

            id = R.id.complianceLayout;
            // The include is looked up as a plain View because its root type belongs to the
            // included layout; only after the null check is it handed to the nested binding's
            // bind, which checks its own children and can throw its own missing-view exception.
            View complianceLayout = ViewBindings.findChildViewById(rootView, id);
            if (complianceLayout == null) {
                break missingId;
            }
            LiveComplianceLiveLayoutBinding binding_complianceLayout = LiveComplianceLiveLayoutBinding.bind(complianceLayout);

            id = R.id.iv_cover_image;
            ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.spv_player;
            LivePlayerView spvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (spvPlayer == null) {
                break missingId;
            }

            id = R.id.ytx_full_screen_player_container;
            PlayerContainer ytxFullScreenPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (ytxFullScreenPlayerContainer == null) {
                break missingId;
            }

            return new FragmentNiceRecordedBroadcastBinding((ConstraintLayout) rootView, bottomControllerBar,
                    btnScreenMode, binding_complianceLayout, ivCoverImage, spvPlayer,
                    ytxFullScreenPlayerContainer);
        }
        // getResourceName turns, for example, the iv_cover_image id into its full
        // package:id/iv_cover_image name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
