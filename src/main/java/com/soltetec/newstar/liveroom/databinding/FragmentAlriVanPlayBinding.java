/*
 * Binds the views of the fragment_micro_course_play layout, whose root is a ProgressContent that
 * also fills the progressContent field. bind checks six child views by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The inflate methods inflate
 * the layout and then call bind. The guide views gvDown and upView are looked up like the other
 * children, so a layout without them fails to bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.animator.MicroPlayDownGuideView;
import com.nortevio.arch.animator.MicroPlayUpGuideView;
import com.soltetec.alrivan.ui.widget.MicroRecyclerView;
import com.soltetec.newstar.liveroom.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAlriVanPlayBinding implements ViewBinding {
    @NonNull
    public final ProgressContent rootView;

    @NonNull
    public final RelativeLayout flDownGuide;

    @NonNull
    public final RelativeLayout flGuide;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final MicroRecyclerView rvMicroPlay;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    /**
     * bind passes the cast root as both rootView and progressContent, so these two fields always
     * hold one object.
     */
    public FragmentAlriVanPlayBinding(@NonNull ProgressContent rootView,
            @NonNull RelativeLayout flDownGuide, @NonNull RelativeLayout flGuide,
            @NonNull MicroPlayUpGuideView gvDown, @NonNull ProgressContent progressContent,
            @NonNull MicroRecyclerView rvMicroPlay, @NonNull SmartRefreshLayout smartLayout,
            @NonNull MicroPlayDownGuideView upView) {
        this.rootView = rootView;
        this.flDownGuide = flDownGuide;
        this.flGuide = flGuide;
        this.progressContent = progressContent;
        this.rvMicroPlay = rvMicroPlay;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlriVanPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlriVanPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while false defers attaching to the addView call
        // below; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_micro_course_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlriVanPlayBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so when a lookup returns null the break leaves
        // id naming that view; the order flDownGuide, flGuide, gvDown, rvMicroPlay, smartLayout,
        // upView decides which missing id is reported first.
        missingId: {
            id = R.id.flDownGuide;
            RelativeLayout flDownGuide = ViewBindings.findChildViewById(rootView, id);
            if (flDownGuide == null) {
                break missingId;
            }

            id = R.id.flGuide;
            RelativeLayout flGuide = ViewBindings.findChildViewById(rootView, id);
            if (flGuide == null) {
                break missingId;
            }

            id = R.id.gvDown;
            MicroPlayUpGuideView gvDown = ViewBindings.findChildViewById(rootView, id);
            if (gvDown == null) {
                break missingId;
            }

            // No lookup is made here: the progress view is the root itself, so a root of another
            // type throws ClassCastException rather than the missing-view exception.
            ProgressContent progressContent = (ProgressContent) rootView;

            id = R.id.rvMicroPlay;
            MicroRecyclerView rvMicroPlay = ViewBindings.findChildViewById(rootView, id);
            if (rvMicroPlay == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            id = R.id.upView;
            MicroPlayDownGuideView upView = ViewBindings.findChildViewById(rootView, id);
            if (upView == null) {
                break missingId;
            }

            return new FragmentAlriVanPlayBinding((ProgressContent) rootView, flDownGuide, flGuide,
                    gvDown, progressContent, rvMicroPlay, smartLayout, upView);
        }
        // getResourceName turns the int id into its full resource name, for example
        // package:id/flGuide when the flGuide lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
