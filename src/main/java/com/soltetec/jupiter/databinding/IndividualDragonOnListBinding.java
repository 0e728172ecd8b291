/*
 * Binds the individual_dragon_on_list layout, whose root is a LinearLayoutCompat, and exposes many
 * of its panels, lists and text views as fields. bind walks a fixed sequence of 35 required child
 * IDs and leaves at the first one missing, so the thrown message names that ID; otherwise it
 * passes every view it found to the constructor. The constructor stores 29 of those views, sets
 * rootLayout to the root, and looks up 22 further views itself with findViewById on the root,
 * which bind never checks. Both inflate overloads inflate the layout and delegate to bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;

public final class IndividualDragonOnListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This field and every field down to clInternal are filled in the constructor by findViewById
   * rather than by bind, so bind's missing-view check does not cover them.
   */
  @NonNull
  public final FontAutoTextView tvTrdAmount;

  @NonNull
  public final FontAutoTextView tvNeTratio;

  @NonNull
  public final FontAutoTextView tvInstitutionCount;

  @NonNull
  public final FontAutoTextView tvOnSale;

  @NonNull
  public final FontAutoTextView tvDtAmount;

  @NonNull
  public final FontAutoTextView tvNeTamount;

  @NonNull
  public final FontAutoTextView tvOnBuy;

  @NonNull
  public final FontAutoTextView tvConeStart;

  @NonNull
  public final FontAutoTextView tvConeMiddle;

  @NonNull
  public final TextView tvTimeContentSp;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvListCount;

  /**
   * tvOnReason is one of two MediumBoldTextViews in play; the other, tvUp, is only checked in bind
   * and passed as boldText.
   */
  @NonNull
  public final MediumBoldTextView tvOnReason;

  @NonNull
  public final ImageView btBackTop;

  @NonNull
  public final RelativeLayout rlTimeSpContainer;

  @NonNull
  public final RelativeLayout rlSj;

  @NonNull
  public final ConstraintLayout conSpecial;

  @NonNull
  public final ConstraintLayout conNormal;

  /**
   * rvUpList and rvTimeList are plain RecyclerView fields, while rvList below is typed
   * FixedRecycleView, so the view with ID rv_list must be of that class for the assignment in the
   * constructor to succeed.
   */
  @NonNull
  public final RecyclerView rvUpList;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final FixedRecycleView rvList;

  @NonNull
  public final ConstraintLayout clInternal;

  // Same view as rootView.
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * From here to valueText11, each field comes directly from a constructor argument that bind
   * found and checked.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * dataList (data_list) and rvList (rv_list) are separate views found by different IDs, both
   * typed FixedRecycleView.
   */
  @NonNull
  public final FixedRecycleView dataList;

  @NonNull
  public final RecyclerView topList;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final FontAutoTextView valueText1;

  @NonNull
  public final FontAutoTextView valueText2;

  @NonNull
  public final TextView labelText3;

  /**
   * Field names do not follow the IDs: valueText3 is the tvBuy view, labelText4 is price_text_4,
   * valueText4 is tvNet, labelText7 is tv_no_optional_login, and valueText6 is tvSell.
   */
  @NonNull
  public final FontAutoTextView valueText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final FontAutoTextView valueText4;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final FontAutoTextView valueText5;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final FontAutoTextView valueText6;

  @NonNull
  public final FontAutoTextView valueText7;

  @NonNull
  public final FontAutoTextView valueText8;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final FontAutoTextView valueText9;

  @NonNull
  public final FontAutoTextView valueText10;

  @NonNull
  public final FontAutoTextView valueText11;

  /**
   * Parameters follow the exact order bind passes them. imageView, footerCl, headerCl,
   * topListLine, topListLine1 and boldText must exist for bind to succeed, but no field keeps
   * them.
   */
  public IndividualDragonOnListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout footerCl,
      @NonNull LinearLayout headerCl, @NonNull RelativeLayout leftPanel,
      @NonNull RelativeLayout rightPanel, @NonNull FixedRecycleView dataList,
      @NonNull RecyclerView topList, @NonNull RecyclerView bottomList,
      @NonNull ShadowLayout topListLine, @NonNull ShadowLayout topListLine1,
      @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull FontAutoTextView valueText1, @NonNull FontAutoTextView valueText2,
      @NonNull TextView labelText3, @NonNull FontAutoTextView valueText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull FontAutoTextView valueText4, @NonNull TextView labelText6,
      @NonNull TextView labelText7, @NonNull FontAutoTextView valueText5,
      @NonNull TextView labelText8, @NonNull TextView labelText9,
      @NonNull FontAutoTextView valueText6, @NonNull FontAutoTextView valueText7,
      @NonNull FontAutoTextView valueText8, @NonNull MediumBoldTextView boldText,
      @NonNull TextView labelText10, @NonNull FontAutoTextView valueText9,
      @NonNull FontAutoTextView valueText10, @NonNull FontAutoTextView valueText11) {
    this.rootView = rootView;
    // These lookups search the root's whole subtree by ID; each is a separate assignment, so their
    // order among themselves does not change the result.
    this.tvTrdAmount = rootView.findViewById(R.id.tv_trd_amount);
    this.tvNeTratio = rootView.findViewById(R.id.tv_ne_tratio);
    this.tvInstitutionCount = rootView.findViewById(R.id.tv_institution_count);
    this.tvOnSale = rootView.findViewById(R.id.tv_on_sale);
    this.tvDtAmount = rootView.findViewById(R.id.tv_dt_amount);
    this.tvNeTamount = rootView.findViewById(R.id.tv_ne_tamount);
    this.tvOnBuy = rootView.findViewById(R.id.tv_on_buy);
    this.tvConeStart = rootView.findViewById(R.id.tv_cone_start);
    this.tvConeMiddle = rootView.findViewById(R.id.tv_cone_middle);
    this.tvTimeContentSp = rootView.findViewById(R.id.tv_time_content_sp);
    this.tvTimeContent = rootView.findViewById(R.id.tv_time_content);
    this.tvListCount = rootView.findViewById(R.id.tv_list_count);
    this.tvOnReason = rootView.findViewById(R.id.tv_on_reason);
    this.btBackTop = rootView.findViewById(R.id.bt_back_top);
    this.rlTimeSpContainer = rootView.findViewById(R.id.rl_time_sp_container);
    this.rlSj = rootView.findViewById(R.id.rl_sj);
    this.conSpecial = rootView.findViewById(R.id.con_special);
    this.conNormal = rootView.findViewById(R.id.con_normal);
    this.rvUpList = rootView.findViewById(R.id.rv_up_list);
    this.rvTimeList = rootView.findViewById(R.id.rv_time_list);
    this.rvList = rootView.findViewById(R.id.rv_list);
    this.clInternal = rootView.findViewById(R.id.cl_internal);
    // bind passes the root object as both rootView and rootLayout, so these two fields refer to
    // the same view.
    this.rootLayout = rootLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.middleLayout = middleLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.dataList = dataList;
    this.topList = topList;
    this.bottomList = bottomList;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.labelText3 = labelText3;
    this.valueText3 = valueText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.valueText4 = valueText4;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.valueText5 = valueText5;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.labelText10 = labelText10;
    this.valueText9 = valueText9;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a parent, so whoever adds it
   * to a container later must supply them.
   */
  @NonNull
  public static IndividualDragonOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualDragonOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the explicit addView below, while a non-null parent
    // still shapes the layout parameters.
    View root = inflater.inflate(R.layout.individual_dragon_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualDragonOnListBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any child is checked, so a root that is not a LinearLayoutCompat
      // fails at once with a ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header_layout_5;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      // imgHeader, footer_cl and header_cl must be present even though no field keeps a reference
      // to them; removing them from the layout makes bind throw.
      id = R.id.imgHeader;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.footer_cl;
      LinearLayout footerCl = ViewBindings.findChildViewById(rootView, id);
      if (footerCl == null) {
        break missingId;
      }

      id = R.id.header_cl;
      LinearLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.left_panel;
      RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.right_panel;
      RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.data_list;
      FixedRecycleView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.top_list;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.bottom_list;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      // Both ShadowLayout views are checked here only to confirm they exist; neither is stored
      // after construction.
      id = R.id.top_list_line;
      ShadowLayout topListLine = ViewBindings.findChildViewById(rootView, id);
      if (topListLine == null) {
        break missingId;
      }

      id = R.id.top_list_line1;
      ShadowLayout topListLine1 = ViewBindings.findChildViewById(rootView, id);
      if (topListLine1 == null) {
        break missingId;
      }

      id = R.id.label_text1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.label_text2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.value_text1;
      FontAutoTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.value_text2;
      FontAutoTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      id = R.id.label_text3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      // The tvBuy view becomes valueText3. Its FontAutoTextView type is enforced by this
      // assignment, so a different class fails with a ClassCastException rather than a missing-ID
      // message.
      id = R.id.tvBuy;
      FontAutoTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.price_text_4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.label_text5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.tvNet;
      FontAutoTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.label_text6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.tv_no_optional_login;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.value_text5;
      FontAutoTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.label_text8_2;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.label_text9_2;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = R.id.tvSell;
      FontAutoTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.value_text7;
      FontAutoTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.value_text8;
      FontAutoTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      // tvUp is checked as a MediumBoldTextView and passed on as boldText, which the constructor
      // does not keep.
      id = R.id.tvUp;
      MediumBoldTextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.label_text10_2;
      TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      id = R.id.value_text9;
      FontAutoTextView valueText9 = ViewBindings.findChildViewById(rootView, id);
      if (valueText9 == null) {
        break missingId;
      }

      id = R.id.value_text10;
      FontAutoTextView valueText10 = ViewBindings.findChildViewById(rootView, id);
      if (valueText10 == null) {
        break missingId;
      }

      // value_text11 is the last check, so reaching the return means all 35 required views were
      // found.
      id = R.id.value_text11;
      FontAutoTextView valueText11 = ViewBindings.findChildViewById(rootView, id);
      if (valueText11 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Swapping two views of the
      // same type, such as labelText1 and labelText2, would compile and run but put each view in
      // the other's field.
      return new IndividualDragonOnListBinding((LinearLayoutCompat) rootView, rootLayout,
          footerLayout, headerLayout, middleLayout, imageView, footerCl, headerCl, leftPanel,
          rightPanel, dataList, topList, bottomList, topListLine, topListLine1, labelText1,
          labelText2, valueText1, valueText2, labelText3, valueText3, labelText4, labelText5,
          valueText4, labelText6, labelText7, valueText5, labelText8, labelText9, valueText6,
          valueText7, valueText8, boldText, labelText10, valueText9, valueText10, valueText11);
    }
    // id still holds the first ID that failed; a missing footer_layout, for example, gives a
    // message ending in id/footer_layout, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
