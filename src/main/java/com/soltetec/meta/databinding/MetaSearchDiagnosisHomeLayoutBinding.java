/*
 * Wraps the meta_search_diagnosis_home_layout layout, a search bar with an edit field, a close
 * icon, a search icon and a send text. bind requires five ids below the root. The instance keeps
 * the edit field, the close icon and the send text, with the edit field under two names.
 * MetaSearchDiagnosisFragmentLayoutBinding binds its title bar include through this class, so a
 * missing id here surfaces from that outer bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaSearchDiagnosisHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Found by id etSearch, not by an id named searchEdit.
   */
  @NonNull
  public final AppCompatEditText searchEdit;

  /** Same view as {@code searchEdit}, under the name the caller reads. */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final TextView tvSend;

  public MetaSearchDiagnosisHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView searchIconImage, @NonNull ConstraintLayout searchTitleBar,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.ivClose = ivClose;
    this.tvSend = tvSend;
    this.etSearch = searchEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchDiagnosisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchDiagnosisHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_search_diagnosis_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchDiagnosisHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The Java name searchEdit and the id etSearch differ, and a failure message shows etSearch.
      id = R.id.etSearch;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.searchIconImage;
      ImageView searchIconImage = ViewBindings.findChildViewById(rootView, id);
      if (searchIconImage == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself. A view with id search_title_bar must therefore sit below the root.
      id = R.id.search_title_bar;
      ConstraintLayout searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // five lookups succeed.
      return new MetaSearchDiagnosisHomeLayoutBinding((ConstraintLayout) rootView, searchEdit,
          ivClose, searchIconImage, searchTitleBar, tvSend);
    }
    // With tvSend absent, id holds that id, and the message ends with a name of the form
    // package:id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
