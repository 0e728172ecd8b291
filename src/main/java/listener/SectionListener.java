package listener;

/**
 * Told by TextSizeSeekBar which text-size section the user settled on.
 */
public interface SectionListener {

    void saveTextSize(int selectedSection);
}
