/*
 * Variant of EmotionTextInputFragment that turns on question mode and its hint.
 */
package com.nortevio.ytxemotionkeyboard;

public class EmotionTextInputFragmentQuestion extends EmotionTextInputFragment {
    @Override
    public boolean isQuestionMode() {
        return true;
    }
}
