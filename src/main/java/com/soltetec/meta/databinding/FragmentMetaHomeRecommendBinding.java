/*
 * Binds the recommendation fragment layout, which has a LinearLayout root holding two
 * RecyclerViews and two text views. Callers either inflate through one of the overloads or pass an
 * existing view to bind. bind finds each child by id in order and throws a NullPointerException
 * naming the first id it cannot find. Every child is exposed under two field names that refer to
 * the same view object, so state set through one name is seen through the other.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class FragmentMetaHomeRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView analysisList;

  /** Same view as {@code analysisList}, under the name the caller reads. */
  @NonNull
  public final RecyclerView rvAnalysisList;

  @NonNull
  public final RecyclerView list;

  /** Same view as {@code list}, under the name the caller reads. */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView question;

  /** Same view as {@code question}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView recentDiagnosis;

  /** Same view as {@code recentDiagnosis}, under the name the caller reads. */
  @NonNull
  public final AppCompatTextView tvRecentDiagnosis;

  public FragmentMetaHomeRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView analysisList, @NonNull RecyclerView list,
      @NonNull AppCompatTextView question, @NonNull AppCompatTextView recentDiagnosis) {
    this.rootView = rootView;
    this.analysisList = analysisList;
    this.list = list;
    this.question = question;
    this.recentDiagnosis = recentDiagnosis;
    // These are the same instances, not copies, so rvList == list, rvAnalysisList == analysisList
    // and so on hold for every binding built by this constructor.
    this.rvAnalysisList = analysisList;
    this.rvList = list;
    this.tvQuestion = question;
    this.tvRecentDiagnosis = recentDiagnosis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without adding
    // it; the add happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_meta_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaHomeRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run rv_analysis_list, rv_list, tv_question, tv_recent_diagnosis; with only
    // tv_question absent, the first two succeed and the exception names tv_question.
    missingId: {
      id = R.id.rv_analysis_list;
      RecyclerView analysisList = ViewBindings.findChildViewById(rootView, id);
      if (analysisList == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.tv_recent_diagnosis;
      AppCompatTextView recentDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (recentDiagnosis == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup has passed, so a root of another type
      // throws ClassCastException at this point.
      return new FragmentMetaHomeRecommendBinding((LinearLayout) rootView, analysisList, list,
          question, recentDiagnosis);
    }
    // Reached only through a break; getResourceName turns the int id left by the failed step into
    // a readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
