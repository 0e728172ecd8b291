/*
 * Binds the item_record_information layout, a card with an image, a content text, a stock name, a
 * latest price and a price rate, to typed fields. Both inflate overloads end in bind, which looks
 * up seven child ids in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent id. The stock-info row is one
 * of the seven checked views and is passed to the constructor, but no field keeps it.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

/**
 * <p>
 * 记录-新闻
 * </p>
 *
 */
public final class ItemRecordInformationBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts the inflated root to
   * ConstraintLayout, so a root element of another type would throw ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontTextView tvLatestPrice;

  @NonNull
  public final FontTextView tvPriceRate;

  @NonNull
  public final MediumBoldTextView tvStockName;

  /**
   * Only assigns fields; the non-null contract holds because bind checks each looked-up view
   * before calling, while a direct caller gets no such check.
   */
  public ItemRecordInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivNews, @NonNull LinearLayout llStockInfo,
      @NonNull TextView tvContent, @NonNull FontTextView tvLatestPrice,
      @NonNull FontTextView tvPriceRate, @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivNews = ivNews;
    this.tvContent = tvContent;
    this.tvLatestPrice = tvLatestPrice;
    this.tvPriceRate = tvPriceRate;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent and
    // leaves the add to the next step; attachToParent true therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_record_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordInformationBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id holds its resource id.
    int id;
    // Checks stop at the first null, so if ivNews and tvContent were both absent the message would
    // name only ivNews.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivNews;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.llStockInfo;
      LinearLayout llStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStockInfo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      FontTextView tvLatestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRate;
      FontTextView tvPriceRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRate == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      return new ItemRecordInformationBinding((ConstraintLayout) rootView, cardView, ivNews,
          llStockInfo, tvContent, tvLatestPrice, tvPriceRate, tvStockName);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
