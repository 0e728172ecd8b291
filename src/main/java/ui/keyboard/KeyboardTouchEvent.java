package ui.keyboard;

/**
 * EventBus event EmotionKeyboardHelper posts on every touch of its edit text. It carries no data.
 */
public class KeyboardTouchEvent {
}
