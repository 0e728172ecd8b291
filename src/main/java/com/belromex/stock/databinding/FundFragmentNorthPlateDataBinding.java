/*
 * Binds the layout fund_fragment_north_plate_data, whose root must be a SmartRefreshLayout, and
 * hands out typed references to its list, header, empty-state and text views. Both inflate
 * overloads inflate the layout and pass the result to bind. Bind looks up every required child in
 * a fixed order and fails on the first one that is absent. Several views are published under two
 * field names that hold the same reference, so code may use either name interchangeably.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.common.widget.NewHorizontalScrollView;
import com.belromex.stock.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FundFragmentNorthPlateDataBinding implements ViewBinding {
  /**
   * The root is also passed in as refreshLayout, so these two fields are the same object.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final LinearLayout cyreNex;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView netText;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Same object as root, because bind casts rootView itself rather than looking up a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final NewHorizontalScrollView titleScroll;

  @NonNull
  public final TextView totalText;

  /** Same view as hotList (id name the code uses). */
  @NonNull
  public final RecyclerView rvHot;

  /** Same view as titleScroll (id name the code uses). */
  @NonNull
  public final NewHorizontalScrollView scrollTitle;

  /** Same view as buyText (id name the code uses). */
  @NonNull
  public final TextView tvBuy;

  /** Same view as introduceText (id name the code uses). */
  @NonNull
  public final TextView tvIntroduce;

  /** Same view as netText (id name the code uses). */
  @NonNull
  public final TextView tvNet;

  /** Same view as sellText (id name the code uses). */
  @NonNull
  public final TextView tvSell;

  /** Same view as totalText (id name the code uses). */
  @NonNull
  public final TextView tvTotal;

  /** Same view as emptyLayout (id name the code uses). */
  @NonNull
  public final RelativeLayout rlEmpty;

  /**
   * Only the arguments assigned below become fields; hotLayout, title and titleText are checked
   * for presence by bind but are reachable afterwards only through the root's own view lookups.
   */
  public FundFragmentNorthPlateDataBinding(@NonNull SmartRefreshLayout root,
      @NonNull LinearLayout hotLayout, @NonNull LinearLayout title,
      @NonNull LinearLayout cyreNex, @NonNull RelativeLayout emptyLayout,
      @NonNull RecyclerView hotList, @NonNull NewHorizontalScrollView titleScroll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView buyText,
      @NonNull TextView introduceText, @NonNull TextView nameText, @NonNull TextView netText,
      @NonNull TextView percentText, @NonNull TextView priceText, @NonNull TextView sellText,
      @NonNull MediumBoldTextView titleText, @NonNull TextView totalText) {
    this.root = root;
    this.buyText = buyText;
    this.introduceText = introduceText;
    this.cyreNex = cyreNex;
    this.emptyLayout = emptyLayout;
    this.nameText = nameText;
    this.netText = netText;
    this.percentText = percentText;
    this.priceText = priceText;
    this.hotList = hotList;
    this.refreshLayout = refreshLayout;
    this.sellText = sellText;
    this.titleScroll = titleScroll;
    this.totalText = totalText;
    // These assignments copy references, so each alias and its original name point to one view,
    // and a change made through either name shows through both.
    this.rvHot = this.hotList;
    this.scrollTitle = this.titleScroll;
    this.tvBuy = this.buyText;
    this.tvIntroduce = this.introduceText;
    this.tvNet = this.netText;
    this.tvSell = this.sellText;
    this.tvTotal = this.totalText;
    this.rlEmpty = this.emptyLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundFragmentNorthPlateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFragmentNorthPlateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView below then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fund_fragment_north_plate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFragmentNorthPlateDataBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup records its ID before searching, and a null result breaks out of the block, so
    // the code after the block sees the first ID that failed. For example, if tvBuy is absent, the
    // break happens there and tvIntroduce and later IDs are never searched.
    missingId: {
      id = R.id.llHot;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cyreNex;
      LinearLayout cyreNex = rootView.findViewById(id);
      if (cyreNex == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rvHot;
      RecyclerView hotList = rootView.findViewById(id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      NewHorizontalScrollView titleScroll = rootView.findViewById(id);
      if (titleScroll == null) {
        break missingId;
      }

      // This cast sits after six lookups, so a missing child among those six is reported before a
      // wrong root type would raise a ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvBuy;
      TextView buyText = rootView.findViewById(id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView introduceText = rootView.findViewById(id);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvNet;
      TextView netText = rootView.findViewById(id);
      if (netText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.tvPirce;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView sellText = rootView.findViewById(id);
      if (sellText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // refreshLayout is passed twice, once as root and once as refreshLayout, which makes both
      // fields refer to the root.
      return new FundFragmentNorthPlateDataBinding(refreshLayout, hotLayout,
          title, cyreNex, emptyLayout, hotList, titleScroll, refreshLayout, buyText, introduceText,
          nameText, netText, percentText, priceText, sellText, titleText, totalText);
    }
    // getResourceName turns the recorded integer ID into its package:id/name form, so the message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
