/*
 * Binds fragment_nice_live, a ConstraintLayout root holding a player view and a full-screen player
 * container. bind looks up spv_player and then ytx_full_screen_player_container. If either is
 * absent it throws a NullPointerException naming that id. The inflate methods inflate the layout
 * first and then delegate to bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.transition.PlayerContainer;

public final class FragmentNiceLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SuperPlayerView playerView;

    @NonNull
    public final PlayerContainer playerContainer;

    public FragmentNiceLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull SuperPlayerView playerView, @NonNull PlayerContainer playerContainer) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.playerContainer = playerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNiceLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNiceLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater compute layout parameters, while false leaves attaching to
        // the addView call below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_nice_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNiceLiveBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that after break missingId it still names the
        // view that was not found; the field names differ from the XML ids, with playerView coming
        // from spv_player and playerContainer from ytx_full_screen_player_container.
        missingId: {
            id = R.id.spv_player;
            SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.ytx_full_screen_player_container;
            PlayerContainer playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            return new FragmentNiceLiveBinding((ConstraintLayout) rootView, playerView, playerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
