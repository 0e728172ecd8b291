/*
 * Binds the layout_pattern_stoke_item tree in two stages. bind finds ten required descendants in a
 * fixed order and throws a NullPointerException naming the first absent ID. The constructor stores
 * those ten and also searches the root for nine more views with findViewById. inflate builds the
 * tree unattached and then calls bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutPatternStokeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RelativeLayout rlKLine;

  @NonNull
  public final TextView tvPatternIncreaseDesc;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRightValueContainer;

  @NonNull
  public final LinearLayout llBottomTagContainer;

  @NonNull
  public final MediumBoldTextView tvItemName;

  @NonNull
  public final FontTextView tvTotalReturn;

  @NonNull
  public final FontTextView tvRightPercent;

  @NonNull
  public final TextView tvReturnRate;

  @NonNull
  public final FontTextView tvReturn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvDayHint;

  public LayoutPatternStokeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRightValueContainer,
      @NonNull LinearLayout llBottomTagContainer, @NonNull MediumBoldTextView tvItemName,
      @NonNull FontTextView tvTotalReturn, @NonNull FontTextView tvRightPercent,
      @NonNull TextView tvReturnRate, @NonNull FontTextView tvReturn, @NonNull TextView tvHint,
      @NonNull TextView tvDayHint) {
    this.rootView = rootView;
    // These nine lookups are not checked, so a view missing from the layout leaves its field null
    // rather than making bind fail; they run on every construction, including direct calls that
    // bypass bind.
    this.rlSub = rootView.findViewById(R.id.rl_sub);
    this.rlKLine = rootView.findViewById(R.id.rl_k_line);
    this.tvPatternIncreaseDesc = rootView.findViewById(R.id.tv_pattern_increase_desc);
    this.value3 = rootView.findViewById(R.id.value3);
    this.value2 = rootView.findViewById(R.id.value2);
    this.value1 = rootView.findViewById(R.id.value1);
    this.label3 = rootView.findViewById(R.id.label3);
    this.label1 = rootView.findViewById(R.id.label1);
    // findViewById tests the root itself and then its descendants depth-first, returning the first
    // view whose ID matches, so a repeated ID such as title resolves to the earliest one in that
    // walk.
    this.title = rootView.findViewById(R.id.title);
    // The remaining fields take the views bind already located, so they are non-null whenever the
    // instance came from bind.
    this.rlContent = rlContent;
    this.rlRightValueContainer = rlRightValueContainer;
    this.llBottomTagContainer = llBottomTagContainer;
    this.tvItemName = tvItemName;
    this.tvTotalReturn = tvTotalReturn;
    this.tvRightPercent = tvRightPercent;
    this.tvReturnRate = tvReturnRate;
    this.tvReturn = tvReturn;
    this.tvHint = tvHint;
    this.tvDayHint = tvDayHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatternStokeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched; with rl_content
    // present and rl_right_value_container absent, for example, getResourceName resolves the
    // latter and the message appends that resource name.
    missingId: {
      // rl_content's ID is taken from com.soltetec.common.data.R rather than the app's R. The layout
      // must reference that ID for the lookup to match.
      id = com.soltetec.common.data.R.id.rl_content;
      // findChildViewById searches below rootView, and its result is typed by the assignment, so a
      // view of another class under this ID raises ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_right_value_container;
      RelativeLayout rlRightValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlRightValueContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tag_container;
      LinearLayout llBottomTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTagContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      MediumBoldTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_total_return;
      FontTextView tvTotalReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturn == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      FontTextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_return_rate;
      TextView tvReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_return;
      FontTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHint == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; it runs only after all ten lookups
      // succeed.
      return new LayoutPatternStokeItemBinding((ConstraintLayout) rootView, rlContent,
          rlRightValueContainer, llBottomTagContainer, tvItemName, tvTotalReturn, tvRightPercent,
          tvReturnRate, tvReturn, tvHint, tvDayHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPatternStokeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatternStokeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root itself, not parent, and parent only provides
    // layout parameters; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_pattern_stoke_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
