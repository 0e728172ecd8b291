/*
 * Binds plate_main_list_header_container, a RelativeLayout root. bind requires four children, a
 * NewHorizontalScrollView, a TextView, a divider view and a ViewStub, and throws on the first
 * missing id. The holder exposes the root, the TextView and the divider view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class PlateMainListHeaderContainerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fInfoTv;

  /**
   * shadowView is the view bind finds by title_divider.
   */
  @NonNull
  public final View shadowView;

  public PlateMainListHeaderContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull NewHorizontalScrollView contentContainer, @NonNull TextView fInfoTv,
      @NonNull View shadowView, @NonNull ViewStub stubExtra) {
    this.rootView = rootView;
    this.fInfoTv = fInfoTv;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateMainListHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMainListHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the RelativeLayout root; a later
    // attach needs parent to be non-null.
    View root = inflater.inflate(R.layout.plate_main_list_header_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateMainListHeaderContainerBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: content_container is checked first, so its absence is
    // reported before any of the other three ids.
    missingId: {
      id = R.id.content_container;
      NewHorizontalScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.f_info_tv;
      TextView fInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // A ViewStub removes itself from its parent once inflated, so this lookup expects the tree
      // as it stands before stub_extra is inflated.
      id = R.id.stub_extra;
      ViewStub stubExtra = ViewBindings.findChildViewById(rootView, id);
      if (stubExtra == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new PlateMainListHeaderContainerBinding((RelativeLayout) rootView, contentContainer,
          fInfoTv, shadowView, stubExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
