package f3;

/**
 * Keys of the coordinate map KlineBsRenderer hands to its PartListener: one entry per candle part.
 */
public enum PartType {
    SHADOW,
    BODY,
    RANGE,
    OPEN,
    CLOSE
}
