/*
 * Binds fragment_pager_item's ProgressContent root and checks that the root holds a list_view
 * child, which is then bound with PlateFundListViewBinding. bind casts the root, finds list_view,
 * binds it and builds the binding. If list_view is absent, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;

public final class FragmentPlatePagerItemBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  public FragmentPlatePagerItemBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent progressContent, @NonNull PlateFundListViewBinding listView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_plate_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatePagerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ProgressContent fails with
      // ClassCastException before list_view is searched.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.list_view;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      PlateFundListViewBinding binding_listView = PlateFundListViewBinding.bind(listView);

      return new FragmentPlatePagerItemBinding((ProgressContent) rootView, progressContent,
          binding_listView);
    }
    // list_view is the only required lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
