/*
 * Binds the landscape teacher-info layout fragment_teacher_info_land, whose top view is a
 * FrameLayout, to typed fields. bind checks one after another that thirteen child views exist
 * under that top view, and builds the holder only when all of them are present. The inflate
 * overloads feed it a freshly inflated tree, and getRoot returns the FrameLayout. The holder
 * exposes the top view, four TextViews and two plain Views as fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and set once in the constructor, so a holder always refers to the
 * views of the one tree it was bound to.
 */
public final class FragmentTeacherInfoLandBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvConcernTeacher;

    @NonNull
    public final TextView tvTeacherIntroduce;

    @NonNull
    public final TextView tvTeacherMain;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLineHorizontal;

    /**
     * Parameters follow the order in which bind looks the children up, with the two plain Views
     * last. Several parameters share a type, so a caller that swaps two of them gets no compile
     * error.
     */
    public FragmentTeacherInfoLandBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout2, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayout linearLayout3, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull TextView textView, @NonNull MediumBoldTextView mediumBoldTextView2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View vLine, @NonNull View vLineHorizontal) {
        this.rootView = frameLayout;
        this.tvConcernTeacher = textView;
        this.tvTeacherIntroduce = textView2;
        this.tvTeacherMain = textView3;
        this.tvTeacherName = textView4;
        this.vLine = vLine;
        this.vLineHorizontal = vLineHorizontal;
    }

    @NonNull
    public static FragmentTeacherInfoLandBinding bind(@NonNull View view) {
        // Each step stores the next ID in id before its lookup, so the exception below names the
        // first child not found. For example, with bottom_bar and the avatar present but fan_ll
        // absent, the message names fan_ll and no later child is searched.
        int id = R.id.bottom_bar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.civ_theacher_avatar;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, id);
            if (circleImageView != null) {
                id = R.id.fan_ll;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.iv_v;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        id = R.id.ll_approve;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout3 != null) {
                            id = R.id.tv_bixin;
                            MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                            if (mediumBoldTextView != null) {
                                id = R.id.tv_concern_teacher;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_fans;
                                    MediumBoldTextView mediumBoldTextView2 = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                    if (mediumBoldTextView2 != null) {
                                        id = R.id.tv_teacher_introduce;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.tv_teacher_main;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.tv_teacher_name;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.v_line;
                                                    // v_line and v_line_horizontal are looked up as
                                                    // plain View, so any view type with those IDs
                                                    // satisfies bind.
                                                    View line = ViewBindings.findChildViewById(view, id);
                                                    if (line != null) {
                                                        id = R.id.v_line_horizontal;
                                                        View lineHorizontal = ViewBindings.findChildViewById(view, id);
                                                        if (lineHorizontal != null) {
                                                            // The top view is cast to FrameLayout only here,
                                                            // after all thirteen lookups have succeeded.
                                                            return new FragmentTeacherInfoLandBinding((FrameLayout) view, linearLayout, circleImageView, linearLayout2, appCompatImageView, linearLayout3, mediumBoldTextView, textView, mediumBoldTextView2, textView2, textView3, textView4, line, lineHorizontal);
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
        // getResourceName turns the numeric ID back into its resource name for the message;
        // reaching this line means a required child is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTeacherInfoLandBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the top view gets no layout params from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTeacherInfoLandBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params during inflation, but attaching is left to the addView
        // below, so bind always receives the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_teacher_info_land, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
