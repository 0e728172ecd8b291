/*
 * Binds the views of the fragment_look_individual_biding layout to typed fields. inflate builds
 * the tree and passes its root to bind. bind searches the root's children for seven required views
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. When all
 * are found, the constructor stores six of them and the root in final fields. getRoot returns the
 * LinearLayout at the top of the tree.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.soltetec.widget.lableview.ScrollLabelView;

public final class FragmentLookIndividualBidingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollLabelView labelView;

  /**
   * Found by the srlSmart id among the root's children, so this refresh layout is nested inside
   * the root rather than being the root.
   */
  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  /**
   * Found under the tvName id, which FragmentLimitUpDetailBinding binds as its fifthText.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Found under the tenth_text_2 id, which FragmentLimitUpDetailBinding binds as its tenthText.
   */
  @NonNull
  public final TextView secondText;

  /**
   * Every argument except linearLayout is stored under its own name; linearLayout has no field.
   */
  public FragmentLookIndividualBidingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull ScrollLabelView labelView, @NonNull NewSmartFreshLayout refreshLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.labelView = labelView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookIndividualBidingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookIndividualBidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which is what bind must
    // receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_look_individual_biding, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookIndividualBidingBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block past the return. The first missing view in check
    // order is reported, so a layout lacking both label_view and srlSmart names label_view.
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvLimit;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.label_view;
      ScrollLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.srlSmart;
      NewSmartFreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This row must be present for binding to succeed, though it is only passed on to the
      // constructor.
      id = R.id.linear_layout_7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tenth_text_2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException after all lookups have succeeded.
      return new FragmentLookIndividualBidingBinding((LinearLayout) rootView, progressContent,
          recyclerView, labelView, refreshLayout, linearLayout, firstText, secondText);
    }
    // id still holds the failed lookup's value, which getResourceName expands to its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
