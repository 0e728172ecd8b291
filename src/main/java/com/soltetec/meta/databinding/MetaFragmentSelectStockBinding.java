/*
 * Binds the views of the meta_fragment_select_stock layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands it to bind, which requires ten child ids in a fixed order and
 * throws naming the first missing one. The constructor stores the found views and adds second
 * names that refer to the same animation, marquee and text objects. It also looks up llView itself
 * from the root rather than receiving it from bind.
 */
package com.soltetec.meta.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.marquee.MarqueeView;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.activity.home.discover.selectstock.widget.ExpendFlowRecyclerView;

public final class MetaFragmentSelectStockBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout searchContentLayout;

  /**
   * Set from the cast of the root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieSearchView;

  @NonNull
  public final MarqueeView hintView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ExpendFlowRecyclerView selectList;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView factorTitleText;

  /** Same views as lottieSearchView, hintView and contentText (ids lottieSearch, mvHintView, tvContent), under the names SelectStockFragment reads. */
  @NonNull
  public final LottieAnimationView lottieSearch;

  @NonNull
  public final MarqueeView mvHintView;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled in the constructor with rootView.findViewById rather than by bind, so llView is not
   * among the ids whose absence makes bind throw.
   */
  @NonNull
  public final LinearLayout llView;

  public MetaFragmentSelectStockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull RelativeLayout searchContentLayout, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout rootLayout, @NonNull LottieAnimationView lottieSearchView,
      @NonNull MarqueeView hintView, @NonNull ProgressContent progressContent,
      @NonNull ExpendFlowRecyclerView selectList, @NonNull TextView contentText,
      @NonNull TextView factorTitleText) {
    this.rootView = rootView;
    this.searchContentLayout = searchContentLayout;
    this.rootLayout = rootLayout;
    this.lottieSearchView = lottieSearchView;
    this.hintView = hintView;
    this.progressContent = progressContent;
    this.selectList = selectList;
    this.contentText = contentText;
    this.factorTitleText = factorTitleText;
    // These three assignments reuse the objects stored above, so setting text on tvContent is the
    // same as setting it on contentText.
    this.lottieSearch = lottieSearchView;
    this.mvHintView = hintView;
    this.tvContent = contentText;
    this.llView = rootView.findViewById(R.id.llView);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentSelectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's root, which bind casts to RelativeLayout; an
    // attached inflate would return the parent instead.
    View root = inflater.inflate(R.layout.meta_fragment_select_stock, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentSelectStockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides which id the message names. If both llTitle and tvContent are absent,
    // the break happens at llTitle, so only llTitle is reported.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llSearch;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.llSearchContent;
      RelativeLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast happens midway through the lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after ivIcon, llSearch, llSearchContent and llTitle are all found;
      // an earlier missing id throws NullPointerException first.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.lottieSearch;
      LottieAnimationView lottieSearchView = ViewBindings.findChildViewById(rootView, id);
      if (lottieSearchView == null) {
        break missingId;
      }

      id = R.id.mvHintView;
      MarqueeView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvSelectList;
      ExpendFlowRecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvFactorTitle;
      TextView factorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (factorTitleText == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier one has passed.
      return new MetaFragmentSelectStockBinding((RelativeLayout) rootView, ivIcon, searchLayout,
          searchContentLayout, titleLayout, rootLayout, lottieSearchView, hintView, progressContent,
          selectList, contentText, factorTitleText);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
