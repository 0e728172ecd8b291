/*
 * Binds the views of the chip-distribution title layout, either by inflating
 * R.layout.layout_chip_distribute_title or by wrapping a root that is already inflated. Both
 * inflate overloads end in bind, which checks four children in a fixed order and only then calls
 * the constructor. The constructor then looks up two more views itself through requireView. A
 * missing child at either stage ends in a NullPointerException that names the resource, so a
 * binding built through bind has every field set.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutChipDistributeTitleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ImageView titleQuestionFirst;

    @NonNull
    public final ImageView titleQuestionSecond;

    @NonNull
    public final TextView titleText;

    public LayoutChipDistributeTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleLayout, @NonNull ImageView titleQuestionFirst, @NonNull ImageView titleQuestionSecond, @NonNull ImageView titleQuestionThird, @NonNull TextView titleText) {
        // titleLayout and titleQuestionThird are only required to be present, not kept.
        this.rootView = rootView;
        // ivQuestion and ivBackTop are not checked by bind but are found here, so a layout lacking
        // either one still fails, only later and from inside the constructor.
        this.ivQuestion = requireView(rootView, com.soltetec.jupiter.R.id.iv_question);
        this.ivBackTop = requireView(rootView, com.soltetec.jupiter.R.id.iv_back_top);
        this.titleQuestionFirst = titleQuestionFirst;
        this.titleQuestionSecond = titleQuestionSecond;
        this.titleText = titleText;
    }

    @NonNull
    private static <T extends View> T requireView(@NonNull View rootView, int id) {
        // T is inferred from the field being assigned, so a view with this ID but of another class
        // fails with a ClassCastException at the caller's assignment rather than here;
        // findViewById also checks the root itself.
        T found = rootView.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return found;
    }

    @NonNull
    public static LayoutChipDistributeTitleBinding bind(@NonNull View view) {
        // The root must itself be a ConstraintLayout; any other root type throws a
        // ClassCastException before any child is checked.
        ConstraintLayout titleLayout = (ConstraintLayout) view;
        // id always holds the ID being looked up, so the exception names the first missing child;
        // e.g. if both question icons are found but title_question_third is not, id is
        // title_question_third at the throw.
        int id = R.id.title_question_first;
        ImageView titleQuestionFirst = (ImageView) ViewBindings.findChildViewById(view, R.id.title_question_first);
        if (titleQuestionFirst != null) {
            id = R.id.title_question_second;
            ImageView titleQuestionSecond = (ImageView) ViewBindings.findChildViewById(view, R.id.title_question_second);
            if (titleQuestionSecond != null) {
                id = R.id.title_question_third;
                ImageView titleQuestionThird = (ImageView) ViewBindings.findChildViewById(view, R.id.title_question_third);
                if (titleQuestionThird != null) {
                    id = R.id.tv_distribute_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_distribute_title);
                    if (titleText != null) {
                        return new LayoutChipDistributeTitleBinding(titleLayout, titleLayout, titleQuestionFirst, titleQuestionSecond, titleQuestionThird, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutChipDistributeTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent there is nothing to build layout params from, and the returned root is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutChipDistributeTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params from
        // it without adding the view; the view is added by hand below, so attachToParent true
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.layout_chip_distribute_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
