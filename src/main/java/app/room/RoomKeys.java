/*
 * String keys used to tag room messages; the fields are static but not final, so they can be
 * reassigned at runtime.
 */
package app.room;

/**
 * Description: 房间消息相关的 key
 *
 */
public class RoomKeys {
    public static String roomInfo = "roominfo";
    public static String message = "message";
    public static String roomPeriodDynamic = "roomperioddynamic";
    public static String delInteract = "delinteract";

    public static String liveInteractionState = "liveInteractionState";
}
