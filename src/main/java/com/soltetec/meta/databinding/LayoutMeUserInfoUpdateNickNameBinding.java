/*
 * Binds layout_me_user_info_update_nick_name, whose bind requires four children and throws
 * NullPointerException naming the first one missing before any binding is built. Only the
 * LinearLayout root and the view with ID topView are kept as fields. The button, the nickname
 * input and the count text are checked and passed in but not stored. The inflate overloads load
 * the layout and go through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.text.DinTextView;
import com.soltetec.widget.edit.BackEditText;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutMeUserInfoUpdateNickNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View topView;

    public LayoutMeUserInfoUpdateNickNameBinding(@NonNull LinearLayout rootView,
            @NonNull MediumBoldTextView btn_sure, @NonNull BackEditText et_input_nickname,
            @NonNull View topView, @NonNull DinTextView tv_input_num) {
        this.rootView = rootView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMeUserInfoUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned. When attachToParent is true, a
        // parent must be supplied for the addView below.
        View root = inflater.inflate(R.layout.layout_me_user_info_update_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMeUserInfoUpdateNickNameBinding bind(@NonNull View rootView) {
        // Holds the ID under test so a break can report which view is missing.
        int id;
        missingId: {
            id = R.id.btn_sure;
            MediumBoldTextView btn_sure = ViewBindings.findChildViewById(rootView, id);
            if (btn_sure == null) {
                break missingId;
            }

            id = R.id.et_input_nickname;
            BackEditText et_input_nickname = ViewBindings.findChildViewById(rootView, id);
            if (et_input_nickname == null) {
                break missingId;
            }

            // topView is looked up as a plain View, so a widget of any type with this ID is
            // accepted.
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.tv_input_num;
            DinTextView tv_input_num = ViewBindings.findChildViewById(rootView, id);
            if (tv_input_num == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
            return new LayoutMeUserInfoUpdateNickNameBinding((LinearLayout) rootView, btn_sure,
                    et_input_nickname, topView, tv_input_num);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
