/*
 * Binds the views of the live_detail_course_item layout, a course section row, to typed
 * references. The inflate methods build the view tree and hand it to bind. bind looks up each
 * required child by ID in a fixed order. It either builds the binding or throws, naming the first
 * ID it could not find. Callers read the title, state and divider views through public fields, and
 * getRoot returns the row's outer layout.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Instances are built by bind, which passes the root followed by every child it found, in lookup
 * order.
 */
public final class LiveDetailCourseItemBinding implements ViewBinding {

    /**
     * The row's outer view: the same object bind received, cast to LinearLayoutCompat, and the
     * value getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Text view found under R.id.tvCourseSectionItemTitle, the ninth child lookup in bind.
     */
    @NonNull
    public final TextView tvCourseSectionItemTitle;

    /**
     * Text view found under R.id.tvCourseSectionState; bind reaches it only after the nine lookups
     * before it succeed.
     */
    @NonNull
    public final TextView tvCourseSectionState;

    /**
     * Divider found under R.id.viewLine, the last ID bind checks, typed as a plain View so any
     * view class satisfies it.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores the root, the two section text views and the divider line out of the views bind
     * passes in order.
     */
    public LiveDetailCourseItemBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull ConstraintLayout constraintLayout2, @NonNull SVGAImageView svgaImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull MediumBoldTextView mediumBoldTextView2, @NonNull View view) {
        this.rootLayout = linearLayoutCompat;
        this.tvCourseSectionItemTitle = textView;
        this.tvCourseSectionState = textView2;
        this.viewLine = view;
    }

    @NonNull
    public static LiveDetailCourseItemBinding bind(@NonNull View view) {
        // Declared outside the chain so the final condition can assign it inside its short-circuit
        // test.
        View lineView;
        // id always holds the ID of the lookup in progress. When a lookup returns null, the chain
        // falls through with id still set, so the exception below names exactly that view.
        int id = R.id.clTest;
        // Each cast assumes the layout declares that ID on a view of the matching class; a
        // different class throws ClassCastException here rather than the NullPointerException
        // below.
        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout4 != null) {
            id = R.id.ivArrow;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.ivTopImg;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = R.id.llContent;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (linearLayoutCompat != null) {
                        id = R.id.rlCourseNameRoot;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.rlHomework;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                            if (relativeLayout2 != null) {
                                id = R.id.rlImg;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout5 != null) {
                                    id = R.id.svgIopImg;
                                    SVGAImageView svgaImageView = (SVGAImageView) ViewBindings.findChildViewById(view, id);
                                    if (svgaImageView != null) {
                                        id = R.id.tvCourseSectionItemTitle;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.tvCourseSectionState;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = R.id.tvCourseSectionTitle;
                                                MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                if (mediumBoldTextView != null) {
                                                    id = R.id.tvHomeworkTitle;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (appCompatTextView2 != null) {
                                                        id = R.id.tvPlayStatusBtb;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                        if (appCompatTextView3 != null) {
                                                            id = R.id.tvTestTitle;
                                                            MediumBoldTextView mediumBoldTextView2 = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                            // Two checks share one condition. id moves to
                                                            // R.id.viewLine only after tvTestTitle is found, so
                                                            // a missing tvTestTitle is still the one reported.
                                                            if (mediumBoldTextView2 != null && (lineView = ViewBindings.findChildViewById(view, (id = R.id.viewLine))) != null) {
                                                                // The root itself is cast to LinearLayoutCompat, so
                                                                // bind must be given the layout's outer view, not
                                                                // one of its children.
                                                                return new LiveDetailCourseItemBinding((LinearLayoutCompat) view, constraintLayout4, appCompatTextView, appCompatImageView, linearLayoutCompat, relativeLayout, relativeLayout2, constraintLayout5, svgaImageView, textView, textView2, mediumBoldTextView, appCompatTextView2, appCompatTextView3, mediumBoldTextView2, lineView);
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
        // Reached only when some lookup returned null. Example: if tvCourseSectionState is absent,
        // the chain stops at its check with id equal to R.id.tvCourseSectionState. getResourceName
        // then gives the full package:id/tvCourseSectionState name used in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveDetailCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the row gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same view that bind received as its argument.
        return this.rootLayout;
    }

    @NonNull
    public static LiveDetailCourseItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false to the inflater even when attaching, so viewGroup is used only to build
        // layout parameters and the explicit addView does the attaching. attachToParent true
        // therefore needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.live_detail_course_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attachment, so a missing child throws with the row already added to
        // viewGroup.
        return bind(inflate);
    }
}
