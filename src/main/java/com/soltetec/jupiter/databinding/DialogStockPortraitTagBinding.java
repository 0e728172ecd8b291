/*
 * Binds the dialog_stock_portrait_tag layout, whose ids and layout come from
 * com.soltetec.common.data.R, to typed fields so callers read its views without doing their own
 * lookups. inflate builds the view tree detached from any parent, adds it to a parent only when
 * asked, and then passes it to bind. bind looks up each required child in a fixed order and throws
 * at the first one that is missing, naming its id. When every lookup succeeds, bind hands the root
 * and all found children to the constructor, which stores the root and most children in final
 * fields. getRoot returns that root typed as LinearLayoutCompat.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.databinding.CommonDividerBinding;

/**
 * Every field is final and set once in the constructor, and each refers to a view inside the tree
 * rooted at rootView, so binding a different tree needs a new instance.
 */
public final class DialogStockPortraitTagBinding implements ViewBinding {
    /**
     * badgeText is the view found under R.id.app_compat_text_view, which bind requires to be an
     * AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView badgeText;
    /**
     * container is the ConstraintLayout under R.id.clHistory, the first child bind looks up;
     * clHistory holds the same object.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * The fontOne to fontTen fields match ids by number: fontTwo comes from font_text_view2,
     * fontEight from font_text_view8, and so on up to font_text_view10.
     */
    @NonNull
    public final FontTextView fontEight;
    @NonNull
    public final FontTextView fontFive;
    @NonNull
    public final FontTextView fontFour;
    @NonNull
    public final FontTextView fontNine;
    /**
     * fontOne is the only font field whose id has no number suffix; it comes from
     * R.id.font_text_view.
     */
    @NonNull
    public final FontTextView fontOne;
    @NonNull
    public final FontTextView fontSeven;
    @NonNull
    public final FontTextView fontSix;
    @NonNull
    public final FontTextView fontTen;
    @NonNull
    public final FontTextView fontThree;
    @NonNull
    public final FontTextView fontTwo;
    /**
     * imageView is the AppCompatImageView under R.id.iv_close.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * rootView is the view passed to bind, cast rather than looked up by id, so the layout's
     * outermost element must be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    /**
     * secondContainer is the ConstraintLayout under R.id.constraint_layout2, the second child bind
     * looks up.
     */
    @NonNull
    public final ConstraintLayout secondContainer;
    /** StockPortraitTagDialog's names: clHistory = container (id clHistory); clIndex = secondContainer (the other block). */
    @NonNull
    public final ConstraintLayout clHistory;
    /**
     * Because clIndex and secondContainer share one object, a change made through either name
     * shows on the same view.
     */
    @NonNull
    public final ConstraintLayout clIndex;
    /**
     * sub is the LinearLayoutCompat under R.id.ll_title, not the root, even though both have the
     * same class.
     */
    @NonNull
    public final LinearLayoutCompat sub;
    /**
     * The text fields follow lookup order, not id names. textOne to textSeven come from
     * text_view_10, text_view2_7, text_view3_3, text_view4_5, text_view5_3, text_view6_3 and
     * text_view7_3. textEight comes from tv_more, textNine from text_view9_3, and textTen and
     * textEleven from text_view10 and text_view11. text_view_10 and text_view10 are distinct ids,
     * bound to textOne and textTen.
     */
    @NonNull
    public final TextView textEight;
    @NonNull
    public final TextView textEleven;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textNine;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textTen;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textTwo;
    /**
     * titleText is the view under R.id.tv_title, of the MediumBoldTextView class imported at the
     * top, unlike the two com.belromex views bind also checks.
     */
    @NonNull
    public final MediumBoldTextView titleText;

    /**
     * Takes the root followed by the 31 children in bind's lookup order. 27 of those children land
     * in fields. The two CommonDividerBinding objects and the two com.belromex text views are
     * accepted without being stored here.
     */
    public DialogStockPortraitTagBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull CommonDividerBinding commonDividerBinding, @NonNull AppCompatImageView appCompatImageView, @NonNull CommonDividerBinding commonDividerBinding2, @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FontTextView fontTextView, @NonNull FontTextView fontTextView2, @NonNull TextView textView4, @NonNull FontTextView fontTextView3, @NonNull FontTextView fontTextView4, @NonNull TextView textView5, @NonNull com.belromex.view.text.MediumBoldTextView mediumBoldTextView, @NonNull com.belromex.view.text.MediumBoldTextView mediumBoldTextView2, @NonNull AppCompatTextView appCompatTextView, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull FontTextView fontTextView5, @NonNull FontTextView fontTextView6, @NonNull TextView textView8, @NonNull FontTextView fontTextView7, @NonNull TextView textView9, @NonNull FontTextView fontTextView8, @NonNull FontTextView fontTextView9, @NonNull MediumBoldTextView mediumBoldTextView3, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull FontTextView fontTextView10) {
        // rootView is set first and is the object getRoot returns.
        this.rootView = linearLayoutCompat;
        this.container = constraintLayout;
        this.secondContainer = constraintLayout2;
        this.clHistory = constraintLayout;
        this.clIndex = constraintLayout2;
        this.imageView = appCompatImageView;
        this.sub = linearLayoutCompat2;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.fontOne = fontTextView;
        this.fontTwo = fontTextView2;
        this.textFour = textView4;
        this.fontThree = fontTextView3;
        this.fontFour = fontTextView4;
        this.textFive = textView5;
        // Assignments follow argument order rather than field order; the two com.belromex
        // arguments that come just before badgeText have no field.
        this.badgeText = appCompatTextView;
        this.textSix = textView6;
        this.textSeven = textView7;
        this.fontFive = fontTextView5;
        this.fontSix = fontTextView6;
        this.textEight = textView8;
        this.fontSeven = fontTextView7;
        this.textNine = textView9;
        this.fontEight = fontTextView8;
        this.fontNine = fontTextView9;
        // titleText takes the third MediumBoldTextView argument, the one of the imported class
        // found under tv_title.
        this.titleText = mediumBoldTextView3;
        this.textTen = textView10;
        this.textEleven = textView11;
        this.fontTen = fontTextView10;
    }

    /**
     * Looks children up one id at a time and stops at the first miss. Each id is written to the
     * local id just before its lookup, so when control falls through to the throw, id names the
     * view that was not found. The root is cast only after every lookup has passed.
     */
    @NonNull
    public static DialogStockPortraitTagBinding bind(@NonNull View view) {
        // Reused for both divider lookups, because each raw View is needed only long enough to
        // pass it to CommonDividerBinding.bind.
        View findChildViewById;
        // The ids come from com.soltetec.common.data.R, so this binding relies on that module's
        // resources, not the jupiter module's.
        int id = R.id.clHistory;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            // The include_divider id is assigned inside the condition after the &&, so it runs
            // only when constraintLayout2 was found. If constraint_layout2 is absent, the short
            // circuit leaves id at constraint_layout2 and the message names that view correctly.
            if (constraintLayout2 != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.include_divider))) != null) {
                // The included divider's root is handed to its own binding class, and the
                // resulting object is passed on to the constructor.
                CommonDividerBinding bind = CommonDividerBinding.bind(findChildViewById);
                id = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                // Same pattern as the first divider.
                if (appCompatImageView != null && (findChildViewById = ViewBindings.findChildViewById(view, (id = R.id.line))) != null) {
                    CommonDividerBinding bind2 = CommonDividerBinding.bind(findChildViewById);
                    id = R.id.ll_title;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (linearLayoutCompat != null) {
                        // Example of the fall-through: if text_view_10 is absent,
                        // findChildViewById returns null and the if fails. Control then drops
                        // through every closing brace to the throw with id still equal to
                        // R.id.text_view_10.
                        id = R.id.text_view_10;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.text_view2_7;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.text_view3_3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.font_text_view;
                                    FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, id);
                                    if (fontTextView != null) {
                                        id = R.id.font_text_view2;
                                        FontTextView fontTextView2 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                        if (fontTextView2 != null) {
                                            id = R.id.text_view4_5;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.font_text_view3;
                                                FontTextView fontTextView3 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                if (fontTextView3 != null) {
                                                    id = R.id.font_text_view4;
                                                    FontTextView fontTextView4 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                    if (fontTextView4 != null) {
                                                        id = R.id.text_view5_3;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView5 != null) {
                                                            id = R.id.medium_bold_text_view_2;
                                                            // Cast to the MediumBoldTextView from
                                                            // com.belromex.view.text, not the one imported at the
                                                            // top. The layout element must be of that class or
                                                            // the cast throws ClassCastException.
                                                            com.belromex.view.text.MediumBoldTextView mediumBoldTextView = (com.belromex.view.text.MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                            if (mediumBoldTextView != null) {
                                                                id = R.id.medium_bold_text_view2;
                                                                // Same class as the previous lookup; the two com.belromex
                                                                // views are checked in sequence.
                                                                com.belromex.view.text.MediumBoldTextView mediumBoldTextView2 = (com.belromex.view.text.MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                                if (mediumBoldTextView2 != null) {
                                                                    id = R.id.app_compat_text_view;
                                                                    // The returned view must be an AppCompatTextView or
                                                                    // the cast throws ClassCastException, which bypasses
                                                                    // the missing-view message below.
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatTextView != null) {
                                                                        id = R.id.text_view6_3;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = R.id.text_view7_3;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView7 != null) {
                                                                                id = R.id.font_text_view5;
                                                                                FontTextView fontTextView5 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (fontTextView5 != null) {
                                                                                    id = R.id.font_text_view6;
                                                                                    FontTextView fontTextView6 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (fontTextView6 != null) {
                                                                                        // tv_more is bound as a plain TextView and lands in
                                                                                        // textEight, not in a field named after it.
                                                                                        id = R.id.tv_more;
                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView8 != null) {
                                                                                            id = R.id.font_text_view7;
                                                                                            FontTextView fontTextView7 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (fontTextView7 != null) {
                                                                                                id = R.id.text_view9_3;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView9 != null) {
                                                                                                    id = R.id.font_text_view8;
                                                                                                    FontTextView fontTextView8 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (fontTextView8 != null) {
                                                                                                        id = R.id.font_text_view9;
                                                                                                        FontTextView fontTextView9 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (fontTextView9 != null) {
                                                                                                            id = R.id.tv_title;
                                                                                                            // This cast uses the MediumBoldTextView imported
                                                                                                            // from com.soltetec.newstar.base.support.widget,
                                                                                                            // unlike the two com.belromex casts above.
                                                                                                            MediumBoldTextView mediumBoldTextView3 = (MediumBoldTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (mediumBoldTextView3 != null) {
                                                                                                                id = R.id.text_view10;
                                                                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (textView10 != null) {
                                                                                                                    id = R.id.text_view11;
                                                                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textView11 != null) {
                                                                                                                        id = R.id.font_text_view10;
                                                                                                                        FontTextView fontTextView10 = (FontTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (fontTextView10 != null) {
                                                                                                                            // Reached only after all 31 lookups succeed. The
                                                                                                                            // root is cast to LinearLayoutCompat here, so a root
                                                                                                                            // of another class throws ClassCastException at this
                                                                                                                            // point, after the whole search.
                                                                                                                            return new DialogStockPortraitTagBinding((LinearLayoutCompat) view, constraintLayout, constraintLayout2, bind, appCompatImageView, bind2, linearLayoutCompat, textView, textView2, textView3, fontTextView, fontTextView2, textView4, fontTextView3, fontTextView4, textView5, mediumBoldTextView, mediumBoldTextView2, appCompatTextView, textView6, textView7, fontTextView5, fontTextView6, textView8, fontTextView7, textView9, fontTextView8, fontTextView9, mediumBoldTextView3, textView10, textView11, fontTextView10);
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
        // Reached on the first missing child. getResourceName turns the numeric id into its
        // package:type/name form for the message, and the exception raised is a
        // NullPointerException even though nothing null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DialogStockPortraitTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same view bind received, already typed as LinearLayoutCompat so callers need
        // no cast.
        return this.rootView;
    }

    /**
     * Precondition: viewGroup must be non-null when attachToParent is true, since it is
     * dereferenced for addView.
     */
    @NonNull
    public static DialogStockPortraitTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false so that viewGroup, when given, supplies LayoutParams for
        // the root without the inflater adding it. With true, the inflater would return the parent
        // instead of the layout root, and bind would search from the wrong view.
        View inflate = layoutInflater.inflate(R.layout.dialog_stock_portrait_tag, viewGroup, false);
        if (attachToParent) {
            // Added after inflation and before bind, so bind runs against a tree that is already
            // inside the parent.
            viewGroup.addView(inflate);
        }
        // If a child is missing, bind throws after the view has already been added to viewGroup
        // when attachToParent is true.
        return bind(inflate);
    }
}
