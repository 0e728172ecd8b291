package listener;

/**
 * Told when the intent (topic) of the current virtual-assistant answer changes; null when the
 * answer has none.
 */
public interface IntentChangeListener {

    void onIntentChanged(String intent);
}
