package emotiontype;

/**
 * What a key of the emotion keyboard stands for: an emoji to insert, or the delete key.
 */
public enum EmotionType {
    EMOJI,
    DELATE
}
