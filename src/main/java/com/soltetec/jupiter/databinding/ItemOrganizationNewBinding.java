/*
 * Binds the item_organization_new layout, a ConstraintLayout with a guideline, two images, three
 * RecyclerViews and many text views. inflate builds the tree from com.soltetec.common.data.R and
 * hands the root to bind. bind resolves twenty-eight child ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. The constructor receives every found
 * view but keeps only the root, nameText, tvTitle, vpCode and vpTop in fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemOrganizationNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * View with id name_text; the view at name_text2 is a separate one that no field keeps.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Holds the view with id tv_more, not the one with id tvTitle. bind finds that one as
   * vpTitleText, and no field keeps it.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vpCode;

  /**
   * Typed as plain View, so the vp_top lookup accepts any view class the layout places there.
   */
  @NonNull
  public final View vpTop;

  /**
   * Two FontTextView classes are in use: the imported com.soltetec one for nameText2 and vpPercent,
   * and com.belromex.text.FontTextView for the others. MediumBoldTextView here is the com.belromex.view.text
   * one.
   */
  public ItemOrganizationNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull Guideline guideline, @NonNull ImageView logo,
      @NonNull AppCompatImageView moreIcon, @NonNull ConstraintLayout clWorshipIcon,
      @NonNull FixedRecycleView lcvPrivacy, @NonNull RecyclerView lcvRelatedParty,
      @NonNull RecyclerView lcvSupplier, @NonNull TextView nameText,
      @NonNull FontTextView nameText2, @NonNull AppCompatTextView notFocusTitleText,
      @NonNull com.belromex.text.FontTextView notFocusValueText,
      @NonNull AppCompatTextView percentText, @NonNull com.belromex.text.FontTextView percentTv,
      @NonNull com.belromex.text.FontTextView titleText,
      @NonNull AppCompatTextView titleText2, @NonNull com.belromex.text.FontTextView valueText,
      @NonNull TextView tvTitle, @NonNull com.belromex.text.FontTextView valueText2,
      @NonNull MediumBoldTextView valueText3, @NonNull AppCompatTextView valueText4,
      @NonNull AppCompatTextView valueText5, @NonNull com.belromex.text.FontTextView valueText6,
      @NonNull TextView vpCode, @NonNull FontTextView vpPercent,
      @NonNull com.belromex.text.FontTextView vpPercentTv, @NonNull MediumBoldTextView vpTitleText,
      @NonNull View vpTop) {
    // Of the twenty-nine arguments, only these five are assigned. The rest are parameters only,
    // yet bind requires each of their ids, so removing any of those views from the layout makes
    // bind throw.
    this.rootView = rootView;
    this.nameText = nameText;
    this.tvTitle = tvTitle;
    this.vpCode = vpCode;
    this.vpTop = vpTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.soltetec.common.data.R, like every id looked up in bind.
    View root = inflater.inflate(R.layout.item_organization_new, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationNewBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing child view.
    int id;
    missingId: {
      // Lookups stop at the first absent id: with both toolbar_layout_2 and vp_top missing, only
      // toolbar_layout_2 is reported.
      id = R.id.toolbar_layout_2;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.cl_worship_icon;
      ConstraintLayout clWorshipIcon = ViewBindings.findChildViewById(rootView, id);
      if (clWorshipIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view_17;
      // findChildViewById is generic, so the declared type fixes the cast at this call. A view at
      // recycler_view_17 that is not a FixedRecycleView throws ClassCastException rather than the
      // missing-id error.
      FixedRecycleView lcvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lcvPrivacy == null) {
        break missingId;
      }

      id = R.id.lcv_related_party;
      RecyclerView lcvRelatedParty = ViewBindings.findChildViewById(rootView, id);
      if (lcvRelatedParty == null) {
        break missingId;
      }

      id = R.id.lcv_supplier;
      RecyclerView lcvSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lcvSupplier == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.name_text2;
      FontTextView nameText2 = ViewBindings.findChildViewById(rootView, id);
      if (nameText2 == null) {
        break missingId;
      }

      id = R.id.not_focus_title_text;
      AppCompatTextView notFocusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (notFocusTitleText == null) {
        break missingId;
      }

      id = R.id.not_focus_value_text;
      // The fully qualified name selects the com.belromex.text class, because the simple name
      // FontTextView in these files resolves to the imported one.
      com.belromex.text.FontTextView notFocusValueText = ViewBindings.findChildViewById(rootView, id);
      if (notFocusValueText == null) {
        break missingId;
      }

      // Names and ids diverge in this stretch: percentText comes from tv_high, titleText2 from
      // tv_low, titleText from title_text_20 and tvTitle from tv_more, so find the layout entry by
      // id.
      id = R.id.tv_high;
      AppCompatTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      com.belromex.text.FontTextView percentTv = ViewBindings.findChildViewById(rootView, id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.title_text_20;
      com.belromex.text.FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_low;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.value_text_10;
      com.belromex.text.FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.value_text2_2;
      com.belromex.text.FontTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.value_text3;
      // MediumBoldTextView here resolves through the com.belromex.view.text import.
      MediumBoldTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.value_text4;
      AppCompatTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.value_text5_2;
      AppCompatTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.value_text6;
      com.belromex.text.FontTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.vp_code;
      TextView vpCode = ViewBindings.findChildViewById(rootView, id);
      if (vpCode == null) {
        break missingId;
      }

      id = R.id.vp_percent;
      FontTextView vpPercent = ViewBindings.findChildViewById(rootView, id);
      if (vpPercent == null) {
        break missingId;
      }

      // tv_percent and tvTitle come from the com.soltetec.common.data resources, so the layout must
      // use those shared ids for these two views.
      id = R.id.tv_percent;
      com.belromex.text.FontTextView vpPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (vpPercentTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView vpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vpTitleText == null) {
        break missingId;
      }

      id = R.id.vp_top;
      View vpTop = ViewBindings.findChildViewById(rootView, id);
      if (vpTop == null) {
        break missingId;
      }

      // Arguments are passed by position and several share a type. Reordering them here or in the
      // constructor compiles and silently swaps views; nameText, tvTitle and vpCode are all
      // TextView.
      return new ItemOrganizationNewBinding((ConstraintLayout) rootView, clHeader, guideline, logo,
          moreIcon, clWorshipIcon, lcvPrivacy, lcvRelatedParty, lcvSupplier, nameText, nameText2,
          notFocusTitleText, notFocusValueText, percentText, percentTv, titleText,
          titleText2, valueText, tvTitle, valueText2, valueText3, valueText4, valueText5,
          valueText6, vpCode, vpPercent, vpPercentTv, vpTitleText, vpTop);
    }
    // id is the value from the failing lookup, which the message reports by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
