/*
 * Binds the fragment_chance_main_fund_feature_rank layout to typed fields: a horizontal scroll
 * view, a ProgressContent, a RecyclerView and five text views. inflate builds the view tree and
 * hands its root to bind. bind looks up nine required IDs in a fixed order and builds the binding
 * only when every one is found. The first missing ID ends the search and is named in a
 * NullPointerException. The layout and all IDs come from com.soltetec.common.data.R, not from the
 * app's own R class.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class FragmentChanceMainFundFeatureRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five text view fields do not follow their IDs. First to fifth come from first_text_view_2,
   * second_text_view_4, third_text_view_2, tvName and label_text12, in that order.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public FragmentChanceMainFundFeatureRankBinding(@NonNull LinearLayout rootView,
      @NonNull OptiHorizontalScrollView horizontalScrollView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.fifthTextView = fifthTextView;
    this.fourthTextView = fourthTextView;
    this.horizontalScrollView = horizontalScrollView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanceMainFundFeatureRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // XML layout attributes are not turned into parameters and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanceMainFundFeatureRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, so bind receives the
    // layout root. parent only supplies layout parameters, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_chance_main_fund_feature_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChanceMainFundFeatureRankBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // Every break lands on the throw with id holding the ID that was not found. For example, if
    // tvName is absent, the eight earlier lookups pass, id becomes R.id.tvName, and label_text12
    // is never checked.
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The ProgressContent is found under the short ID pc, not under a name that matches its
      // field.
      id = R.id.pc;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // linear_layout_7 must be present for bind to succeed. Without it the call throws before any
      // text view is looked up.
      id = R.id.linear_layout_7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.first_text_view_2;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view_4;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view_2;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.label_text12;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException even after all nine lookups pass.
      return new FragmentChanceMainFundFeatureRankBinding((LinearLayout) rootView,
          horizontalScrollView, progressContent, recyclerView, linearLayout, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
