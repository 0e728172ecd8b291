/*
 * Binds a three-text-view row rooted at a LinearLayout. inflate creates the row and hands it to
 * bind, which looks up tv1, tv2 and tv3 in that order. A missing view stops binding with an error
 * naming its id. Only the view under tv1 is exposed, as nameLabel.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemDtBusiDetailFund1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameLabel;

  /**
   * Parameters come in bind's lookup order; nameLabel from tv1 is stored, while valueLabel and
   * valueView from tv2 and tv3 are needed only for this call.
   */
  public ItemDtBusiDetailFund1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView nameLabel, @NonNull FontTextView valueLabel,
      @NonNull FontTextView valueView) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailFund1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailFund1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the row is attached below, so a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_fund1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailFund1Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The block is left at the first null lookup, so id holds that view's id when the error path
    // runs.
    missingId: {
      id = R.id.tv1;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.tv2;
      FontTextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // All three lookups succeeded to reach here; a root that is not a LinearLayout makes the
      // cast throw.
      return new ItemDtBusiDetailFund1Binding((LinearLayout) rootView, nameLabel, valueLabel,
          valueView);
    }
    // If only tv3 is absent, getResourceName gives a name ending in id/tv3, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
