/*
 * Binds a LinearLayout list item that holds an icon, a MediumBoldTextView and five plain text
 * views, and exposes the root and the five text views. bind walks seven ids in a fixed order,
 * leaves at the first null, and throws a NullPointerException carrying that id's resource name.
 * When all seven are found, bind calls the constructor. The MediumBoldTextView type here is
 * imported from a chart utility package, not the base widget package the sibling bindings use.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;

public final class ItemAmbitionIndexPracticeTeachBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  public ItemAmbitionIndexPracticeTeachBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull MediumBoldTextView middleText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText) {
    // Only the root and the five numbered texts become fields. The icon and middle text are still
    // required by bind before construction.
    this.rootLayout = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAmbitionIndexPracticeTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbitionIndexPracticeTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation, and the view is attached only afterwards
    // when attachToParent is true. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ambition_index_practice_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbitionIndexPracticeTeachBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids carry numeric suffixes such as icon_view_2 and first_text_9, and the middle text
      // uses tv_course_title. These are the names to keep in sync with the layout file.
      id = R.id.icon_view_2;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.first_text_9;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_10;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      MediumBoldTextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.third_text_10;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text_4;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text_3;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-id error.
      return new ItemAmbitionIndexPracticeTeachBinding((LinearLayout) rootView, iconView, firstText,
          secondText, middleText, thirdText, fourthText, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
