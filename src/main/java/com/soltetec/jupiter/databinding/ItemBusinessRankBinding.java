/*
 * Gives access to the item_business_rank layout, rooted at a ConstraintLayout. Its layout and ids
 * resolve through com.soltetec.common.data.R rather than the app's own R class. Both inflate
 * overloads pass the new tree to bind, which checks seventeen child ids in a fixed order and
 * throws on the first missing one. The constructor keeps the root and seven of the text views. The
 * other found views, including two recycler views, a guideline and four FontTextViews, are checked
 * but not kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemBusinessRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names and layout ids differ: tvChainDown comes from name_text, tvChainUp from vp_code
   * and tvEquityDown from tv_percent_tip. The other four stored views use ids close to their
   * names.
   */
  @NonNull
  public final TextView tvChainDown;

  @NonNull
  public final TextView tvChainNum;

  @NonNull
  public final TextView tvChainUp;

  @NonNull
  public final TextView tvEquityDown;

  @NonNull
  public final TextView tvEquityUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYouxuan;

  /**
   * All eighteen parameters are positional and many share TextView or FontTextView. Swapping two
   * in bind's call would still compile and bind the wrong views to fields.
   */
  public ItemBusinessRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detail, @NonNull Guideline glCursor,
      @NonNull ImageView ivExpand, @NonNull FixedRecycleView rvCategory,
      @NonNull RecyclerView rvProduct, @NonNull LinearLayout root, @NonNull TextView tvChainDown,
      @NonNull FontTextView tvChainDownChangePercent, @NonNull TextView tvChainNum,
      @NonNull FontTextView tvChainNumChangePercent, @NonNull TextView tvChainUp,
      @NonNull FontTextView tvChainUpChangePercent, @NonNull TextView tvEquityDown,
      @NonNull TextView tvEquityUp, @NonNull FontTextView tvIndustryChangePercent,
      @NonNull TextView tvTitle, @NonNull TextView tvYouxuan) {
    this.rootView = rootView;
    this.tvChainDown = tvChainDown;
    this.tvChainNum = tvChainNum;
    this.tvChainUp = tvChainUp;
    this.tvEquityDown = tvEquityDown;
    this.tvEquityUp = tvEquityUp;
    this.tvTitle = tvTitle;
    this.tvYouxuan = tvYouxuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is the common.data class, so item_business_rank must be a layout known to that class.
    // The parent supplies layout params only, and addView does any attaching.
    View root = inflater.inflate(R.layout.item_business_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessRankBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name whichever view
    // was absent.
    int id;
    missingId: {
      id = R.id.toolbar_layout_2;
      ConstraintLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.guideLine;
      // A Guideline is looked up like any other child, so it too must be present under guideLine
      // or binding fails.
      Guideline glCursor = ViewBindings.findChildViewById(rootView, id);
      if (glCursor == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.recycler_view_17;
      // The generic lookup is assigned to a FixedRecycleView, so a view under recycler_view_17 of
      // another type fails here with ClassCastException rather than with the missing-view error.
      FixedRecycleView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.lcv_related_party;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.linear_layout_7;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView tvChainDown = ViewBindings.findChildViewById(rootView, id);
      if (tvChainDown == null) {
        break missingId;
      }

      id = R.id.name_text2;
      FontTextView tvChainDownChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChainDownChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_chain_num;
      TextView tvChainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChainNum == null) {
        break missingId;
      }

      id = R.id.tv_chain_num_change_percent;
      FontTextView tvChainNumChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChainNumChangePercent == null) {
        break missingId;
      }

      id = R.id.vp_code;
      TextView tvChainUp = ViewBindings.findChildViewById(rootView, id);
      if (tvChainUp == null) {
        break missingId;
      }

      id = R.id.vp_percent;
      FontTextView tvChainUpChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChainUpChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_percent_tip;
      TextView tvEquityDown = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityDown == null) {
        break missingId;
      }

      id = R.id.tv_equity_up;
      TextView tvEquityUp = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityUp == null) {
        break missingId;
      }

      id = R.id.tv_industry_change_percent;
      FontTextView tvIndustryChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryChangePercent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_youxuan;
      TextView tvYouxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxuan == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ItemBusinessRankBinding((ConstraintLayout) rootView, detail, glCursor, ivExpand,
          rvCategory, rvProduct, root, tvChainDown, tvChainDownChangePercent, tvChainNum,
          tvChainNumChangePercent, tvChainUp, tvChainUpChangePercent, tvEquityDown, tvEquityUp,
          tvIndustryChangePercent, tvTitle, tvYouxuan);
    }
    // The message uses the full resource name; for example, a missing tv_youxuan gives one ending
    // in id/tv_youxuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
