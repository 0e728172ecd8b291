package app.emotion;

/**
 * The comment list was scrolled. Carries no data.
 */
public class CommentScrollEvent {
}
