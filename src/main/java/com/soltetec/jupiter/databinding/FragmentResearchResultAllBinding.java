/*
 * Binds an all-results research layout rooted in a NestedScrollView, exposing section containers,
 * three lists, a ProgressContent and section text views. bind resolves eleven children by id in a
 * fixed order and throws with the name of the first missing id. On success, the constructor adds
 * alias fields for the stock section and looks up four more industry and analysis views itself.
 * Those four are fetched once with findViewById during construction and kept for the life of the
 * binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentResearchResultAllBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Found under R.id.layout_2; layout1 comes from R.id.layout1_2.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Found under R.id.pcSearchResultContent.
   */
  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * textView1 and textView2 come from ids text_view1_4 and text_view2_8; textView3 is the view
   * with id tv_stock_more.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /** The same view as layout2 (id ll_stock_layout), under the name the caller reads. */
  @NonNull
  public final LinearLayout llStockLayout;

  /** The same view as textView3 (id tv_stock_more), under the name the caller reads. */
  @NonNull
  public final TextView tvStockMore;

  /**
   * Unlike the fields above, this field and the next three are not looked up by bind; the
   * constructor fills them by calling findViewById on the root.
   */
  @NonNull
  public final LinearLayout llIndustryLayout;

  @NonNull
  public final LinearLayout llAnalysisLayout;

  @NonNull
  public final TextView tvIndustryMore;

  @NonNull
  public final TextView tvAnalysisMore;

  public FragmentResearchResultAllBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull MediumBoldTextView textView) {
    this.rootView = rootView;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressContent = progressContent;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.llStockLayout = layout2;
    this.tvStockMore = textView3;
    // findViewById searches rootView itself and then its descendants, and it runs only here, so
    // these final fields keep whatever was found at construction.
    this.llIndustryLayout = rootView.findViewById(R.id.ll_industry_layout);
    this.llAnalysisLayout = rootView.findViewById(R.id.ll_analysis_layout);
    this.tvIndustryMore = rootView.findViewById(R.id.tv_industry_more);
    this.tvAnalysisMore = rootView.findViewById(R.id.tv_analysis_more);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_research_result_all, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResearchResultAllBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in the order below, and the first null breaks out with id naming that
    // view, so later ids are not tried; if both recycler_view2 and tv_stock_more are absent, only
    // recycler_view2 is reported.
    missingId: {
      id = R.id.layout_2;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1_2;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll_stock_layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pcSearchResultContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.text_view1_4;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_8;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_stock_more;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      // The child with id tv_stock_title must be a MediumBoldTextView or a subclass for the
      // implicit cast on assignment to succeed.
      MediumBoldTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentResearchResultAllBinding((NestedScrollView) rootView, layout, layout1,
          layout2, progressContent, recyclerView1, recyclerView2, recyclerView3, textView1,
          textView2, textView3, textView);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
