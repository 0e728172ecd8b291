/*
 * Binds the first business-detail layout, a LinearLayout root whose seven text views are exposed
 * for callers to fill. bind looks up eleven children in a fixed order: the header, two recycler
 * views, the seven text views and a footer. Each child must exist, and the first one absent ends
 * the search with a NullPointerException carrying its resource name. The header, both recycler
 * views and the footer are checked and passed to the constructor but are not stored, so callers
 * reach them only through the root's view tree.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDtBusiDetail1GeneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  /**
   * Takes twelve arguments: the root, then the eleven views bind found, in the same order as the
   * lookups.
   */
  public FragmentDtBusiDetail1GeneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull TextView fifthTextView,
      @NonNull TextView sixthTextView, @NonNull TextView seventhTextView,
      @NonNull FrameLayout footerLayout) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtBusiDetail1GeneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtBusiDetail1GeneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R is the module's own resource class, so the layout and every id below resolve in that
    // package. The parent only supplies layout params, and a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dt_busi_detail1_gene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtBusiDetail1GeneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left early with id set to the first lookup that returned null; reaching the end
    // means all eleven views were found.
    missingId: {
      id = R.id.header_layout_10;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Both recycler views are required even though the binding keeps neither.
      id = R.id.first_recycler_view_2;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view_3;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Text views are checked only after the header and both recycler views. A layout missing
      // both a recycler view and a text view therefore reports the recycler view.
      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.fourth_text_view;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.fifth_text_view;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      // The sixth field is filled from sixth_text_view_2, not from an id without the suffix.
      id = R.id.sixth_text_view_2;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.seventh_text_view;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      // The footer is the last lookup, so it is reported only when every earlier view is present.
      id = R.id.footer_layout_4;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException even
      // after every child was found.
      return new FragmentDtBusiDetail1GeneBinding((LinearLayout) rootView, headerLayout,
          firstRecyclerView, secondRecyclerView, firstTextView, secondTextView, thirdTextView,
          fourthTextView, fifthTextView, sixthTextView, seventhTextView, footerLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
