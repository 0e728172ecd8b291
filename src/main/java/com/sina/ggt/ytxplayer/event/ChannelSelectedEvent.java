package com.sina.ggt.ytxplayer.event;

/**
 * Posted on the EventBus when the user picks another live line; position is the picked line.
 */
public class ChannelSelectedEvent {
    public final int position;

    public ChannelSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
