/*
 * Binds a diagnosis cell rooted in a ConstraintLayout and exposes three of its children, each
 * under two names. bind casts the root, then looks up four ids in order and throws a
 * NullPointerException naming the first one missing. The view found under iv_tag must exist for
 * bind to succeed and is passed to the constructor, but no field holds it. The other three views
 * are stored under their hotDiagnosisCell names and under the aliases textTitle, textValue and
 * dividerView.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class HomeHotDiagnosisLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hotDiagnosisCellChangeText;

  @NonNull
  public final MediumBoldTextView hotDiagnosisCellTitle;

  @NonNull
  public final FontTextView hotDiagnosisCellValue;

  /** id titleText, same view as {@link #hotDiagnosisCellTitle}. */
  @NonNull
  public final MediumBoldTextView textTitle;

  /** id hot_diagnosis_cell_value, same view as {@link #hotDiagnosisCellValue}. */
  @NonNull
  public final FontTextView textValue;

  /** id dividerView, same view as {@link #hotDiagnosisCellChangeText}. */
  @NonNull
  public final TextView dividerView;

  /**
   * Each alias shares its argument with its partner, so for example textValue and
   * hotDiagnosisCellValue refer to the same FontTextView.
   */
  public HomeHotDiagnosisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView hotDiagnosisCellChangeText, @NonNull ImageView hotDiagnosisCellIvIcon,
      @NonNull MediumBoldTextView hotDiagnosisCellTitle,
      @NonNull FontTextView hotDiagnosisCellValue) {
    this.rootView = rootView;
    this.hotDiagnosisCellChangeText = hotDiagnosisCellChangeText;
    this.dividerView = hotDiagnosisCellChangeText;
    this.hotDiagnosisCellTitle = hotDiagnosisCellTitle;
    this.textTitle = hotDiagnosisCellTitle;
    this.hotDiagnosisCellValue = hotDiagnosisCellValue;
    this.textValue = hotDiagnosisCellValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_diagnosis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotDiagnosisLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException here and no lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The view under id dividerView is read as a TextView, so a view with that id that is not a
      // TextView fails with ClassCastException instead of the missing-view message.
      id = R.id.dividerView;
      TextView hotDiagnosisCellChangeText = ViewBindings.findChildViewById(rootView, id);
      if (hotDiagnosisCellChangeText == null) {
        break missingId;
      }

      // This lookup only has to succeed. For example, if dividerView is found but iv_tag is not,
      // the exception names iv_tag and titleText is never checked.
      id = R.id.iv_tag;
      ImageView hotDiagnosisCellIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotDiagnosisCellIvIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView hotDiagnosisCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotDiagnosisCellTitle == null) {
        break missingId;
      }

      id = R.id.hot_diagnosis_cell_value;
      FontTextView hotDiagnosisCellValue = ViewBindings.findChildViewById(rootView, id);
      if (hotDiagnosisCellValue == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same root object.
      return new HomeHotDiagnosisLayoutBinding((ConstraintLayout) rootView, rootLayout,
          hotDiagnosisCellChangeText, hotDiagnosisCellIvIcon, hotDiagnosisCellTitle,
          hotDiagnosisCellValue);
    }
    // The id left by the failing lookup is turned into its resource name so the message identifies
    // which of the four views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
