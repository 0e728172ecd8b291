/*
 * Binds the meta_fragment_welcome_ana layout, whose root ConstraintLayout contains a content
 * container, a close text, two included sub-layouts, a market text and a recommendation list. bind
 * walks the ids in a fixed order. For the two included views, it finds the container view and
 * passes it to the matching nested binding's bind. As a result, openAnalysisView and
 * openEventCalendar hold binding objects rather than views. Any absent id ends the walk with a
 * NullPointerException naming it. Otherwise the root is cast and every part goes to the
 * constructor.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentWelcomeAnaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView closeContent;

  /**
   * Holder for the included view found under id openAnalysisView, built by
   * MetaAnalysisViewNewBinding.bind rather than being the view itself.
   */
  @NonNull
  public final MetaAnalysisViewNewBinding openAnalysisView;

  @NonNull
  public final MetaEventCalendarViewNewBinding openEventCalendar;

  @NonNull
  public final MediumBoldTextView openMarketContent;

  @NonNull
  public final RecyclerView openRecommendList;

  /**
   * The last parameter is written with its fully qualified type because the simple name
   * MediumBoldTextView is already taken by the import used for openMarketContent.
   */
  public MetaFragmentWelcomeAnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView closeContent,
      @NonNull MetaAnalysisViewNewBinding openAnalysisView,
      @NonNull MetaEventCalendarViewNewBinding openEventCalendar,
      @NonNull MediumBoldTextView openMarketContent, @NonNull RecyclerView openRecommendList,
      @NonNull com.belromex.view.text.MediumBoldTextView openRecommendStockTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.closeContent = closeContent;
    this.openAnalysisView = openAnalysisView;
    this.openEventCalendar = openEventCalendar;
    this.openMarketContent = openMarketContent;
    this.openRecommendList = openRecommendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentWelcomeAnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentWelcomeAnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.meta_fragment_welcome_ana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentWelcomeAnaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block to report the first missing view.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.closeContent;
      TextView closeContent = ViewBindings.findChildViewById(rootView, id);
      if (closeContent == null) {
        break missingId;
      }

      id = R.id.openAnalysisView;
      // Kept as a plain View because only the nested binding needs it, and that binding's bind
      // takes a View.
      View openAnalysisView = ViewBindings.findChildViewById(rootView, id);
      if (openAnalysisView == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so any exception it raises surfaces before
      // openEventCalendar and later ids are looked up.
      MetaAnalysisViewNewBinding binding_openAnalysisView = MetaAnalysisViewNewBinding.bind(openAnalysisView);

      id = R.id.openEventCalendar;
      View openEventCalendar = ViewBindings.findChildViewById(rootView, id);
      if (openEventCalendar == null) {
        break missingId;
      }
      // The same pattern as openAnalysisView: the found container goes to the nested holder's
      // bind, and the constructor receives only that holder.
      MetaEventCalendarViewNewBinding binding_openEventCalendar = MetaEventCalendarViewNewBinding.bind(openEventCalendar);

      id = R.id.openMarketContent;
      MediumBoldTextView openMarketContent = ViewBindings.findChildViewById(rootView, id);
      if (openMarketContent == null) {
        break missingId;
      }

      id = R.id.openRecommendList;
      RecyclerView openRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (openRecommendList == null) {
        break missingId;
      }

      // This lookup uses com.belromex.view.text.MediumBoldTextView, a different class from the imported
      // MediumBoldTextView. A view of the other class throws ClassCastException.
      id = R.id.open_recommend_stock_title;
      com.belromex.view.text.MediumBoldTextView openRecommendStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (openRecommendStockTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // throws ClassCastException despite having all children.
      return new MetaFragmentWelcomeAnaBinding((ConstraintLayout) rootView, clContent, closeContent,
          binding_openAnalysisView, binding_openEventCalendar, openMarketContent, openRecommendList,
          openRecommendStockTitle);
    }
    // For example, with openAnalysisView and openEventCalendar present but openMarketContent
    // absent, id equals R.id.openMarketContent and the message ends with id/openMarketContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
