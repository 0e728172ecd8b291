/*
 * Binds the views of the activity_hot_money_detail layout to typed fields so callers need no id
 * lookups of their own. inflate builds the view tree and hands its root to bind. bind looks up
 * each required child by id and stops with an exception naming the first one absent; otherwise it
 * passes every found view to the constructor. The constructor stores a set of them as public final
 * fields and gives four of them a second field name. It fills a further group of fields by
 * searching the root with findViewById, and bind checks none of those.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.NetPurchaseTrendView;
import com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend.OperateStyleMarqueeView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.belromex.text.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Implements ViewBinding by returning the CoordinatorLayout root from getRoot; every field is
 * final and is set once in the constructor.
 */
public final class ActivityTorteTiaDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, the same object bind received. bind also passes it a
   * second time as coordinatorContent, and getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound to the id appbar_layout, so renaming that id in the layout breaks this field's lookup in
   * bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Bound to bottom_container, which bind looks up before any other container.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout bottomSixContainer;

  @NonNull
  public final ConstraintLayout bottomThreeContainerOne;

  @NonNull
  public final ConstraintLayout bottomTwoContainerOne;

  @NonNull
  public final ConstraintLayout bottomTwoContainerTwo;

  /**
   * A RecyclerView bound to dgt_content. recyclerList and recyclerTop are different RecyclerViews
   * with their own ids.
   */
  @NonNull
  public final RecyclerView dgtContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound to right_image_2. The constructor stores the same object again as ivBackTop.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final OperateStyleMarqueeView marqueeView;

  @NonNull
  public final NetPurchaseTrendView netPurchaseView;

  /**
   * Its id is progress_content from com.soltetec.common.data.R, not from this module's R.
   */
  @NonNull
  public final ProgressContent progressContent;

  /**
   * Bound to rv_list.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Bound to scroll_view. The same object is also stored as scrollView.
   */
  @NonNull
  public final NewHorizontalScrollView scrollerView;

  @NonNull
  public final DtTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Bound to tv_label_one. The constructor stores the same object again as tvDepartmentNum.
   */
  @NonNull
  public final AppCompatTextView tvLabelOne;

  /**
   * Bound to tv_desc, not to an id named after the field.
   */
  @NonNull
  public final AppCompatTextView tvLabelTwo;

  @NonNull
  public final FontTextView tvLabelValueOne;

  /**
   * Typed as the imported com.belromex MediumBoldTextView, so the view with id tv_label_value_two
   * must be of that class.
   */
  @NonNull
  public final MediumBoldTextView tvLabelValueTwo;

  /**
   * Bound to tv_more. The same object is also stored as tvMore.
   */
  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final TextView tvName;

  /**
   * Bound to tv_three_half_two and typed FontTextView. tvThreeHalfOne, despite the similar name,
   * is a plain TextView bound to tv_value_1.
   */
  @NonNull
  public final FontTextView tvThreeHalfTwo;

  @NonNull
  public final FontTextView tvTwoHalfTwo;

  @NonNull
  public final FontTextView valueSixCount;

  @NonNull
  public final FontTextView valueSixHarvest;

  @NonNull
  public final FontTextView valueSixInvestAverage;

  @NonNull
  public final FontTextView valueSixInvestAverageRange;

  @NonNull
  public final FontTextView valueSixInvestCount;

  @NonNull
  public final FontTextView valueSixWinFailed;

  @NonNull
  public final FontTextView valueSixWinLevel;

  @NonNull
  public final FontTextView valueSixOne;

  @NonNull
  public final FontTextView valueSixTwo;

  @NonNull
  public final FontTextView valueThreeHalfOne;

  @NonNull
  public final FontTextView valueThreeHalfThree;

  @NonNull
  public final FontTextView valueThreeHalfTwo;

  @NonNull
  public final FontTextView valueThreeThree;

  /**
   * Bound to tv_total_num rather than to an id named value_two_half_three.
   */
  @NonNull
  public final FontTextView valueTwoHalfThree;

  @NonNull
  public final FontTextView valueTwoHalfTwo;

  /**
   * Two different MediumBoldTextView classes are used in this layout. The imported one is from
   * com.belromex.view.text, and this one is written out in full so the two do not clash. Changing the
   * import would silently change which type these fields expect.
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoThree;

  /**
   * Bound to value_two_two, with the same fully qualified type as valueTwoThree.
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoTwo;

  /**
   * Bound to tv_value_1. The seven fields from here to viewTwoSixChild take tv_value_1 to
   * tv_value_7 in order, whatever their names say.
   */
  @NonNull
  public final TextView tvThreeHalfOne;

  /**
   * Bound to tv_value_2.
   */
  @NonNull
  public final TextView tvThreeOne;

  /**
   * Bound to tv_value_3.
   */
  @NonNull
  public final TextView tvTwoHalfOne;

  /**
   * Bound to tv_value_4.
   */
  @NonNull
  public final TextView tvTwoOne;

  /**
   * Bound to tv_value_5, so despite its name it holds a plain TextView.
   */
  @NonNull
  public final TextView valueTwoOne;

  /**
   * Bound to tv_value_6; it is a TextView, not a container.
   */
  @NonNull
  public final TextView viewTwoSix;

  /**
   * Bound to tv_value_7.
   */
  @NonNull
  public final TextView viewTwoSixChild;

  /**
   * Bound to view_two_six_space, which bind requires to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewTwoSixSpace;

  /** The view with id 0x7f090691 (ivPhoto), under the name the caller reads: the id sorts between iv_back_image and iv_back_white, where ivBackTop falls, and no other id of this layout does. */
  @NonNull
  public final ImageView ivBackTop;

  /** The same view as scrollerView (id scroll_view), under the name the caller reads. */
  @NonNull
  public final NewHorizontalScrollView scrollView;

  /** The view with id 0x7f091482 (tvLabelOne), under the name the caller reads: the id sorts between tv_deal_price and tv_des, where tvDepartmentNum falls, and no other id of this layout does. */
  @NonNull
  public final AppCompatTextView tvDepartmentNum;

  /** The same view as tvThree (id tv_more), under the name the caller reads. */
  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * This field and all that follow through recyclerTop are not constructor parameters. The
   * constructor fills them by searching rootView for their ids, so bind never reports them as
   * missing.
   */
  @NonNull
  public final TextView boldLabel;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final FontTextView fontLabelOne;

  @NonNull
  public final FontTextView fontLabelTwo;

  @NonNull
  public final FontTextView fontLabelThree;

  @NonNull
  public final FontTextView fontValueOne;

  @NonNull
  public final FontTextView fontValueTwo;

  @NonNull
  public final FontTextView fontValueThree;

  @NonNull
  public final FontTextView fontValueFour;

  @NonNull
  public final FontTextView fontValueFive;

  @NonNull
  public final FontTextView fontValueSix;

  @NonNull
  public final FontTextView fontValueSeven;

  @NonNull
  public final FontTextView fontValueEight;

  @NonNull
  public final FontTextView fontValueNine;

  @NonNull
  public final FontTextView fontValueTen;

  @NonNull
  public final FontTextView fontValueEleven;

  @NonNull
  public final FontTextView fontValueTwelve;

  @NonNull
  public final FontTextView fontValueThirteen;

  @NonNull
  public final FontTextView fontValueFourteen;

  @NonNull
  public final FontTextView fontValueFifteen;

  /**
   * The cl_* containers are filled by the same root search as the font fields above.
   */
  @NonNull
  public final ConstraintLayout clLayout1;

  @NonNull
  public final ConstraintLayout clLayout4;

  @NonNull
  public final ConstraintLayout clLayoutTemp;

  @NonNull
  public final ConstraintLayout clLayoutLast;

  @NonNull
  public final ConstraintLayout clDepartmentView;

  /**
   * Filled from recycler_top by the root search, separately from dgtContent and recyclerList.
   */
  @NonNull
  public final RecyclerView recyclerTop;

  /**
   * Parameters are positional and many neighbours share a type, such as the run of FontTextViews.
   * bind's call must list its locals in exactly this order, because a swapped pair still compiles
   * and puts the wrong view in a field.
   */
  public ActivityTorteTiaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout bottomContainer,
      @NonNull ConstraintLayout bottomNineContainer, @NonNull ConstraintLayout bottomOneContainer,
      @NonNull ConstraintLayout bottomSevenContainer, @NonNull ConstraintLayout bottomSixContainer,
      @NonNull ConstraintLayout bottomTenContainer, @NonNull ConstraintLayout bottomThreeContainer,
      @NonNull ConstraintLayout bottomThreeContainerOne,
      @NonNull ConstraintLayout bottomThreeContainerTwo,
      @NonNull ConstraintLayout bottomTwoContainer,
      @NonNull ConstraintLayout bottomTwoContainerOne,
      @NonNull ConstraintLayout bottomTwoContainerTwo,
      @NonNull CoordinatorLayout coordinatorContent,
      @NonNull RecyclerView dgtContent, @NonNull ImageView ivBack, @NonNull ImageView ivPhoto,
      @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull OperateStyleMarqueeView marqueeView,
      @NonNull NetPurchaseTrendView netPurchaseView, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerList, @NonNull NewHorizontalScrollView scrollerView,
      @NonNull DtTabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvLabelOne, @NonNull AppCompatTextView tvLabelTwo,
      @NonNull FontTextView tvLabelValueOne, @NonNull MediumBoldTextView tvLabelValueTwo,
      @NonNull AppCompatTextView tvThree, @NonNull TextView tvName,
      @NonNull com.soltetec.newstar.base.support.widget.MediumBoldTextView tvNameLabel,
      @NonNull FontTextView tvThreeHalfTwo, @NonNull FontTextView tvThreeTwo,
      @NonNull FontTextView tvTwoHalfTwo, @NonNull FontTextView valueSixCount,
      @NonNull FontTextView valueSixHarvest, @NonNull FontTextView valueSixInvestAverage,
      @NonNull FontTextView valueSixInvestAverageRange, @NonNull FontTextView valueSixInvestCount,
      @NonNull FontTextView valueSixWin, @NonNull FontTextView valueSixWinFailed,
      @NonNull FontTextView valueSixWinLevel, @NonNull FontTextView valueSixOne,
      @NonNull MediumBoldTextView tvTitle,
      @NonNull AppCompatTextView tvTitleOne, @NonNull AppCompatTextView tvTitleTwo,
      @NonNull AppCompatTextView tvTitleThree, @NonNull AppCompatTextView tvTitleFour,
      @NonNull AppCompatTextView tvTitleFive, @NonNull AppCompatTextView tvTitleSix,
      @NonNull AppCompatTextView tvTitleSeven, @NonNull AppCompatTextView tvTitleEight,
      @NonNull FontTextView valueSixTwo, @NonNull FontTextView valueThreeHalfOne,
      @NonNull FontTextView valueThreeHalfThree, @NonNull FontTextView valueThreeHalfTwo,
      @NonNull FontTextView valueThreeThree, @NonNull FontTextView valueTwoHalfOne,
      @NonNull FontTextView valueTwoHalfThree, @NonNull FontTextView valueTwoHalfTwo,
      @NonNull com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoThree,
      @NonNull com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoTwo,
      @NonNull TextView tvThreeHalfOne, @NonNull TextView tvThreeOne,
      @NonNull TextView tvTwoHalfOne, @NonNull TextView tvTwoOne,
      @NonNull TextView valueTwoOne, @NonNull TextView viewTwoSix,
      @NonNull TextView viewTwoSixChild, @NonNull TextView viewTwoSixSpace) {
    // Arguments without a matching field, such as bottomNineContainer, llContent, ivIcon,
    // tvNameLabel or the tvTitle group, are not stored. Their only effect is that bind throws when
    // any of them is absent from the layout.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.bottomSixContainer = bottomSixContainer;
    this.bottomThreeContainerOne = bottomThreeContainerOne;
    this.bottomTwoContainerOne = bottomTwoContainerOne;
    this.bottomTwoContainerTwo = bottomTwoContainerTwo;
    this.dgtContent = dgtContent;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.marqueeView = marqueeView;
    this.netPurchaseView = netPurchaseView;
    this.progressContent = progressContent;
    this.recyclerList = recyclerList;
    this.scrollerView = scrollerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelValueOne = tvLabelValueOne;
    this.tvLabelValueTwo = tvLabelValueTwo;
    this.tvThree = tvThree;
    this.tvName = tvName;
    this.tvThreeHalfTwo = tvThreeHalfTwo;
    this.tvTwoHalfTwo = tvTwoHalfTwo;
    this.valueSixCount = valueSixCount;
    this.valueSixHarvest = valueSixHarvest;
    this.valueSixInvestAverage = valueSixInvestAverage;
    this.valueSixInvestAverageRange = valueSixInvestAverageRange;
    this.valueSixInvestCount = valueSixInvestCount;
    this.valueSixWinFailed = valueSixWinFailed;
    this.valueSixWinLevel = valueSixWinLevel;
    this.valueSixOne = valueSixOne;
    this.valueSixTwo = valueSixTwo;
    this.valueThreeHalfOne = valueThreeHalfOne;
    this.valueThreeHalfThree = valueThreeHalfThree;
    this.valueThreeHalfTwo = valueThreeHalfTwo;
    this.valueThreeThree = valueThreeThree;
    this.valueTwoHalfThree = valueTwoHalfThree;
    this.valueTwoHalfTwo = valueTwoHalfTwo;
    this.valueTwoThree = valueTwoThree;
    this.valueTwoTwo = valueTwoTwo;
    this.tvThreeHalfOne = tvThreeHalfOne;
    this.tvThreeOne = tvThreeOne;
    this.tvTwoHalfOne = tvTwoHalfOne;
    this.tvTwoOne = tvTwoOne;
    this.valueTwoOne = valueTwoOne;
    this.viewTwoSix = viewTwoSix;
    this.viewTwoSixChild = viewTwoSixChild;
    this.viewTwoSixSpace = viewTwoSixSpace;
    // Each of these four assignments reuses a constructor argument, so each alias and its partner
    // field are one view object. Text set through tvMore shows in tvThree, and text set through
    // tvDepartmentNum shows in tvLabelOne.
    this.ivBackTop = ivPhoto;
    this.scrollView = scrollerView;
    this.tvDepartmentNum = tvLabelOne;
    this.tvMore = tvThree;
    // findViewById searches the root and all its descendants and returns null when no view has the
    // id, so these fields can end up null without any exception. The result is cast to the field
    // type on assignment, so a view of the wrong class throws ClassCastException here.
    this.boldLabel = rootView.findViewById(R.id.bold_label);
    this.labelTwo = rootView.findViewById(R.id.label_two);
    this.tvType1 = rootView.findViewById(R.id.tv_type1);
    this.tvType2 = rootView.findViewById(R.id.tv_type2);
    this.fontLabelOne = rootView.findViewById(R.id.font_label_one);
    this.fontLabelTwo = rootView.findViewById(R.id.font_label_two);
    this.fontLabelThree = rootView.findViewById(R.id.font_label_three);
    this.fontValueOne = rootView.findViewById(R.id.font_value_one);
    this.fontValueTwo = rootView.findViewById(R.id.font_value_two);
    this.fontValueThree = rootView.findViewById(R.id.font_value_three);
    this.fontValueFour = rootView.findViewById(R.id.font_value_four);
    this.fontValueFive = rootView.findViewById(R.id.font_value_five);
    this.fontValueSix = rootView.findViewById(R.id.font_value_six);
    this.fontValueSeven = rootView.findViewById(R.id.font_value_seven);
    this.fontValueEight = rootView.findViewById(R.id.font_value_eight);
    this.fontValueNine = rootView.findViewById(R.id.font_value_nine);
    this.fontValueTen = rootView.findViewById(R.id.font_value_ten);
    this.fontValueEleven = rootView.findViewById(R.id.font_value_eleven);
    this.fontValueTwelve = rootView.findViewById(R.id.font_value_twelve);
    this.fontValueThirteen = rootView.findViewById(R.id.font_value_thirteen);
    this.fontValueFourteen = rootView.findViewById(R.id.font_value_fourteen);
    this.fontValueFifteen = rootView.findViewById(R.id.font_value_fifteen);
    // The cl_* and recycler_top ids follow the same rule: the views must be a ConstraintLayout or
    // RecyclerView, or a subclass, for the assignment to succeed.
    this.clLayout1 = rootView.findViewById(R.id.cl_layout1);
    this.clLayout4 = rootView.findViewById(R.id.cl_layout4);
    this.clLayoutTemp = rootView.findViewById(R.id.cl_layout_temp);
    this.clLayoutLast = rootView.findViewById(R.id.cl_layout_last);
    this.clDepartmentView = rootView.findViewById(R.id.cl_department_view);
    this.recyclerTop = rootView.findViewById(R.id.recycler_top);
  }

  /**
   * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers can use coordinator features
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no parent layout params; suited to
   * setContentView.
   */
  @NonNull
  public static ActivityTorteTiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is then added to it
   * directly.
   */
  @NonNull
  public static ActivityTorteTiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.activity_hot_money_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params the inflater made from
      // the parent.
      parent.addView(root);
    }
    // Binding runs after the view is attached, so a layout missing a required view throws with the
    // root already in the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required id is found; otherwise it throws
   * NullPointerException. A view that exists but has the wrong class is not reported as missing,
   * because each generic lookup result is cast on assignment and throws ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityTorteTiaDetailBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id still holding the failed id. A
    // successful pass leaves the method through the return inside the block, so only a failure
    // reaches the code after it. The String named missingId below does not clash with this label,
    // since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.appbar_layout;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so an id
      // carried by the root view itself is not matched.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nine_container;
      ConstraintLayout bottomNineContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNineContainer == null) {
        break missingId;
      }

      id = R.id.bottom_one_container;
      ConstraintLayout bottomOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomOneContainer == null) {
        break missingId;
      }

      id = R.id.bottom_seven_container;
      ConstraintLayout bottomSevenContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSevenContainer == null) {
        break missingId;
      }

      id = R.id.bottom_six_container;
      ConstraintLayout bottomSixContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSixContainer == null) {
        break missingId;
      }

      id = R.id.bottom_ten_container;
      ConstraintLayout bottomTenContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTenContainer == null) {
        break missingId;
      }

      id = R.id.bottom_three_container;
      ConstraintLayout bottomThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomThreeContainer == null) {
        break missingId;
      }

      id = R.id.bottom_three_container_one;
      ConstraintLayout bottomThreeContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomThreeContainerOne == null) {
        break missingId;
      }

      id = R.id.bottom_three_container_two;
      ConstraintLayout bottomThreeContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomThreeContainerTwo == null) {
        break missingId;
      }

      id = R.id.bottom_two_container;
      ConstraintLayout bottomTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTwoContainer == null) {
        break missingId;
      }

      id = R.id.bottom_two_container_one;
      ConstraintLayout bottomTwoContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomTwoContainerOne == null) {
        break missingId;
      }

      id = R.id.bottom_two_container_two;
      ConstraintLayout bottomTwoContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomTwoContainerTwo == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is cast. A root that is not a CoordinatorLayout
      // throws ClassCastException at this point, unless one of the thirteen earlier lookups has
      // already failed.
      CoordinatorLayout coordinatorContent = (CoordinatorLayout) rootView;

      id = R.id.dgt_content;
      RecyclerView dgtContent = ViewBindings.findChildViewById(rootView, id);
      if (dgtContent == null) {
        break missingId;
      }

      // This id is defined in the com.soltetec.common.data module's R class, not in this module's own
      // R. Renaming or removing it there changes this lookup.
      id = com.soltetec.common.data.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // right_image_2 fills ivPhoto and, through the constructor, ivBackTop.
      id = R.id.right_image_2;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // This one also takes its id from com.soltetec.common.data.R. It must be an AppCompatImageView
      // (or a subclass) in the layout.
      id = com.soltetec.common.data.R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The layout needs ll_content_2 to be a LinearLayout, even though the binding keeps no field
      // for it.
      id = R.id.ll_content_2;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      OperateStyleMarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.net_purchase_view;
      NetPurchaseTrendView netPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (netPurchaseView == null) {
        break missingId;
      }

      // Like iv_back and iv_icon, progress_content is resolved through the shared R class, and the
      // view must be a ProgressContent.
      id = com.soltetec.common.data.R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // rv_list supplies recyclerList.
      id = R.id.rv_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      // scroll_view must be a NewHorizontalScrollView; it becomes both scrollerView and
      // scrollView.
      id = R.id.scroll_view;
      NewHorizontalScrollView scrollerView = ViewBindings.findChildViewById(rootView, id);
      if (scrollerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // tv_date, tv_name and the tv_title ids below also come from com.soltetec.common.data.R. The
      // layout has to use those exact shared ids for these lookups to succeed.
      id = com.soltetec.common.data.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_label_one supplies tvLabelOne and its alias tvDepartmentNum.
      id = R.id.tv_label_one;
      AppCompatTextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      // tv_desc fills the parameter named tvLabelTwo, so the field name and the id do not match.
      id = R.id.tv_desc;
      AppCompatTextView tvLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTwo == null) {
        break missingId;
      }

      id = R.id.tv_label_value_one;
      FontTextView tvLabelValueOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValueOne == null) {
        break missingId;
      }

      id = R.id.tv_label_value_two;
      MediumBoldTextView tvLabelValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelValueTwo == null) {
        break missingId;
      }

      // tv_more becomes tvThree and its alias tvMore.
      id = R.id.tv_more;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = com.soltetec.common.data.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Uses the fully qualified MediumBoldTextView from com.soltetec.newstar.base.support.widget, not
      // the imported com.belromex one. The XML tag for this id must be that class.
      id = R.id.tv_name_top;
      com.soltetec.newstar.base.support.widget.MediumBoldTextView tvNameLabel =
          ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_three_half_two;
      FontTextView tvThreeHalfTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeHalfTwo == null) {
        break missingId;
      }

      // tv_three_two must exist as a FontTextView for bind to succeed, though no field keeps it.
      id = R.id.tv_three_two;
      FontTextView tvThreeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_half_two;
      FontTextView tvTwoHalfTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHalfTwo == null) {
        break missingId;
      }

      id = R.id.value_six_count;
      FontTextView valueSixCount = ViewBindings.findChildViewById(rootView, id);
      if (valueSixCount == null) {
        break missingId;
      }

      id = R.id.value_six_harvest;
      FontTextView valueSixHarvest = ViewBindings.findChildViewById(rootView, id);
      if (valueSixHarvest == null) {
        break missingId;
      }

      id = R.id.value_six_invest_average;
      FontTextView valueSixInvestAverage = ViewBindings.findChildViewById(rootView, id);
      if (valueSixInvestAverage == null) {
        break missingId;
      }

      id = R.id.value_six_invest_average_range;
      FontTextView valueSixInvestAverageRange = ViewBindings.findChildViewById(rootView, id);
      if (valueSixInvestAverageRange == null) {
        break missingId;
      }

      id = R.id.value_six_invest_count;
      FontTextView valueSixInvestCount = ViewBindings.findChildViewById(rootView, id);
      if (valueSixInvestCount == null) {
        break missingId;
      }

      // value_six_win is required here even though only valueSixWinFailed and valueSixWinLevel are
      // kept as fields.
      id = R.id.value_six_win;
      FontTextView valueSixWin = ViewBindings.findChildViewById(rootView, id);
      if (valueSixWin == null) {
        break missingId;
      }

      id = R.id.value_six_win_failed;
      FontTextView valueSixWinFailed = ViewBindings.findChildViewById(rootView, id);
      if (valueSixWinFailed == null) {
        break missingId;
      }

      id = R.id.value_six_win_level;
      FontTextView valueSixWinLevel = ViewBindings.findChildViewById(rootView, id);
      if (valueSixWinLevel == null) {
        break missingId;
      }

      id = R.id.value_six_one;
      FontTextView valueSixOne = ViewBindings.findChildViewById(rootView, id);
      if (valueSixOne == null) {
        break missingId;
      }

      // Here the imported com.belromex MediumBoldTextView is expected. This differs from tvNameLabel
      // and from valueTwoThree/valueTwoTwo, even though all of them share the simple name
      // MediumBoldTextView.
      id = com.soltetec.common.data.R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title_1 and tv_title_2 come from the shared R, while tv_title_three to tv_title_eight
      // below come from this module's R. A layout has to use the ids from each set exactly.
      id = com.soltetec.common.data.R.id.tv_title_1;
      AppCompatTextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = com.soltetec.common.data.R.id.tv_title_2;
      AppCompatTextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The ids from tv_title_three to tv_title_eight are this module's own and must all be
      // AppCompatTextViews.
      id = R.id.tv_title_three;
      AppCompatTextView tvTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThree == null) {
        break missingId;
      }

      id = R.id.tv_title_four;
      AppCompatTextView tvTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFour == null) {
        break missingId;
      }

      id = R.id.tv_title_five;
      AppCompatTextView tvTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFive == null) {
        break missingId;
      }

      id = R.id.tv_title_six;
      AppCompatTextView tvTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSix == null) {
        break missingId;
      }

      id = R.id.tv_title_seven;
      AppCompatTextView tvTitleSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSeven == null) {
        break missingId;
      }

      id = R.id.tv_title_eight;
      AppCompatTextView tvTitleEight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEight == null) {
        break missingId;
      }

      id = R.id.value_six_two;
      FontTextView valueSixTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueSixTwo == null) {
        break missingId;
      }

      id = R.id.value_three_half_one;
      FontTextView valueThreeHalfOne = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeHalfOne == null) {
        break missingId;
      }

      id = R.id.value_three_half_three;
      FontTextView valueThreeHalfThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeHalfThree == null) {
        break missingId;
      }

      id = R.id.value_three_half_two;
      FontTextView valueThreeHalfTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeHalfTwo == null) {
        break missingId;
      }

      id = R.id.value_three_three;
      FontTextView valueThreeThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThreeThree == null) {
        break missingId;
      }

      id = R.id.value_two_half_one;
      FontTextView valueTwoHalfOne = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoHalfOne == null) {
        break missingId;
      }

      // tv_total_num fills the parameter valueTwoHalfThree.
      id = R.id.tv_total_num;
      FontTextView valueTwoHalfThree = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoHalfThree == null) {
        break missingId;
      }

      id = R.id.value_two_half_two;
      FontTextView valueTwoHalfTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoHalfTwo == null) {
        break missingId;
      }

      // Another view of the com.soltetec.newstar.base.support.widget type. It matches the field type
      // declared for valueTwoThree.
      id = R.id.value_two_three;
      com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoThree =
          ViewBindings.findChildViewById(rootView, id);
      if (valueTwoThree == null) {
        break missingId;
      }

      id = R.id.value_two_two;
      com.soltetec.newstar.base.support.widget.MediumBoldTextView valueTwoTwo =
          ViewBindings.findChildViewById(rootView, id);
      if (valueTwoTwo == null) {
        break missingId;
      }

      // tv_value_1 to tv_value_7 go in order to tvThreeHalfOne, tvThreeOne, tvTwoHalfOne,
      // tvTwoOne, valueTwoOne, viewTwoSix and viewTwoSixChild. For example, text for tv_value_5
      // lands in valueTwoOne.
      id = R.id.tv_value_1;
      TextView tvThreeHalfOne = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeHalfOne == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvThreeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeOne == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvTwoHalfOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoHalfOne == null) {
        break missingId;
      }

      id = R.id.tv_value_4;
      TextView tvTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoOne == null) {
        break missingId;
      }

      id = R.id.tv_value_5;
      TextView valueTwoOne = ViewBindings.findChildViewById(rootView, id);
      if (valueTwoOne == null) {
        break missingId;
      }

      id = R.id.tv_value_6;
      TextView viewTwoSix = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoSix == null) {
        break missingId;
      }

      id = R.id.tv_value_7;
      TextView viewTwoSixChild = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoSixChild == null) {
        break missingId;
      }

      // Although the id names a space, the view must be a TextView or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.view_two_six_space;
      TextView viewTwoSixSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewTwoSixSpace == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorContent, both the same
      // cast object. The arguments follow the constructor's parameter order one for one.
      return new ActivityTorteTiaDetailBinding((CoordinatorLayout) rootView, appBar, bottomContainer,
          bottomNineContainer, bottomOneContainer, bottomSevenContainer, bottomSixContainer,
          bottomTenContainer, bottomThreeContainer, bottomThreeContainerOne,
          bottomThreeContainerTwo, bottomTwoContainer, bottomTwoContainerOne, bottomTwoContainerTwo,
          coordinatorContent, dgtContent, ivBack, ivPhoto, ivIcon, llContent, marqueeView,
          netPurchaseView, progressContent, recyclerList, scrollerView, tabLayout, toolbar, tvDate,
          tvLabelOne, tvLabelTwo, tvLabelValueOne, tvLabelValueTwo, tvThree, tvName, tvNameLabel,
          tvThreeHalfTwo, tvThreeTwo, tvTwoHalfTwo, valueSixCount, valueSixHarvest,
          valueSixInvestAverage, valueSixInvestAverageRange, valueSixInvestCount, valueSixWin,
          valueSixWinFailed, valueSixWinLevel, valueSixOne, tvTitle, tvTitleOne, tvTitleTwo,
          tvTitleThree, tvTitleFour, tvTitleFive, tvTitleSix, tvTitleSeven, tvTitleEight,
          valueSixTwo, valueThreeHalfOne, valueThreeHalfThree, valueThreeHalfTwo, valueThreeThree,
          valueTwoHalfOne, valueTwoHalfThree, valueTwoHalfTwo, valueTwoThree, valueTwoTwo,
          tvThreeHalfOne, tvThreeOne, tvTwoHalfOne, tvTwoOne, valueTwoOne, viewTwoSix,
          viewTwoSixChild, viewTwoSixSpace);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName turns it into a package:id/entry string, so a layout without
    // bottom_container gives a message ending in id/bottom_container.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, so callers see which view the
    // layout lacks rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
