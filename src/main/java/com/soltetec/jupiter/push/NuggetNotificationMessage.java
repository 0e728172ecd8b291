/*
 * Extends the library notification message with a navigation target, id, labels, subject,
 * full-jump string and message type, and makes it Parcelable so it can travel in intents.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. Of the
 * inherited fields, only title and text are carried. Notification ids come from one static counter
 * shared by all instances.
 */
package com.soltetec.jupiter.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.notification.NotificationMessage;
import com.soltetec.base.navigation.NuggetNavigationMessage;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class NuggetNotificationMessage extends NotificationMessage {
    public String id;
    public List<String> label;
    public String subject;

    public NuggetNavigationMessage nuggetNavigationMessage;
    public String fullJump;
    public String messageType;

    /**
     * Shared by every instance, so ids are unique across messages within one process.
     */
    private static AtomicInteger atomicInteger = new AtomicInteger();

    public NuggetNotificationMessage() {
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage) {
        // The navigation type's text serves as title, text and ticker alike.
        super(nuggetNavigationMessage.type.toText(), nuggetNavigationMessage.type.toText(), nuggetNavigationMessage.type.toText());
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text) {
        super(title, text);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text, String ticker) {
        super(title, text, ticker);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    public NuggetNotificationMessage(NuggetNavigationMessage nuggetNavigationMessage, String title, String text, String ticker, boolean sound, boolean vibrate, boolean lights) {
        super(title, text, ticker, sound, vibrate, lights);
        this.nuggetNavigationMessage = nuggetNavigationMessage;
    }

    @Override
    public int getNotificationId() {
        // Each call returns a new id, even for the same message: the first call gives 10000, the
        // next 10001.
        return atomicInteger.getAndIncrement() + 10000;
    }

    public NuggetNotificationMessage(Parcel in) {
        // Read order mirrors writeToParcel: navigation message, title, text, fullJump, id, label,
        // subject, messageType.
        this.nuggetNavigationMessage = in.readParcelable(NuggetNavigationMessage.class.getClassLoader());
        this.title = in.readString();
        this.text = in.readString();
        this.fullJump = in.readString();
        this.id = in.readString();
        // A null list written by writeStringList reads back as null.
        this.label = in.createStringArrayList();
        this.subject = in.readString();
        this.messageType = in.readString();
    }

    public static final Parcelable.Creator<NuggetNotificationMessage> CREATOR = new Parcelable.Creator<NuggetNotificationMessage>() {
        @Override
        public NuggetNotificationMessage createFromParcel(Parcel source) {
            return new NuggetNotificationMessage(source);
        }

        @Override
        public NuggetNotificationMessage[] newArray(int size) {
            return new NuggetNotificationMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // The contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.nuggetNavigationMessage, flags);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.fullJump);
        dest.writeString(this.id);
        dest.writeStringList(this.label);
        dest.writeString(this.subject);
        dest.writeString(this.messageType);
    }
}
