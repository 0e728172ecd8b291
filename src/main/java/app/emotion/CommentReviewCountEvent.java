package app.emotion;

/**
 * The review count of the comments changed. Carries no data.
 */
public class CommentReviewCountEvent {
}
