/*
 * Binds the views of the fragment_limit_analysis_list layout, whose ids and layout resource come
 * from the com.soltetec.common.data R class. inflate creates the tree and passes its root to bind.
 * bind searches the root's children for nine required views in a fixed order and throws at the
 * first missing one. When all are found, the constructor stores each of them, so every field is
 * non-null for the life of the binding. getRoot returns the LinearLayout at the top of the tree.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.optional.view.CompoundDrawablesTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLimitAnalysisListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the content_layout_10 id, the same id FragmentLimitAnalysisBinding requires for
   * its contentLayout.
   */
  @NonNull
  public final LinearLayout llLimitHeader;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by id among the root's children, so the refresh layout sits inside the root
   * LinearLayout rather than being the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final CompoundDrawablesTextView tvTitle3;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Stores each argument unchanged; the constructor performs no lookups or checks, so callers
   * other than bind must pass views that are already resolved.
   */
  public FragmentLimitAnalysisListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLimitHeader, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull CompoundDrawablesTextView tvTitle3, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.llLimitHeader = llLimitHeader;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvTitle3 = tvTitle3;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitAnalysisListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free-standing until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitAnalysisListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent; that root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_limit_analysis_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitAnalysisListBinding bind(@NonNull View rootView) {
    // The current id is kept so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this labelled block and skips the return, so control reaches
    // the exception code only when a view is missing. Because the checks run in order, a layout
    // lacking both rv_list and smart_refresh reports rv_list.
    missingId: {
      id = R.id.content_layout_10;
      LinearLayout llLimitHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLimitHeader == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The four header texts and the compound title use the same ids as in
      // FragmentLimitAnalysisBinding, so both bindings pick them up under the same field names.
      id = R.id.first_text_8;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_8;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.compound_text_view;
      CompoundDrawablesTextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.third_text_9;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text_3;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException once all children have been found.
      return new FragmentLimitAnalysisListBinding((LinearLayout) rootView, llLimitHeader,
          progressContent, recyclerView, refreshLayout, firstText, secondText, tvTitle3,
          thirdText, fourthText);
    }
    // id still holds the value of the failed lookup, and getResourceName expands it to its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
