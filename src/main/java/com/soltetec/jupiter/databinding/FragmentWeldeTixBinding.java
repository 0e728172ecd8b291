/*
 * Binds the fragment_welde_tix layout, whose root is a LinearLayout. inflate builds the tree, and
 * bind looks up fourteen required children by id. The constructor stores those children, gives two
 * of them a second field name, and looks up four more views itself. A missing required child makes
 * bind throw with that child's resource name. The layout and the ids used by bind come from
 * com.soltetec.common.data.R, while the constructor's own four lookups use com.soltetec.jupiter.R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstarmeta.base.support.widget.FixedRecycleView2;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class FragmentWeldeTixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field holds the same view as textView8, the TextView with id tvName.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final NewHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvHouseholds;

  @NonNull
  public final TextView tvStake;

  /**
   * This field holds the same view as horizontalScrollView; both are set from the view with id
   * horizontalScrollView.
   */
  @NonNull
  public final NewHorizontalScrollView horizontalScroll;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressContent contentProgress;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FixedRecycleView2 recyclerView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  public FragmentWeldeTixBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView horizontalScroll,
      @NonNull AppCompatImageView imageView, @NonNull ProgressContent contentProgress,
      @NonNull TextView textView1, @NonNull FixedRecycleView2 recyclerView,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.tvName = textView8;
    this.horizontalScrollView = horizontalScroll;
    // These four views are found by the constructor rather than by bind, so bind's missing-view
    // check does not cover them. findViewById searches rootView and all its descendants and
    // returns null for an id it does not find.
    this.ivQuestion = rootView.findViewById(com.soltetec.jupiter.R.id.iv_question);
    this.titleContainer = rootView.findViewById(com.soltetec.jupiter.R.id.title_container);
    this.tvHouseholds = rootView.findViewById(com.soltetec.jupiter.R.id.tv_households);
    this.tvStake = rootView.findViewById(com.soltetec.jupiter.R.id.tv_stake);
    this.horizontalScroll = horizontalScroll;
    this.imageView = imageView;
    this.contentProgress = contentProgress;
    this.textView1 = textView1;
    this.recyclerView = recyclerView;
    this.linearLayout2 = linearLayout2;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeldeTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeldeTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welde_tix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeldeTixBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first missing one breaks out of the block, so id then
    // names that view. For example, with pc absent, text_view1 and every later id are never looked
    // up.
    missingId: {
      id = R.id.horizontalScrollView;
      NewHorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      id = R.id.image_view_7;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pc;
      // The progress container is a child found by id pc, not the root, so contentProgress and
      // rootView are different views.
      ProgressContent contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FixedRecycleView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout_7;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.text_view2_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4_2;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view9_2;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout. The cast
      // runs only after all fourteen lookups succeed.
      return new FragmentWeldeTixBinding((LinearLayout) rootView,
          horizontalScroll, imageView, contentProgress, textView1, recyclerView, linearLayout2,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // Reaching this line means a break fired. getResourceName turns the saved id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
