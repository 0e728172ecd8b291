/*
 * Comment-input variant of EmotionTextInputFragment: while idle it shows the comment icons and
 * drops focus, and while typing it swaps them for the send area.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.view.View;

import com.nortevio.ytxemotionkeyboard.EmotionTextInputFragment;

public class EmotionTextInputFragmentComment extends EmotionTextInputFragment {

    @Override
    public void moveIconToTop() {
        commentIconLayout.setVisibility(View.VISIBLE);
        sendLayout.setVisibility(View.GONE);
        clearCommentFocus();
    }

    @Override
    public void moveIconToBottom() {
        sendLayout.setVisibility(View.VISIBLE);
        commentIconLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isCommentInputMode() {
        return true;
    }

}
