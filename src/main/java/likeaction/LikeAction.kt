package likeaction

/**
 * Like action enum values.
 */
enum class LikeAction(val value: String) {
    /** Thumbs-up (like) */
    LIKE("like"),

    /** Thumbs-down (dislike) */
    DISLIKE("dislike"),

    /** Cancel thumbs-up */
    CANCEL_LIKE("cancel_like"),

    /** Cancel thumbs-down */
    CANCEL_DISLIKE("cancel_dislike");
}
