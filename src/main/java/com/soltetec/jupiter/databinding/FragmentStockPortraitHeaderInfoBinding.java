/*
 * Binds the portrait stock header layout to typed fields. bind checks thirteen child IDs in a
 * fixed order, throws with the resource name of the first one absent, and passes the found views
 * to the constructor. The constructor stores the passed views and then reads nine more by
 * findViewById on the root without checking them. inflate creates the tree, optionally attaches it
 * to the parent, and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentStockPortraitHeaderInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Typed as a plain View, so any view class in the layout fits. Its ID comes from an R class
   * outside this module.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final AppCompatTextView tvH5Change;

  @NonNull
  public final AppCompatTextView tvH5ChangeRate;

  @NonNull
  public final FontTextView tvH5Price;

  /**
   * The first stock number is a MediumBoldTextView and the other two are FontTextView. The layout
   * must use these types or bind's assignments throw ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvStockNumber1;

  @NonNull
  public final FontTextView tvStockNumber2;

  @NonNull
  public final FontTextView tvStockNumber3;

  /**
   * boldText and the eight fields after it come from findViewById in the constructor, not from
   * bind's checked lookups.
   */
  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView thirdFontText;

  @NonNull
  public final TextView secondFontText;

  @NonNull
  public final TextView firstFontText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tvDiagnosisPlay;

  @NonNull
  public final LinearLayout llPlateRoot;

  @NonNull
  public final ConstraintLayout clStockRoot;

  @NonNull
  public final ImageView ivOptional;

  /**
   * Only assigns fields and runs the root lookups. The view lookups and type checks for the
   * parameters all happen in bind.
   */
  public FragmentStockPortraitHeaderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View divider, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLevel, @NonNull LinearLayoutCompat llDetail,
      @NonNull RecyclerView recyclerTag, @NonNull AppCompatTextView tvH5Change,
      @NonNull AppCompatTextView tvH5ChangeRate, @NonNull FontTextView tvH5Price,
      @NonNull AppCompatTextView tvStockName, @NonNull MediumBoldTextView tvStockNumber1,
      @NonNull FontTextView tvStockNumber2, @NonNull FontTextView tvStockNumber3) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.divider = divider;
    this.ivLevel = ivLevel;
    this.llDetail = llDetail;
    this.recyclerTag = recyclerTag;
    this.tvH5Change = tvH5Change;
    this.tvH5ChangeRate = tvH5ChangeRate;
    this.tvH5Price = tvH5Price;
    this.tvStockNumber1 = tvStockNumber1;
    this.tvStockNumber2 = tvStockNumber2;
    this.tvStockNumber3 = tvStockNumber3;
    // These lookups search the root's whole subtree and use nothing bind found, so their order
    // among themselves does not matter.
    this.boldText = rootView.findViewById(R.id.bold_text);
    this.thirdFontText = rootView.findViewById(R.id.third_font_text);
    this.secondFontText = rootView.findViewById(R.id.second_font_text);
    this.firstFontText = rootView.findViewById(R.id.first_font_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.tvDiagnosisPlay = rootView.findViewById(R.id.tv_diagnosis_play);
    this.llPlateRoot = rootView.findViewById(R.id.ll_plate_root);
    this.clStockRoot = rootView.findViewById(R.id.cl_stock_root);
    this.ivOptional = rootView.findViewById(R.id.iv_optional);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPortraitHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPortraitHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the root afterwards when
    // requested. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_portrait_header_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPortraitHeaderInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // A break from any lookup skips the constructor call and reaches the throw below with id set
    // to that lookup.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // The layout must use the divider ID from this outside R class. A same-named ID in this
      // module's R is a different resource and would not be found.
      id = com.igexin.hwp.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      // This ID is snake_case while the field is camelCase. Renaming the ID in the layout requires
      // changing this line.
      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.recyclerTag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tvH5Change;
      AppCompatTextView tvH5Change = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Change == null) {
        break missingId;
      }

      id = R.id.tvH5ChangeRate;
      AppCompatTextView tvH5ChangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvH5ChangeRate == null) {
        break missingId;
      }

      id = R.id.tvH5Price;
      FontTextView tvH5Price = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Price == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvStockNumber1;
      // Needs the MediumBoldTextView from the support widget package imported above. Another class
      // by that name in the layout fails the assignment.
      MediumBoldTextView tvStockNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumber1 == null) {
        break missingId;
      }

      id = R.id.tvStockNumber2;
      FontTextView tvStockNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumber2 == null) {
        break missingId;
      }

      id = R.id.tvStockNumber3;
      FontTextView tvStockNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNumber3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new FragmentStockPortraitHeaderInfoBinding((ConstraintLayout) rootView, clHeader,
          divider, ivArrow, ivLevel, llDetail, recyclerTag, tvH5Change, tvH5ChangeRate, tvH5Price,
          tvStockName, tvStockNumber1, tvStockNumber2, tvStockNumber3);
    }
    // The int ID is turned into a resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
