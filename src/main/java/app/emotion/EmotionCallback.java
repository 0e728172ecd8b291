/*
 * Callback contract for text submission, emoji picks and emotion panel state.
 */
package app.emotion;

public interface EmotionCallback {

    void onTextSubmitted(String text);

   void onEmojiSelected(String key);

    boolean isPanelEnabled();

    void onPanelVisibilityChanged(boolean visible);

}
