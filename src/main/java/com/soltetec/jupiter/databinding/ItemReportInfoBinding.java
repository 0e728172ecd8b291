/*
 * Inflates the item_report_info layout and resolves its header container and seven text views
 * beneath a ConstraintLayout root. inflate produces the tree and passes its root to bind. bind
 * checks each child in a fixed order and throws with the first missing id's resource name, so a
 * binding that exists always holds non-null views. Callers read the public text fields to populate
 * the row.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemReportInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each public view below comes from one lookup in bind. The field is named after the parameter
   * it fills, which does not always match its layout id.
   */
  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final FontTextView extraValueText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FontTextView valueText;

  /**
   * The parameter order follows bind's lookup order, which differs from the alphabetical order of
   * the field declarations, so match arguments by position with care.
   */
  public ItemReportInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView dateText, @NonNull FontTextView valueText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView remarkText,
      @NonNull FontTextView extraValueText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.extraValueText = extraValueText;
    this.footerText = footerText;
    this.remarkText = remarkText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, so bind
    // searches the right tree. parent only supplies layout params before the optional manual
    // addView.
    View root = inflater.inflate(R.layout.item_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run from the header container down to the footer text. Storing id first means a
    // break reports exactly the view that was missing.
    missingId: {
      id = R.id.header_layout_6;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // titleText is taken from R.id.title_text_5 and valueText, below, from R.id.value_text_4.
      // Use these ids as they stand when editing the layout.
      id = R.id.title_text_5;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      FontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.extra_value_text;
      FontTextView extraValueText = ViewBindings.findChildViewById(rootView, id);
      if (extraValueText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, so a missing child is
      // always reported before a wrong root type.
      return new ItemReportInfoBinding((ConstraintLayout) rootView, headerLayout, titleText,
          dateText, valueText, subtitleText, remarkText, extraValueText, footerText);
    }
    // getResourceName gives the package:type/entry name of the failed id, which makes the
    // NullPointerException message point at a concrete layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
