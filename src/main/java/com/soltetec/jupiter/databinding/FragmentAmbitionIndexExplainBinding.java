/*
 * Inflates or wraps the fragment_ambition_index_explain layout and exposes its views as typed
 * fields. inflate turns the layout into views, optionally adds the root to a parent, and hands
 * that root to bind. bind checks that twelve child ids are present under the root, then calls the
 * constructor, or throws naming the first id it could not find. The constructor stores the root
 * and fills each public field with its own findViewById lookup on that root, not from its
 * parameters, so the ids bind checks and the views the fields expose are separate sets.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.newstar.support.widget.VideoCoverView;

import com.sina.ggt.ytxplayer.player.YtxPlayerView;

import android.widget.TextView;

import android.widget.FrameLayout;

import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.jupiter.R;

public final class FragmentAmbitionIndexExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VideoCoverView videoCoverView;

  @NonNull
  public final YtxPlayerView videoPlayer;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final RadioGroup rgL1TopAmbitionParameterTwo;

  @NonNull
  public final RadioGroup rgL1TopAmbitionParameterOne;

  @NonNull
  public final TextView tvComposeMore;

  @NonNull
  public final FrameLayout flTopAmbition;

  @NonNull
  public final ImageView ivBack;

  public FragmentAmbitionIndexExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconClose, @NonNull LinearLayout llTabs,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbBusiness, @NonNull RadioButton rbCreate,
      @NonNull RadioButton rbInnovate, @NonNull RadioButton rbServe, @NonNull RadioButton rbStudy,
      @NonNull RadioGroup rgFirstLine, @NonNull RadioGroup rgSecondLine,
      @NonNull RecyclerView rvRocket, @NonNull AppCompatTextView tvCircle) {
    // The root is the LinearLayout that getRoot returns, and every lookup below searches its
    // subtree by id.
    this.rootView = rootView;
    // Each lookup runs once, here, so the fields hold whatever views matched at construction time;
    // views added to the tree later are not picked up.
    this.videoCoverView = rootView.findViewById(R.id.video_cover_view);
    this.videoPlayer = rootView.findViewById(R.id.video_player);
    this.rvCourseList = rootView.findViewById(R.id.rv_course_list);
    this.rgL1TopAmbitionParameterTwo = rootView.findViewById(R.id.rg_l1_top_ambition_parameter_two);
    this.rgL1TopAmbitionParameterOne = rootView.findViewById(R.id.rg_l1_top_ambition_parameter_one);
    this.tvComposeMore = rootView.findViewById(R.id.tv_compose_more);
    this.flTopAmbition = rootView.findViewById(R.id.fl_top_ambition);
    this.ivBack = rootView.findViewById(R.id.iv_back);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbitionIndexExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the view detached, with no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbitionIndexExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater even when attachToParent is false so the root gets layout
    // params built for that parent. Attaching is done separately below, so bind always receives
    // the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ambition_index_explain, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the one-argument
      // inflate never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbitionIndexExplainBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run in this fixed order and break out on the first null, so when several views are
    // absent only the earliest is named; with both rb_create and rv_rocket missing, the message
    // names rb_create.
    missingId: {
      id = R.id.first_image_3;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_business;
      RadioButton rbBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rbBusiness == null) {
        break missingId;
      }

      id = R.id.rb_create;
      RadioButton rbCreate = ViewBindings.findChildViewById(rootView, id);
      if (rbCreate == null) {
        break missingId;
      }

      id = R.id.rb_innovate;
      RadioButton rbInnovate = ViewBindings.findChildViewById(rootView, id);
      if (rbInnovate == null) {
        break missingId;
      }

      id = R.id.rb_serve;
      RadioButton rbServe = ViewBindings.findChildViewById(rootView, id);
      if (rbServe == null) {
        break missingId;
      }

      id = R.id.rb_study;
      RadioButton rbStudy = ViewBindings.findChildViewById(rootView, id);
      if (rbStudy == null) {
        break missingId;
      }

      id = R.id.rg_first_line;
      RadioGroup rgFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (rgFirstLine == null) {
        break missingId;
      }

      id = R.id.rg_second_line;
      RadioGroup rgSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (rgSecondLine == null) {
        break missingId;
      }

      id = R.id.rv_rocket;
      RecyclerView rvRocket = ViewBindings.findChildViewById(rootView, id);
      if (rvRocket == null) {
        break missingId;
      }

      id = R.id.tv_circle_2;
      AppCompatTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentAmbitionIndexExplainBinding((LinearLayout) rootView, iconClose, llTabs,
          rbAll, rbBusiness, rbCreate, rbInnovate, rbServe, rbStudy, rgFirstLine, rgSecondLine,
          rvRocket, tvCircle);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns that integer into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
