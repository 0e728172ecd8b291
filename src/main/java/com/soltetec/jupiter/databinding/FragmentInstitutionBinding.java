/*
 * Binds the fragment_institution layout. inflate builds the view tree from the layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order and passes the views
 * to the constructor, which keeps them in public final fields. The root itself must be a
 * ProgressContent, and bind passes it as the root view and also as contentProgress. If any lookup
 * finds nothing, bind stops at that id and throws with its resource name, so it never returns a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentInstitutionBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ProgressContent contentProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FontTextView fontTextView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final View view;

  public FragmentInstitutionBinding(@NonNull ProgressContent rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView imageView, @NonNull ProgressContent contentProgress,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1,
      @NonNull FontTextView fontTextView1, @NonNull TextView textView2,
      @NonNull FontTextView fontTextView2, @NonNull MediumBoldTextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    // When built through bind, contentProgress and rootView are the same object, because bind
    // passes the cast root for both.
    this.contentProgress = contentProgress;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.fontTextView1 = fontTextView1;
    this.textView2 = textView2;
    this.fontTextView2 = fontTextView2;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstitutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always left to
    // the check below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_institution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception below names the first missing view in lookup order. For example, if ivBg
    // and rv_list are both absent, only ivBg is reported.
    missingId: {
      id = R.id.toolbar_layout_2;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This line needs no lookup because the root is the progress container. A root of another
      // type throws ClassCastException here, but only after toolbar_layout_2, guideLine and ivBg
      // were all found.
      ProgressContent contentProgress = (ProgressContent) rootView;

      id = R.id.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.name_text2;
      FontTextView fontTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView1 == null) {
        break missingId;
      }

      id = R.id.vp_code;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.vp_percent;
      FontTextView fontTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp_top;
      // The view is typed as a plain View, so any widget with id vp_top satisfies this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new FragmentInstitutionBinding((ProgressContent) rootView, constraintLayout, guideline,
          imageView, contentProgress, recyclerView, textView1, fontTextView1, textView2,
          fontTextView2, titleText, view);
    }
    // getResourceName gives the full package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
