/*
 * Wraps the view tree of the dialog_commission_deal layout so callers reach its root and a few
 * children through typed fields. Both inflate overloads end in bind. bind checks that sixteen
 * child ids are present before it builds the object, so a binding exists only when every one of
 * them matched. Any absent id makes bind throw instead of returning a partial object, and the
 * object holds no state beyond the final view references set once in the constructor.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.MaxHeightRecyclerView;
import com.belromex.android.widget.GeneralNumberTextView;

public final class DialogCommissionDealBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; it is the same View that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vProfileLeft;

  @NonNull
  public final View vProfileRight;

  /**
   * Takes every view bind found, in bind's lookup order, but stores only the root, tvType and the
   * two vProfile views as fields.
   */
  public DialogCommissionDealBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBrief,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llRight,
      @NonNull MaxHeightRecyclerView rvDetail, @NonNull GeneralNumberTextView tvHeaderLeft,
      @NonNull AppCompatTextView tvHeaderRight, @NonNull AppCompatTextView tvHeaderTitleLeft,
      @NonNull GeneralNumberTextView tvProfileLeft, @NonNull GeneralNumberTextView tvProfileRight,
      @NonNull GeneralNumberTextView tvSum1, @NonNull GeneralNumberTextView tvSum2,
      @NonNull GeneralNumberTextView tvSum3, @NonNull GeneralNumberTextView tvSum4,
      @NonNull TextView tvType, @NonNull View vProfileLeft, @NonNull View vProfileRight) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.vProfileLeft = vProfileLeft;
    this.vProfileRight = vProfileRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static DialogCommissionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommissionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here, so the inflater returns the layout's own root rather
    // than parent. Passing parent still lets the inflater build LayoutParams for that container
    // type.
    View root = inflater.inflate(R.layout.dialog_commission_deal, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if bind throws for a missing id the view stays
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommissionDealBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block is left only by break, and id still holds the last id tried. For example,
    // if tv_sum3 is absent, id equals R.id.tv_sum3, and tv_sum4, tv_type and both v_profile ids
    // are never checked. A full pass returns from inside the block.
    missingId: {
      id = R.id.ll_brief;
      LinearLayout llBrief = ViewBindings.findChildViewById(rootView, id);
      if (llBrief == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      MaxHeightRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      GeneralNumberTextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      AppCompatTextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_title_left;
      AppCompatTextView tvHeaderTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_profile_left;
      GeneralNumberTextView tvProfileLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLeft == null) {
        break missingId;
      }

      id = R.id.tv_profile_right;
      GeneralNumberTextView tvProfileRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileRight == null) {
        break missingId;
      }

      id = R.id.tv_sum1;
      GeneralNumberTextView tvSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tv_sum2;
      GeneralNumberTextView tvSum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum2 == null) {
        break missingId;
      }

      id = R.id.tv_sum3;
      GeneralNumberTextView tvSum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum3 == null) {
        break missingId;
      }

      id = R.id.tv_sum4;
      GeneralNumberTextView tvSum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum4 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_profile_left;
      View vProfileLeft = ViewBindings.findChildViewById(rootView, id);
      if (vProfileLeft == null) {
        break missingId;
      }

      id = R.id.v_profile_right;
      View vProfileRight = ViewBindings.findChildViewById(rootView, id);
      if (vProfileRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // all sixteen lookups succeed.
      return new DialogCommissionDealBinding((LinearLayout) rootView, llBrief, llHeader, llRight,
          rvDetail, tvHeaderLeft, tvHeaderRight, tvHeaderTitleLeft, tvProfileLeft, tvProfileRight,
          tvSum1, tvSum2, tvSum3, tvSum4, tvType, vProfileLeft, vProfileRight);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the layout id rather than a number. It throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
