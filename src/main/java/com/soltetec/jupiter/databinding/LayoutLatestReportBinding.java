/*
 * Holds typed references to the views of the layout_latest_report layout, so callers need not
 * search by id. bind walks the root's children for seven required ids in a fixed order and throws
 * on the first one that is absent. The two inflate overloads create the layout and hand its root
 * to bind. The constructor stores five of the text views twice, under two field names that point
 * to the same objects, and looks up subtitle_text separately on the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutLatestReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView olName;

  @NonNull
  public final AppCompatTextView olTag;

  @NonNull
  public final FontTextView olVal;

  @NonNull
  public final AppCompatTextView osName;

  @NonNull
  public final FontTextView osVal;

  @NonNull
  public final AppCompatTextView osWarn;

  /** The same view as olName (id title_text_5), under the name the callers read. */
  @NonNull
  public final AppCompatTextView titleText;

  /** The same view as olTag (id date_text), under the name the callers read. */
  @NonNull
  public final AppCompatTextView dateText;

  /** The same view as olVal (id value_text_4), under the name the callers read. */
  @NonNull
  public final FontTextView valueText;

  /** The same view as osName (id remark_text), under the name the callers read. */
  @NonNull
  public final AppCompatTextView remarkText;

  /** The same view as osVal (id extra_value_text), under the name the callers read. */
  @NonNull
  public final FontTextView extraValueText;

  /**
   * Filled by findViewById in the constructor, not by bind's checks, so bind succeeds without
   * subtitle_text; when no view under the root has that id, findViewById returns null and this
   * field holds null.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Each alias field gets the very same object as its ol/os twin, so text set through olName is
   * what titleText reads back.
   */
  public LayoutLatestReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull AppCompatTextView olName,
      @NonNull AppCompatTextView olTag, @NonNull FontTextView olVal,
      @NonNull AppCompatTextView osName, @NonNull FontTextView osVal,
      @NonNull AppCompatTextView osWarn) {
    this.rootView = rootView;
    this.olName = olName;
    this.olTag = olTag;
    this.olVal = olVal;
    this.osName = osName;
    this.osVal = osVal;
    this.osWarn = osWarn;
    this.titleText = olName;
    this.dateText = olTag;
    this.valueText = olVal;
    this.remarkText = osName;
    this.extraValueText = osVal;
    this.subtitleText = rootView.findViewById(R.id.subtitle_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestReportBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, past the return, to the shared error path
    // below. id is set before each lookup so that after the jump it still names the view that was
    // missing.
    missingId: {
      id = R.id.image_label;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_text_5;
      AppCompatTextView olName = ViewBindings.findChildViewById(rootView, id);
      if (olName == null) {
        break missingId;
      }

      id = R.id.date_text;
      AppCompatTextView olTag = ViewBindings.findChildViewById(rootView, id);
      if (olTag == null) {
        break missingId;
      }

      id = R.id.value_text_4;
      FontTextView olVal = ViewBindings.findChildViewById(rootView, id);
      if (olVal == null) {
        break missingId;
      }

      id = R.id.remark_text;
      AppCompatTextView osName = ViewBindings.findChildViewById(rootView, id);
      if (osName == null) {
        break missingId;
      }

      id = R.id.extra_value_text;
      FontTextView osVal = ViewBindings.findChildViewById(rootView, id);
      if (osVal == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView osWarn = ViewBindings.findChildViewById(rootView, id);
      if (osWarn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root itself must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new LayoutLatestReportBinding((ConstraintLayout) rootView, iv, olName, olTag, olVal,
          osName, osVal, osWarn);
    }
    // If date_text is the first absent id, the two earlier lookups pass and id still holds
    // R.id.date_text. getResourceName turns that into a package:id/date_text style name, and the
    // message reads "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLatestReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and then added by hand, so the returned
    // binding wraps the inflated root rather than the parent that inflate returns on attach. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_latest_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
