package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a tab view with a count. The root must be a ConstraintLayout, and bind requires a
 * LinearLayoutCompat container plus three AppCompatTextViews.
 */
public final class DtTabWithCountViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textTwo;

    /** The view with id 0x7f09095b (linearLayoutCompat), under the name the caller reads: the id sorts between ll_layout and ll_level_order, where llLeft falls, and no other id of this layout does. */
    @NonNull
    public final LinearLayoutCompat llLeft;

    /** The view with id 0x7f09169f (appCompatTextView3), under the name the caller reads: the id sorts between tv_review_count and tv_right_present, where tvRight falls, and no other id of this layout does. */
    @NonNull
    public final AppCompatTextView tvRight;

    /** The view with id 0x7f09155f (appCompatTextView), under the name DTTabWithCountView reads: the ids 0x7f09155f and 0x7f091561 both sort between tv_lastest_quoted_price and tv_left_present, and tv_left sorts before tv_left_count. */
    @NonNull
    public final AppCompatTextView tvLeft;

    /** The view with id 0x7f091561 (appCompatTextView2), under the name DTTabWithCountView reads; see tvLeft. */
    @NonNull
    public final AppCompatTextView tvLeftCount;

    /**
     * Parameter order matches the lookup order in bind. The three text views share a type, so
     * swapping them would still compile.
     */
    public DtTabWithCountViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.container = linearLayoutCompat;
        this.textOne = appCompatTextView;
        this.textTwo = appCompatTextView2;
        this.textThree = appCompatTextView3;
        this.llLeft = linearLayoutCompat;
        this.tvRight = appCompatTextView3;
        this.tvLeft = appCompatTextView;
        this.tvLeftCount = appCompatTextView2;
    }

    @NonNull
    public static DtTabWithCountViewBinding bind(@NonNull View view) {
        // id always holds the current lookup's id, so the exception names the view that was
        // missing.
        int id = R.id.linear_layout_compat_2;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayoutCompat != null) {
            id = R.id.app_compat_text_view_3;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.app_compat_text_view2;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    id = R.id.app_compat_text_view3;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView3 != null) {
                        // The root is cast only after all children are found, so a wrong root type
                        // surfaces as ClassCastException.
                        return new DtTabWithCountViewBinding((ConstraintLayout) view, linearLayoutCompat, appCompatTextView, appCompatTextView2, appCompatTextView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DtTabWithCountViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DtTabWithCountViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. With attachToParent true it must be
        // non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.dt_tab_with_count_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
