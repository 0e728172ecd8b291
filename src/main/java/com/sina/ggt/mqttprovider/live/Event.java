/*
 * Holds the `cmd` strings that live-room MQTT messages carry, and the integer codes used as
 * `Message.what` when those messages move between threads. `LiveMessageListener` matches a
 * message's `cmd` against these strings and turns each match into one `TYPE` code.
 */
package com.sina.ggt.mqttprovider.live;

public class Event {

    public static final String MESSAGE = "message";
    public static final String ROOMINFO = "roominfo";
    public static final String ROOMPUSHINFO = "roompushinfo";
    public static final String SCRIPT = "script";
    public static final String COUPON = "coupon";
    public static final String MARQUEE = "marquee";

    public static final String USER_COUNT = "userCount";
    public static final String DELETE = "delete";
    public static final String ZAN_COUNT = "roomhit";
    public static final String DELINTERACT = "delinteract";
    public static final String LOTTERY = "lottery";

    public static final String ROOM_PERIOD_DYNAMIC = "roomperioddynamic";

    public static final String GOODS = "goods";

    public static final String ROOMSTATUSCHANGE = "roomstatuschange";

    public static final String GIFT = "gift";

    /**
     * Each code pairs with one or two `cmd` strings in `LiveMessageListener.onMessageReceived`: 11
     * is `message` or `roomperioddynamic`, 12 is `delete` or `delinteract`, then 13 to 23 follow
     * `roominfo`, `script`, `userCount`, `roomhit`, `roompushinfo`, `coupon`, `goods`, `lottery`,
     * `marquee`, `roomstatuschange` and `gift`.
     */
    public interface TYPE {
        int TYPE_11 = 11;
        int TYPE_12 = 12;
        int TYPE_13 = 13;
        int TYPE_14 = 14;
        int TYPE_15 = 15;
        int TYPE_16 = 16;
        int TYPE_17 = 17;
        int TYPE_18 = 18;
        int TYPE_19 = 19;
        int TYPE_20 = 20;
        int TYPE_21 = 21;
        int TYPE_22 = 22;
        int TYPE_23 = 23;

    }

}
