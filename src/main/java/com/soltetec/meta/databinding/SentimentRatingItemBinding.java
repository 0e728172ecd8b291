/*
 * Binds a rating table layout with a LinearLayout root. inflate produces the tree detached,
 * optionally attaches it, and calls bind. bind resolves eight children: ll_table_content,
 * ll_table_title and six rating text views. It throws with the name of the first one absent. The
 * binding exposes the title row and the six text views, so callers can fill the table without
 * their own findViewById calls.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class SentimentRatingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTableTitle;

  @NonNull
  public final TextView tvRatingMiddle;

  @NonNull
  public final TextView tvRatingPurchase;

  @NonNull
  public final TextView tvRatingReduce;

  @NonNull
  public final TextView tvRatingSellOut;

  @NonNull
  public final TextView tvRatingTimeSlot;

  @NonNull
  public final TextView tvTimeIncrease;

  /**
   * The constructor takes the table content container along with the views it stores. bind
   * supplies every argument only after confirming that each lookup returned non-null.
   */
  public SentimentRatingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTableContent, @NonNull LinearLayout llTableTitle,
      @NonNull TextView tvRatingMiddle, @NonNull TextView tvRatingPurchase,
      @NonNull TextView tvRatingReduce, @NonNull TextView tvRatingSellOut,
      @NonNull TextView tvRatingTimeSlot, @NonNull TextView tvTimeIncrease) {
    this.rootView = rootView;
    this.llTableTitle = llTableTitle;
    this.tvRatingMiddle = tvRatingMiddle;
    this.tvRatingPurchase = tvRatingPurchase;
    this.tvRatingReduce = tvRatingReduce;
    this.tvRatingSellOut = tvRatingSellOut;
    this.tvRatingTimeSlot = tvRatingTimeSlot;
    this.tvTimeIncrease = tvTimeIncrease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentimentRatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentimentRatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true the root is
    // added afterwards, so bind runs on the same inflated root either way.
    View root = inflater.inflate(R.layout.sentiment_rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentimentRatingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a chain of guards, and each lookup assigns id first, so a break leaves
    // id naming the failed child. For example, if tv_rating_reduce is missing, the four earlier
    // lookups succeed, the three later ones never run, and the exception cites tv_rating_reduce.
    missingId: {
      id = R.id.ll_table_content;
      LinearLayout llTableContent = ViewBindings.findChildViewById(rootView, id);
      if (llTableContent == null) {
        break missingId;
      }

      id = R.id.ll_table_title;
      LinearLayout llTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTableTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating_middle;
      TextView tvRatingMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMiddle == null) {
        break missingId;
      }

      id = R.id.tv_rating_purchase;
      TextView tvRatingPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPurchase == null) {
        break missingId;
      }

      id = R.id.tv_rating_reduce;
      TextView tvRatingReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingReduce == null) {
        break missingId;
      }

      id = R.id.tv_rating_sell_out;
      TextView tvRatingSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSellOut == null) {
        break missingId;
      }

      id = R.id.tv_rating_time_slot;
      TextView tvRatingTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTimeSlot == null) {
        break missingId;
      }

      id = R.id.tv_time_increase;
      TextView tvTimeIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIncrease == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException even after all eight children were found.
      return new SentimentRatingItemBinding((LinearLayout) rootView, llTableContent, llTableTitle,
          tvRatingMiddle, tvRatingPurchase, tvRatingReduce, tvRatingSellOut, tvRatingTimeSlot,
          tvTimeIncrease);
    }
    // This is reached only by a break, so id is always the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
