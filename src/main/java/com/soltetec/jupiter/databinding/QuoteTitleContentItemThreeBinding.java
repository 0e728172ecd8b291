/*
 * Inflates quote_title_content_item_three and binds its LinearLayout root and eight text views as
 * public fields. Both inflate overloads end in bind, which first requires a content_left layout
 * and then the eight text views, in the order they are declared. It passes them to the constructor
 * only when all nine are present and otherwise throws, naming the first one that is missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteTitleContentItemThreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The fields follow bind's lookup order, so sixText comes right after firstText; two of the ids
   * carry suffixes, first_text_13 and second_text_14.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView sixText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView threeText;

  @NonNull
  public final TextView fourText;

  @NonNull
  public final TextView fiveText;

  /**
   * sevenText comes from seven_text_2, while eightText uses eight_text with no suffix.
   */
  @NonNull
  public final TextView sevenText;

  @NonNull
  public final TextView eightText;

  public QuoteTitleContentItemThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLeft, @NonNull TextView firstText, @NonNull TextView sixText,
      @NonNull TextView secondText, @NonNull TextView threeText, @NonNull TextView fourText,
      @NonNull TextView fiveText, @NonNull TextView sevenText, @NonNull TextView eightText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.sixText = sixText;
    this.secondText = secondText;
    this.threeText = threeText;
    this.fourText = fourText;
    this.fiveText = fiveText;
    this.sevenText = sevenText;
    this.eightText = eightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteTitleContentItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteTitleContentItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, since attachToRoot is false; attaching is a separate
    // step below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quote_title_content_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteTitleContentItemThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // content_left is checked before any text view, so a layout lacking it fails on that id even
    // when every text view is present.
    missingId: {
      id = R.id.content_left;
      LinearLayout contentLeft = ViewBindings.findChildViewById(rootView, id);
      if (contentLeft == null) {
        break missingId;
      }

      id = R.id.first_text_13;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // six_text is looked up second among the text views, ahead of second_text_14, matching the
      // constructor's parameter order.
      id = R.id.six_text;
      TextView sixText = ViewBindings.findChildViewById(rootView, id);
      if (sixText == null) {
        break missingId;
      }

      id = R.id.second_text_14;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.three_text;
      TextView threeText = ViewBindings.findChildViewById(rootView, id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.four_text;
      TextView fourText = ViewBindings.findChildViewById(rootView, id);
      if (fourText == null) {
        break missingId;
      }

      id = R.id.five_text;
      TextView fiveText = ViewBindings.findChildViewById(rootView, id);
      if (fiveText == null) {
        break missingId;
      }

      // The id carries a _2 suffix, so a missing view is reported as seven_text_2.
      id = R.id.seven_text_2;
      TextView sevenText = ViewBindings.findChildViewById(rootView, id);
      if (sevenText == null) {
        break missingId;
      }

      id = R.id.eight_text;
      TextView eightText = ViewBindings.findChildViewById(rootView, id);
      if (eightText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here
      // rather than the missing-view exception.
      return new QuoteTitleContentItemThreeBinding((LinearLayout) rootView, contentLeft, firstText,
          sixText, secondText, threeText, fourText, fiveText, sevenText, eightText);
    }
    // getResourceName yields the package-qualified id name, so a missing four_text produces a
    // message ending in id/four_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
