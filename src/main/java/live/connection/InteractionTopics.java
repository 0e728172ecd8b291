/*
 * Builds the per-user interaction topic by appending the uid to a fixed prefix.
 */
package live.connection;

/**
 * 互动方面的mqtt 的topic
 */
public class InteractionTopics {
    public static String virtualInteractionTopic(String uid){
        return "virtual:interaction:"+uid;
    }
}
