/*
 * Binds the plate fragment layout, whose top view is a refresh layout, to typed fields so callers
 * reach its bubble, hot, intro, list and scroll views without repeated lookups. Callers either
 * call inflate, which builds the view tree and passes it to bind, or call bind on a tree they
 * already inflated. bind checks the required children in a fixed order and stops at the first one
 * absent, throwing with that view's resource name. The binding is built only when every lookup
 * succeeds, so each field it holds is non-null.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.PlateBubbleView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.PlateIntroView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot.PlateHotView;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.list.PlateListView;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class LayoutPlateFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout; when built through bind it is the same object as refreshLayout,
   * because both come from casting rootView.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final PlateBubbleView bubbleView;

  @NonNull
  public final PlateHotView hotView;

  @NonNull
  public final PlateIntroView introView;

  @NonNull
  public final PlateListView listView;

  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Expects views already found by bind; root and refreshLayout come from separate arguments, so
   * only bind guarantees they are one object.
   */
  public LayoutPlateFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout containerCl, @NonNull PlateBubbleView bubbleView,
      @NonNull PlateHotView hotView, @NonNull PlateIntroView introView,
      @NonNull PlateListView listView, @NonNull FixedNestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MediumBoldTextView tvTitle) {
    this.root = rootView;
    this.bubbleView = bubbleView;
    this.hotView = hotView;
    this.introView = introView;
    this.listView = listView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; adding is done next only when asked.
    View root = inflater.inflate(R.layout.layout_plate_fragment, parent, false);
    // With attachToParent true the view is added before binding, so bind sees the same tree either
    // way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateFragmentBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; each step sets it before its lookup, so a break leaves the missing
    // view's ID here for the error message.
    int id;
    // Any break jumps past the return to the code that reports the missing view, so the first
    // absent child ends the whole bind.
    missingId: {
      id = R.id.content_2;
      LinearLayout containerCl = ViewBindings.findChildViewById(rootView, id);
      if (containerCl == null) {
        break missingId;
      }

      id = R.id.bubble_view;
      PlateBubbleView bubbleView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleView == null) {
        break missingId;
      }

      id = R.id.rl_optional_login;
      PlateHotView hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.intro_view;
      PlateIntroView introView = ViewBindings.findChildViewById(rootView, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.list_view;
      PlateListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_3;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The refresh layout is the top view itself, so no lookup is needed; the cast throws
      // ClassCastException if the layout's top element has another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_title_8;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven required lookups found a view.
      return new LayoutPlateFragmentBinding((SmartRefreshLayout) rootView, containerCl, bubbleView,
          hotView, introView, listView, nestedScrollView, refreshLayout, tvTitle);
    }
    // getResourceName turns the ID into a package:type/entry name; for example a break at the
    // bubble_view lookup puts that view's name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
