/*
 * Binds the footer loading layout: inflate creates the tree from its layout resource, and bind
 * finds five children (the SVGA animation view, two line views, the text and a spacing view)
 * before building the instance. Every lookup must succeed before the constructor runs; the first
 * missing id stops binding with a NullPointerException naming it. The stored fields let callers
 * change the footer text and reach the line and spacing views, while getRoot is the view that gets
 * attached.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.resources.R;

public final class UiFrameworkCommonFooterLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final View verticalSpace;

  public UiFrameworkCommonFooterLoadingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SVGAImageView footerLoadingSvga, @NonNull View firstLine,
      @NonNull View secondLine, @NonNull TextView text, @NonNull View verticalSpace) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.text = text;
    this.verticalSpace = verticalSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonFooterLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonFooterLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so one path serves both cases; the parent, when given, only
    // supplies layout params, and a null parent with attachToParent true throws
    // NullPointerException below.
    View root = inflater.inflate(R.layout.ui_framework_common_footer_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonFooterLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.footer_loading_svga;
      SVGAImageView footerLoadingSvga = ViewBindings.findChildViewById(rootView, id);
      if (footerLoadingSvga == null) {
        break missingId;
      }

      // Lookups run in this fixed order and id is updated before each, so if line1 and line2 are
      // both absent the error names line1.
      id = R.id.line1;
      View firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.line2;
      View secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only when all five ids exist.
      return new UiFrameworkCommonFooterLoadingLayoutBinding((LinearLayoutCompat) rootView,
          footerLoadingSvga, firstLine, secondLine, text, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
