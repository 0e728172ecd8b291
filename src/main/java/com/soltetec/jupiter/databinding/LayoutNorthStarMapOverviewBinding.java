/*
 * Binds layout_north_star_map_overview. bind finds four NorthStarMapOverviewCheckButton children,
 * two LinearLayout rows and a title text in a fixed order, and throws with the first missing id.
 * The constructor stores the buttons and the title, each under two names: the bt* fields use the
 * id names and the strong*CheckBtn fields use the local names from bind, so btHotSpot and
 * strongLongLosModeCheckBtn, for example, are one view. The two rows must exist for bind to
 * succeed but are not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.north.northstar.widget.NorthStarMapOverviewCheckButton;

public final class LayoutNorthStarMapOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as titleText, found by title_text_15.
   */
  @NonNull
  public final AppCompatTextView tvNorthStarMap;

  /**
   * Each bt* field aliases a strong*CheckBtn field: btWaitAndSeeAttitude is
   * strongShortModeCheckBtn, btTuyereLurking is strongShortLosModeCheckBtn, btNorthUnderweight is
   * strongLongModeCheckBtn, and btHotSpot is strongLongLosModeCheckBtn.
   */
  @NonNull
  public final NorthStarMapOverviewCheckButton btWaitAndSeeAttitude;

  @NonNull
  public final NorthStarMapOverviewCheckButton btTuyereLurking;

  @NonNull
  public final NorthStarMapOverviewCheckButton btNorthUnderweight;

  @NonNull
  public final NorthStarMapOverviewCheckButton btHotSpot;

  @NonNull
  public final NorthStarMapOverviewCheckButton strongLongLosModeCheckBtn;

  @NonNull
  public final NorthStarMapOverviewCheckButton strongLongModeCheckBtn;

  @NonNull
  public final NorthStarMapOverviewCheckButton strongShortLosModeCheckBtn;

  @NonNull
  public final NorthStarMapOverviewCheckButton strongShortModeCheckBtn;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Four parameters share the type NorthStarMapOverviewCheckButton, so their order must match the
   * call in bind. Swapping two of them still compiles but binds each name to the other button.
   */
  public LayoutNorthStarMapOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NorthStarMapOverviewCheckButton strongLongLosModeCheckBtn,
      @NonNull NorthStarMapOverviewCheckButton strongLongModeCheckBtn,
      @NonNull NorthStarMapOverviewCheckButton strongShortLosModeCheckBtn,
      @NonNull NorthStarMapOverviewCheckButton strongShortModeCheckBtn,
      @NonNull LinearLayout llAltTheAxis, @NonNull LinearLayout llStrongShort,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    // Both fields of each pair are final and set from the same parameter, so they keep the same
    // reference for the life of the binding.
    this.tvNorthStarMap = titleText;
    this.btWaitAndSeeAttitude = strongShortModeCheckBtn;
    this.btTuyereLurking = strongShortLosModeCheckBtn;
    this.btNorthUnderweight = strongLongModeCheckBtn;
    this.btHotSpot = strongLongLosModeCheckBtn;
    this.strongLongLosModeCheckBtn = strongLongLosModeCheckBtn;
    this.strongLongModeCheckBtn = strongLongModeCheckBtn;
    this.strongShortLosModeCheckBtn = strongShortLosModeCheckBtn;
    this.strongShortModeCheckBtn = strongShortModeCheckBtn;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorthStarMapOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNorthStarMapOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_north_star_map_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorthStarMapOverviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The ids btHotSpot through llPrice are the same R.id values that LayoutNorthStarMapBinding
      // looks up, where they must be NorthStarBubbleView and LinearLayout. Here the four button
      // ids must inflate as NorthStarMapOverviewCheckButton, or the assignment throws
      // ClassCastException.
      id = R.id.btHotSpot;
      NorthStarMapOverviewCheckButton strongLongLosModeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (strongLongLosModeCheckBtn == null) {
        break missingId;
      }

      id = R.id.btNorthUnderweight;
      NorthStarMapOverviewCheckButton strongLongModeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (strongLongModeCheckBtn == null) {
        break missingId;
      }

      id = R.id.btTuyereLurking;
      NorthStarMapOverviewCheckButton strongShortLosModeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (strongShortLosModeCheckBtn == null) {
        break missingId;
      }

      id = R.id.btWaitAndSeeAttitude;
      NorthStarMapOverviewCheckButton strongShortModeCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (strongShortModeCheckBtn == null) {
        break missingId;
      }

      id = R.id.ll_alt_the_axis;
      LinearLayout llAltTheAxis = ViewBindings.findChildViewById(rootView, id);
      if (llAltTheAxis == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llStrongShort = ViewBindings.findChildViewById(rootView, id);
      if (llStrongShort == null) {
        break missingId;
      }

      // title_text_15 is looked up last, so it is reported only when all six earlier children
      // exist.
      id = R.id.title_text_15;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have succeeded.
      return new LayoutNorthStarMapOverviewBinding((ConstraintLayout) rootView,
          strongLongLosModeCheckBtn, strongLongModeCheckBtn, strongShortLosModeCheckBtn,
          strongShortModeCheckBtn, llAltTheAxis, llStrongShort, titleText);
    }
    // Example: if btTuyereLurking and title_text_15 are both missing, the break at btTuyereLurking
    // comes first, and the message ends in id/btTuyereLurking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
