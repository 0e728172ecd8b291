/*
 * Binds the fragment_dt_busi_detail layout, whose ids and layout resolve through
 * com.lorneza.data.R. Its SmartRefreshLayout root holds a header, progress content, a list, a
 * nested scroll view, an intro text, an included detail section and six view stubs. bind resolves
 * each required child by id in a fixed order, throws for the first one missing, then passes them
 * all to the constructor. The constructor stores them, adds alias fields that point at the same
 * objects, and looks up a message text on its own.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.lorneza.data.R;
import com.soltetec.newstar.module.quote.dragon.ZonesFixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDtBusiDetailBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZonesFixedNestedScrollView scrollView;

  /**
   * bind passes the root for both this and rootView, so a binding made by bind holds one object in
   * the two fields.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBreakfast;

  /**
   * Holds the nested binding of the included view_detail section rather than the view itself, so
   * its children are reached through this binding.
   */
  @NonNull
  public final ViewDtBusiDetailDetailBinding viewDetail;

  /**
   * Each stub stays a placeholder until a caller inflates it, and bind only checks that all six
   * are present.
   */
  @NonNull
  public final ViewStub viewstub1;

  @NonNull
  public final ViewStub viewstub2;

  @NonNull
  public final ViewStub viewstub3;

  @NonNull
  public final ViewStub viewstub4;

  @NonNull
  public final ViewStub viewstub5;

  @NonNull
  public final ViewStub viewstub6;

  /** The view with id 0x7f090851 (headerLayout), under the name the caller reads: the id sorts between llDayPurchase and llDeviceInfoPanel, where llDetailTile falls, and no other id of this layout does. */
  @NonNull
  public final LinearLayout llDetailTile;

  /** The view with id 0x7f090c1b (recyclerView), under the name the caller reads: the id sorts between rc_special_index and rcyPop, where rcvTab falls, and no other id of this layout does. */
  @NonNull
  public final RecyclerView rcvTab;

  /**
   * Unlike the other fields, this one is not checked in bind: the constructor searches the root's
   * tree for message_text itself, so its absence raises no missing-view error.
   */
  @NonNull
  public final TextView messageText;

  public FragmentDtBusiDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull ZonesFixedNestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBreakfast,
      @NonNull ViewDtBusiDetailDetailBinding viewDetail, @NonNull ViewStub viewstub1,
      @NonNull ViewStub viewstub2, @NonNull ViewStub viewstub3, @NonNull ViewStub viewstub4,
      @NonNull ViewStub viewstub5, @NonNull ViewStub viewstub6) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.tvBreakfast = tvBreakfast;
    this.viewDetail = viewDetail;
    this.viewstub1 = viewstub1;
    this.viewstub2 = viewstub2;
    this.viewstub3 = viewstub3;
    this.viewstub4 = viewstub4;
    this.viewstub5 = viewstub5;
    this.viewstub6 = viewstub6;
    // Both aliases are assigned from the same arguments as headerLayout and recyclerView, so each
    // pair refers to one view.
    this.llDetailTile = headerLayout;
    this.rcvTab = recyclerView;
    this.messageText = rootView.findViewById(R.id.message_text);
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtBusiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtBusiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; the attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dt_busi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtBusiDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.header_layout_8;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_4;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id resolves through com.lorneza.data.R, so the scroll view must use the id named
      // scrollView.
      id = R.id.scrollView;
      ZonesFixedNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is taken by a cast instead of a lookup and
      // has no id to report. A root of any other type throws ClassCastException here.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView;

      // The intro text is looked up by the id tvIntro but stored as tvBreakfast.
      id = R.id.tvIntro;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.view_detail;
      View viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class before the stubs are checked, so
      // that class's bind runs even if a later stub turns out to be missing.
      ViewDtBusiDetailDetailBinding binding_viewDetail = ViewDtBusiDetailDetailBinding.bind(viewDetail);

      // The stubs are checked from viewstub1 to viewstub6, so if several are missing, only the
      // first in this order is named.
      id = R.id.viewstub1;
      ViewStub viewstub1 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub1 == null) {
        break missingId;
      }

      id = R.id.viewstub2;
      ViewStub viewstub2 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub2 == null) {
        break missingId;
      }

      id = R.id.viewstub3;
      ViewStub viewstub3 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub3 == null) {
        break missingId;
      }

      id = R.id.viewstub4;
      ViewStub viewstub4 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub4 == null) {
        break missingId;
      }

      id = R.id.viewstub5;
      ViewStub viewstub5 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub5 == null) {
        break missingId;
      }

      id = R.id.viewstub6;
      ViewStub viewstub6 = ViewBindings.findChildViewById(rootView, id);
      if (viewstub6 == null) {
        break missingId;
      }

      return new FragmentDtBusiDetailBinding((SmartRefreshLayout) rootView, headerLayout,
          progressContent, recyclerView, scrollView, smartRefresh, tvBreakfast, binding_viewDetail,
          viewstub1, viewstub2, viewstub3, viewstub4, viewstub5, viewstub6);
    }
    // For example, id holds viewstub3 when viewstub1 and viewstub2 were found and viewstub3 was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
