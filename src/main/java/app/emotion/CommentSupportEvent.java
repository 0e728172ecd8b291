package app.emotion;

/**
 * The like button of a comment was clicked. Carries no data.
 */
public class CommentSupportEvent {
}
