/*
 * Gives typed access to the tinder_stock_item_layout view tree. inflate builds the views and hands
 * the root to bind, which requires nine children in a fixed order and throws, naming the first
 * absent one. On success the constructor stores those nine and also finds five more views by id
 * from the root. The root must be a LinearLayoutCompat, because both bind and the constructor cast
 * or type it that way.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.StockPercentTextView;

public final class TinderStockItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final ImageView ivReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final StockPercentTextView percentText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final FontTextView codeText;

  @NonNull
  public final MediumBoldTextView priceText;

  public TinderStockItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat topLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView imageView, @NonNull LinearLayout layout, @NonNull FontTextView nameText,
      @NonNull StockPercentTextView percentText, @NonNull MediumBoldTextView titleText,
      @NonNull TextView subText, @NonNull FontTextView codeText,
      @NonNull MediumBoldTextView priceText) {
    this.root = rootView;
    // These five views are looked up by id at construction time rather than passed in; bind checks
    // none of them, so its missing-view error never names them.
    this.fragmentLayout = rootView.findViewById(R.id.fragment_layout);
    this.plateLayout = rootView.findViewById(R.id.plate_layout);
    this.tvPlate = rootView.findViewById(R.id.tv_plate);
    this.ivReason = rootView.findViewById(R.id.iv_reason);
    this.tvReason = rootView.findViewById(R.id.tv_reason);
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.layout = layout;
    this.nameText = nameText;
    this.percentText = percentText;
    this.titleText = titleText;
    this.subText = subText;
    this.codeText = codeText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TinderStockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TinderStockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params to the inflater; the view is added by hand when
    // attachToRoot is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tinder_stock_item_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinderStockItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as topLayout; the cast fails with ClassCastException before any
      // child lookup when the layout root is another type.
      LinearLayoutCompat topLayout = (LinearLayoutCompat) rootView;

      // Nine required children are checked in this order, fragment_container first and price_text
      // last. id is set before each search, so a break leaves it on the first one missing: with
      // sub_text absent, the message names sub_text even if later views are also absent.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.name_text;
      FontTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.percent_text;
      StockPercentTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.title_text;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sub_text;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.code_text;
      FontTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      MediumBoldTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the root field and once as the already cast
      // topLayout.
      return new TinderStockItemLayoutBinding((LinearLayoutCompat) rootView, topLayout,
          fragmentContainer, imageView, layout, nameText, percentText, titleText, subText, codeText,
          priceText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
