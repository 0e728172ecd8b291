package app.emotion;

/**
 * Asks the landscape comment input to hide. Carries no data.
 */
public class CommentHideEvent {
}
