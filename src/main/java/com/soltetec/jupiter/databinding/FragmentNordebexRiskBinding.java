/*
 * Inflates fragment_nordebex_risk, whose top view is a SmartRefreshLayout, and binds a
 * ProgressContent, a RecyclerView and five TextViews under it. The layout and every id come from
 * the imported com.soltetec.common.data R class, not the app's own. bind checks each child id in
 * order and throws NullPointerException naming the first missing one; root and refreshLayout both
 * end up as the inflated top view itself.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNordebexRiskBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final ProgressContent progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * root and refreshLayout receive the same object from bind; the other seven arguments follow
   * bind's lookup order.
   */
  public FragmentNordebexRiskBinding(@NonNull SmartRefreshLayout root,
      @NonNull ProgressContent progress, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRisk, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView priceText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.root = root;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.rvRisk = rvRisk;
    this.firstText = firstText;
    this.secondText = secondText;
    this.priceText = priceText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNordebexRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNordebexRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; with attachToParent true the view is
    // added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nordebex_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNordebexRiskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so a missing tv_price is reported even when the earlier
    // ids, such as progress_2 and rv_risk, resolved.
    missingId: {
      id = R.id.progress_2;
      ProgressContent progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The refresh layout needs no lookup because it is the root; this cast throws
      // ClassCastException for any other top view, and runs only after progress_2 is found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_risk;
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      // Text fields are filled from ids that do not match their names: tv_bottom to firstText,
      // second_text_9 to secondText, tv_second_value to thirdText and tv_number_2 to fourthText.
      id = R.id.tv_bottom;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_9;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_number_2;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new FragmentNordebexRiskBinding((SmartRefreshLayout) rootView, progress, refreshLayout,
          rvRisk, firstText, secondText, priceText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
