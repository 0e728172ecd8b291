/*
 * Inflates the item_research_analysis layout and resolves a header container, a custom horizontal
 * scroll view and ten text views under a LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind looks each child up in a fixed order and either returns a binding whose
 * fields are all non-null or throws, naming the first id that was missing. Callers fill the value
 * and label text views through the public fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemResearchAnalysisBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The value and label fields are named by position, not by the ids they come from. For example,
   * firstValueText is resolved from R.id.tvCount and thirdLabelText from R.id.tvName, so check
   * bind before renaming either side.
   */
  @NonNull
  public final FontTextView fifthValueText;

  @NonNull
  public final TextView firstLabelText;

  @NonNull
  public final FontTextView firstValueText;

  @NonNull
  public final FontTextView fourthValueText;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final FontTextView secondValueText;

  @NonNull
  public final FontTextView seventhValueText;

  @NonNull
  public final FontTextView sixthValueText;

  @NonNull
  public final TextView thirdLabelText;

  @NonNull
  public final FontTextView thirdValueText;

  /**
   * Parameters follow bind's lookup order. Passing arguments out of order would compile wherever
   * the types match, such as two FontTextViews, and would silently swap views.
   */
  public ItemResearchAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontTextView firstValueText, @NonNull FontTextView secondValueText,
      @NonNull TextView firstLabelText, @NonNull FontTextView thirdValueText,
      @NonNull FontTextView fourthValueText, @NonNull TextView secondLabelText,
      @NonNull TextView thirdLabelText, @NonNull FontTextView fifthValueText,
      @NonNull FontTextView sixthValueText, @NonNull FontTextView seventhValueText) {
    this.rootView = rootView;
    this.fifthValueText = fifthValueText;
    this.firstLabelText = firstLabelText;
    this.firstValueText = firstValueText;
    this.fourthValueText = fourthValueText;
    this.secondLabelText = secondLabelText;
    this.secondValueText = secondValueText;
    this.seventhValueText = seventhValueText;
    this.sixthValueText = sixthValueText;
    this.thirdLabelText = thirdLabelText;
    this.thirdValueText = thirdValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResearchAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResearchAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent.
    // Attaching, if requested, is done by hand after inflation.
    View root = inflater.inflate(R.layout.item_research_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResearchAnalysisBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each id is stored before its search, so a break leaves the failed id for the message. The
    // order here decides which view is named when several are missing.
    missingId: {
      id = R.id.header_layout_7;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById returns its result cast to the declared type at this assignment. A view
      // of another class under R.id.scrollView throws ClassCastException instead of breaking out.
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The first three text values come from R.id.tvCount, R.id.tvDate and R.id.tvDetail, in that
      // order, and fill firstValueText, secondValueText and firstLabelText.
      id = R.id.tvCount;
      FontTextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      FontTextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView firstLabelText = ViewBindings.findChildViewById(rootView, id);
      if (firstLabelText == null) {
        break missingId;
      }

      id = R.id.third_value_text_2;
      FontTextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      // fourthValueText is taken from R.id.first_text_5 and sixthValueText, further down, from
      // R.id.fifth_text_2. Keep these pairings when editing the layout.
      id = R.id.first_text_5;
      FontTextView fourthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fourthValueText == null) {
        break missingId;
      }

      id = R.id.second_label_text;
      TextView secondLabelText = ViewBindings.findChildViewById(rootView, id);
      if (secondLabelText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView thirdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabelText == null) {
        break missingId;
      }

      id = R.id.fifth_value_text;
      FontTextView fifthValueText = ViewBindings.findChildViewById(rootView, id);
      if (fifthValueText == null) {
        break missingId;
      }

      id = R.id.fifth_text_2;
      FontTextView sixthValueText = ViewBindings.findChildViewById(rootView, id);
      if (sixthValueText == null) {
        break missingId;
      }

      id = R.id.seventh_value_text;
      FontTextView seventhValueText = ViewBindings.findChildViewById(rootView, id);
      if (seventhValueText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has passed, so a missing child is
      // reported before a wrong root type.
      return new ItemResearchAnalysisBinding((LinearLayout) rootView, headerLayout, scrollView,
          firstValueText, secondValueText, firstLabelText, thirdValueText, fourthValueText,
          secondLabelText, thirdLabelText, fifthValueText, sixthValueText, seventhValueText);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
