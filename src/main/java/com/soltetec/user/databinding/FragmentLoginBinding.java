/*
 * Binds the fragment_login layout: a RelativeLayout root with a close icon, an image view, an
 * included section and a bottom container. The included section is found by id and bound through
 * its own LayoutLoginByPhoneBinding, which this binding keeps as a field. bind walks five child
 * ids in order and throws naming the first missing one, and the inflate overloads create the view
 * and call bind.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final ImageView ivWechatLogin;
    /**
     * Nested binding for the included subtree, so the views inside it are reached through this
     * field's own members.
     */
    @NonNull
    public final LayoutLoginByPhoneBinding layoutLoginByPhone;
    @NonNull
    public final RelativeLayout rlBottomOtherLoginContainer;

    public FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull ImageView ivWechatLogin, @NonNull LayoutLoginByPhoneBinding layoutLoginByPhone, @NonNull LinearLayout llLoginOther, @NonNull RelativeLayout rlBottomOtherLoginContainer, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivWechatLogin = ivWechatLogin;
        this.layoutLoginByPhone = layoutLoginByPhone;
        this.rlBottomOtherLoginContainer = rlBottomOtherLoginContainer;
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View view) {
        // Holds the id being looked up so the error can name the missing view.
        int id = R.id.iv_close;
        AppCompatImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.iv_wechat_login;
            ImageView ivWechatLogin = ViewBindings.findChildViewById(view, id);
            if (ivWechatLogin != null) {
                id = R.id.layout_login_by_phone;
                // Found as a plain View, since the type of the included root is fixed by the
                // nested binding rather than here.
                View loginByPhoneView = ViewBindings.findChildViewById(view, id);
                if (loginByPhoneView != null) {
                    // The nested bind runs before ll_login_other is looked up, so any failure it
                    // raises comes before this method checks the remaining ids.
                    LayoutLoginByPhoneBinding layoutLoginByPhone = LayoutLoginByPhoneBinding.bind(loginByPhoneView);
                    id = R.id.ll_login_other;
                    LinearLayout llLoginOther = ViewBindings.findChildViewById(view, id);
                    if (llLoginOther != null) {
                        id = R.id.rl_bottom_other_login_container;
                        RelativeLayout rlBottomOtherLoginContainer = ViewBindings.findChildViewById(view, id);
                        if (rlBottomOtherLoginContainer != null) {
                            // The root cast comes last, after all five lookups have succeeded.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            return new FragmentLoginBinding(rootLayout, ivClose, ivWechatLogin, layoutLoginByPhone, llLoginOther, rlBottomOtherLoginContainer, rootLayout);
                        }
                    }
                }
            }
        }
        // id is a local variable that LayoutLoginByPhoneBinding.bind cannot change, so this
        // message only ever names one of this layout's own five ids.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent.
        View root = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
