package chart.canvas;

/**
 * setEnabled returns a FlagSetter so that calls can be chained.
 */
public interface FlagSetter {
    /**
     * Sets the flag.
     *
     * @param enabled  The flag value.
     *
     * @return A flag setter instance.
     */
    FlagSetter setEnabled(boolean enabled);
}
