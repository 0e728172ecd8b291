/*
 * Binds the views of the fragment_north_individual_day layout, with the layout and every id
 * resolved through the com.soltetec.common.data R class imported here. inflate builds the view
 * tree and passes it to bind, which looks up twenty-one views below the root in a fixed order and
 * throws on the first one absent. When all are found they go, with the root, to the constructor.
 * The constructor keeps most of them in generic fields and stores thirteen of those a second time
 * under another name, so both names reach one view object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNorthIndividualDayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Found under R.id.rlEmpty; the rlEmpty field holds this same object.
   */
  @NonNull
  public final RelativeLayout leftLayout;

  /**
   * Found under R.id.right_layout_2; the rlError field holds this same object.
   */
  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  /**
   * Found under R.id.smart, a refresh layout nested below the root rather than the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found under R.id.tvBuy; subtitleText and priceText below come from R.id.subtitle_text_2 and
   * R.id.price_text_4.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvName;

  /**
   * changeText through ratioText hold the views under R.id.tvNet, R.id.volume_text_3,
   * R.id.tvPercent, R.id.tvPrice and R.id.tvSell, in that order.
   */
  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView turnoverText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final TextView tvText;

  /**
   * Found under R.id.tvTotal; like tvName and tvText, it has no second name.
   */
  @NonNull
  public final TextView detailText;

  /*
   * The names NorthIndividualDayFragment reads, the same views: their ids' names in R (rvHot 2131299663,
   * tvNet 2131300917, tvPercent 2131300980, tvPrice 2131301024) and, for the rest, the names whose
   * alphabetical slots their ids take (rlEmpty/rlError before rl_error, llTitle before ll_*, scrollTitle
   * just before scroll_view, tvBuy after tvBubble, tvContinued < tvCycle, tvNetFlow just after tvNet,
   * tvSell between tvPrice and tvTradeStatus).
   */
  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NewHorizontalScrollView scrollTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContinued;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetFlow;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  public FragmentNorthIndividualDayBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView image, @NonNull ImageView ivEmpty, @NonNull LinearLayout spareLayout,
      @NonNull LinearLayout listLayout, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout, @NonNull RecyclerView recyclerView,
      @NonNull NewHorizontalScrollView scrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView tvName, @NonNull TextView changeText, @NonNull TextView volumeText,
      @NonNull TextView turnoverText, @NonNull TextView amountText, @NonNull TextView ratioText,
      @NonNull TextView tvText, @NonNull TextView detailText) {
    this.root = root;
    this.image = image;
    this.listLayout = listLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.tvName = tvName;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.turnoverText = turnoverText;
    this.amountText = amountText;
    this.ratioText = ratioText;
    this.tvText = tvText;
    this.detailText = detailText;
    // Each assignment from here on reuses an object already stored above rather than looking
    // anything up, so an alias and its generic field always hold the same view. For example, rvHot
    // and recyclerView are both the view found under R.id.rvHot.
    this.rvHot = recyclerView;
    this.rlEmpty = leftLayout;
    // rlError takes the view found under R.id.right_layout_2, whereas rlEmpty takes the one under
    // R.id.rlEmpty.
    this.rlError = rightLayout;
    this.llTitle = listLayout;
    this.scrollTitle = scrollView;
    this.tvBuy = titleText;
    this.tvContinued = subtitleText;
    this.tvCycle = priceText;
    this.tvNet = changeText;
    // tvNetFlow is the view found under R.id.volume_text_3.
    this.tvNetFlow = volumeText;
    this.tvPercent = turnoverText;
    this.tvPrice = amountText;
    this.tvSell = ratioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNorthIndividualDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNorthIndividualDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout parameters; the addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_north_individual_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNorthIndividualDayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null lookup breaks out of this block to the throw below, so the error names the first
    // missing view in lookup order and later views are never searched for. If imgError were
    // absent, for example, the message would name imgError even when views looked up after it are
    // missing too.
    missingId: {
      // findChildViewById searches below rootView, so constraint_layout_3 must be a
      // ConstraintLayout nested inside the root, not the root itself.
      id = R.id.constraint_layout_3;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id comes from the com.soltetec.common.data R class, so the layout must use that module's
      // id for this view.
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llHot;
      // The view under R.id.llHot is passed on as spareLayout, while the one under R.id.llTitle
      // becomes listLayout and llTitle.
      LinearLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_2;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_2;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text_4;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The id comes from the shared com.soltetec.common.data R class, not from this module's own ids.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.volume_text_3;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView turnoverText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      // The id comes from the shared com.soltetec.common.data R class as well.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout. Many arguments
      // share the TextView type, so their order must match the constructor's parameters exactly; a
      // swap would still compile but put views under the wrong fields.
      return new FragmentNorthIndividualDayBinding((ConstraintLayout) rootView, constraintLayout,
          image, ivEmpty, spareLayout, listLayout, leftLayout, rightLayout, recyclerView,
          scrollView, refreshLayout, titleText, subtitleText, priceText, tvName, changeText,
          volumeText, turnoverText, amountText, ratioText, tvText, detailText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
