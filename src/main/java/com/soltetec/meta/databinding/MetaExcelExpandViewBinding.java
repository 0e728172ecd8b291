/*
 * Binds the expanded table layout. It exposes four background views, eight numbered text views
 * from tv2 to tv9, eight named value texts and two ConstraintLayout handles. bind looks up 21
 * children in a fixed order and stops at the first absent one, throwing with its resource name.
 * The constructor stores all of them except tv1 and fetches cl_marker itself. The root must be a
 * ConstraintLayout and doubles as the container field.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaExcelExpandViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the backgrounds bg3, bg5, bg7 and bg9 are bound. They are typed as plain View, so only
   * View methods are available without a cast.
   */
  @NonNull
  public final View bg3View;

  @NonNull
  public final View bg5View;

  @NonNull
  public final View bg7View;

  @NonNull
  public final View bg9View;

  /**
   * container is the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * tv2Text through tv9Text hold the views found under ids tv2 through tv9. tv1 has no field.
   */
  @NonNull
  public final TextView tv2Text;

  @NonNull
  public final TextView tv3Text;

  @NonNull
  public final TextView tv4Text;

  @NonNull
  public final TextView tv5Text;

  @NonNull
  public final TextView tv6Text;

  @NonNull
  public final TextView tv7Text;

  @NonNull
  public final TextView tv8Text;

  @NonNull
  public final TextView tv9Text;

  @NonNull
  public final TextView allNumberText;

  @NonNull
  public final TextView averageNumText;

  /**
   * bigMarketText and increaseNumText are typed AppCompatTextView to match their lookups. The
   * other six value fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView bigMarketText;

  @NonNull
  public final TextView fluentMarkerPercentText;

  @NonNull
  public final AppCompatTextView increaseNumText;

  @NonNull
  public final TextView influenceNumText;

  @NonNull
  public final TextView markerPercentText;

  @NonNull
  public final TextView masterNumText;

  /**
   * clMarker is not among bind's checks. The constructor fills it with findViewById, so it is null
   * if the layout has no cl_marker.
   */
  @NonNull
  public final ConstraintLayout clMarker;

  /**
   * Parameters follow bind's lookup order. tv1 is accepted but not stored. The numbered lookups
   * land in fields with a Text suffix, so tv2 becomes tv2Text, and tvAllNumber becomes
   * allNumberText.
   */
  public MetaExcelExpandViewBinding(@NonNull ConstraintLayout rootView, @NonNull View bg3,
      @NonNull View bg5, @NonNull View bg7, @NonNull View bg9, @NonNull ConstraintLayout container,
      @NonNull MediumBoldTextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView allNumberText,
      @NonNull TextView averageNumText, @NonNull AppCompatTextView bigMarketText,
      @NonNull TextView fluentMarkerPercentText, @NonNull AppCompatTextView increaseNumText,
      @NonNull TextView influenceNumText, @NonNull TextView markerPercentText,
      @NonNull TextView masterNumText) {
    this.rootView = rootView;
    this.bg3View = bg3;
    this.bg5View = bg5;
    this.bg7View = bg7;
    this.bg9View = bg9;
    this.container = container;
    this.tv2Text = tv2;
    this.tv3Text = tv3;
    this.tv4Text = tv4;
    this.tv5Text = tv5;
    this.tv6Text = tv6;
    this.tv7Text = tv7;
    this.tv8Text = tv8;
    this.tv9Text = tv9;
    this.allNumberText = allNumberText;
    this.averageNumText = averageNumText;
    this.bigMarketText = bigMarketText;
    this.fluentMarkerPercentText = fluentMarkerPercentText;
    this.increaseNumText = increaseNumText;
    this.influenceNumText = influenceNumText;
    this.markerPercentText = markerPercentText;
    this.masterNumText = masterNumText;
    // Unlike the lookups in bind, findViewById here also considers the root itself and runs after
    // every required view has been verified.
    this.clMarker = rootView.findViewById(R.id.cl_marker);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaExcelExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaExcelExpandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. It is added afterwards when
    // attachToParent is true, and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.meta_excel_expand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaExcelExpandViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below can name exactly which of the
    // 21 children was missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. A layout
      // lacking both bg5 and tv3 fails naming bg5.
      id = R.id.bg3;
      View bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.bg5;
      View bg5 = ViewBindings.findChildViewById(rootView, id);
      if (bg5 == null) {
        break missingId;
      }

      id = R.id.bg7;
      View bg7 = ViewBindings.findChildViewById(rootView, id);
      if (bg7 == null) {
        break missingId;
      }

      id = R.id.bg9;
      View bg9 = ViewBindings.findChildViewById(rootView, id);
      if (bg9 == null) {
        break missingId;
      }

      // The cast comes after the four background lookups. A root that is not a ConstraintLayout
      // but has all four backgrounds throws ClassCastException here. With a background missing,
      // the missing-id exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // tv1 must be present as a MediumBoldTextView even though the binding keeps no field for it.
      id = R.id.tv1;
      MediumBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // From here the ids use tv-prefixed names such as tvAllNumber, which the constructor stores
      // under names without the prefix.
      id = R.id.tvAllNumber;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tvAverageNum;
      TextView tvAverageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageNum == null) {
        break missingId;
      }

      id = R.id.tvBigMarket;
      AppCompatTextView tvBigMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvBigMarket == null) {
        break missingId;
      }

      id = R.id.tvFluentMarkerPercent;
      TextView tvFluentMarkerPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvFluentMarkerPercent == null) {
        break missingId;
      }

      id = R.id.tvIncreaseNum;
      AppCompatTextView tvIncreaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseNum == null) {
        break missingId;
      }

      id = R.id.tvInfluenceNum;
      TextView tvInfluenceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfluenceNum == null) {
        break missingId;
      }

      id = R.id.tvMarkerPercent;
      TextView tvMarkerPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerPercent == null) {
        break missingId;
      }

      id = R.id.tvMasterNum;
      TextView tvMasterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterNum == null) {
        break missingId;
      }

      // container appears twice because it is the root, filling both rootView and container.
      return new MetaExcelExpandViewBinding(container, bg3, bg5, bg7, bg9,
          container, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAllNumber, tvAverageNum,
          tvBigMarket, tvFluentMarkerPercent, tvIncreaseNum, tvInfluenceNum, tvMarkerPercent,
          tvMasterNum);
    }
    // Reached only through a break, so id holds the first absent id in lookup order, from bg3
    // through tvMasterNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
