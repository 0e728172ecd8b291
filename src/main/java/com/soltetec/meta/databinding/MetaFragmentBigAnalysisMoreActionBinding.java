/*
 * Binds the meta_fragment_big_analysis_more_action layout. inflate builds the tree without
 * attaching it first, then hands it to bind. bind finds eight required children by id in a fixed
 * order and throws NullPointerException carrying the resource name of the first one it cannot
 * find. When every child is present, the constructor stores the root and six of those children in
 * final fields tied to that one tree.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.meta.R;
import com.soltetec.meta.view.MetaTagView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentBigAnalysisMoreActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent pc;

  @NonNull
  public final FixedRecycleView rvList;

  @NonNull
  public final MetaTagView tag;

  @NonNull
  public final AppCompatTextView tvBigEventContent;

  @NonNull
  public final MediumBoldTextView tvBigEventTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The parameters come in the same order as the lookups in bind, which is alphabetical by id
   * name.
   */
  public MetaFragmentBigAnalysisMoreActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContent, @NonNull FixedNestedScrollView nsv,
      @NonNull ProgressContent pc, @NonNull FixedRecycleView rvList, @NonNull MetaTagView tag,
      @NonNull AppCompatTextView tvBigEventContent, @NonNull MediumBoldTextView tvBigEventTitle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.pc = pc;
    this.rvList = rvList;
    this.tag = tag;
    this.tvBigEventContent = tvBigEventContent;
    this.tvBigEventTitle = tvBigEventTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentBigAnalysisMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's layout_
    // attributes in the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentBigAnalysisMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent. Attaching
    // happens by hand below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_fragment_big_analysis_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentBigAnalysisMoreActionBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id whose lookup failed.
    int id;
    // Each break jumps just past this block, where id still names the failed lookup. Reaching the
    // return means all eight views were found.
    missingId: {
      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv;
      FixedNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pc;
      ProgressContent pc = ViewBindings.findChildViewById(rootView, id);
      if (pc == null) {
        break missingId;
      }

      id = R.id.rvList;
      FixedRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tag;
      MetaTagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tvBigEventContent;
      AppCompatTextView tvBigEventContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBigEventContent == null) {
        break missingId;
      }

      id = R.id.tvBigEventTitle;
      MediumBoldTextView tvBigEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBigEventTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type would be.
      return new MetaFragmentBigAnalysisMoreActionBinding((ConstraintLayout) rootView, llContent,
          nsv, pc, rvList, tag, tvBigEventContent, tvBigEventTitle, tvTitle);
    }
    // For example, if llContent through rvList are all present but tag is absent, the lookups stop
    // at tag and the message ends in id/tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
