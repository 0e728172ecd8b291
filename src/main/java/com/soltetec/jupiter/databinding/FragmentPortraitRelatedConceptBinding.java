/*
 * Binds fragment_portrait_related_concept, from the common data R, to a ConstraintLayout root.
 * bind looks up six required children in order: progressContent, rvList, seven_text, nineth_text,
 * tenth_text and tvTitle. It builds the binding once all six are found; otherwise the first one
 * missing ends the search with a NullPointerException naming its id. The binding exposes the root,
 * progressContent and the list found under rvList.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.common.widget.ProgressContent;

public final class FragmentPortraitRelatedConceptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow bind's lookup order.
   */
  public FragmentPortraitRelatedConceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView sevenText, @NonNull AppCompatTextView ninethText,
      @NonNull AppCompatTextView tenthText, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortraitRelatedConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortraitRelatedConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it below.
    View root = inflater.inflate(R.layout.fragment_portrait_related_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortraitRelatedConceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressContent;
      // progressContent is a child here, not the root, and uses the com.belromex.common.widget
      // ProgressContent type.
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The list found under rvList becomes the recyclerView field.
      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // These three views must be AppCompatTextView. For example, if nineth_text is missing,
      // tenth_text and tvTitle are never checked and the message names nineth_text.
      id = R.id.seven_text;
      AppCompatTextView sevenText = ViewBindings.findChildViewById(rootView, id);
      if (sevenText == null) {
        break missingId;
      }

      id = R.id.nineth_text;
      AppCompatTextView ninethText = ViewBindings.findChildViewById(rootView, id);
      if (ninethText == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      AppCompatTextView tenthText = ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle must be the com.soltetec.newstar.base.support.widget MediumBoldTextView. That class
      // differs from the com.belromex.view.text type used by FragmentPlateFundFlowBinding.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPortraitRelatedConceptBinding((ConstraintLayout) rootView, progressContent,
          recyclerView, sevenText, ninethText, tenthText, tvTitle);
    }
    // id names the last lookup attempted, which is the one that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
