/*
 * Inflates or binds the video_collect_view layout and exposes its LinearLayout root, collect icon
 * and description text as typed fields. Both inflate overloads end in bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException naming the first ID that was missing.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class VideoCollectViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView collectIcon;

  @NonNull
  public final AppCompatTextView descText;

  public VideoCollectViewBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView collectIcon,
      @NonNull AppCompatTextView descText) {
    this.root = root;
    this.collectIcon = collectIcon;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, while the return value
    // stays the layout's own root rather than the parent. Attaching is done separately so that
    // bind always receives that root.
    View root = inflater.inflate(R.layout.video_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCollectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // The labelled block gives every lookup one shared exit, and id holds whichever ID was being
    // searched when the break happened. For example, if the icon is found but the text is not, id
    // is tv_desc.
    missingId: {
      id = R.id.iv_collect;
      AppCompatImageView collectIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // fails here with a ClassCastException.
      return new VideoCollectViewBinding((LinearLayout) rootView, collectIcon, descText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
