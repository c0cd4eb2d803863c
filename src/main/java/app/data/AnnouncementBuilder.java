/*
 * Builder for Announcement messages: each setter makes the working instance private, then calls
 * the matching static Announcement setter, which writes the field directly.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnnouncementBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AnnouncementBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setExpiredAt(long value) {
        copyOnWrite();
        Announcement.setExpiredAt((Announcement) this.instance, value);
    }

    public final void setId(String str) {
        copyOnWrite();
        // A null id throws NullPointerException from the check in Announcement.setId, after the
        // instance has already been copied.
        Announcement.setId((Announcement) this.instance, str);
    }

    public final void setIsForSubscribers(boolean z) {
        copyOnWrite();
        Announcement.setIsForSubscribers((Announcement) this.instance, z);
    }

    public final void setIsShown(boolean z) {
        copyOnWrite();
        Announcement.setIsShown((Announcement) this.instance, z);
    }

    public final void setType(String str) {
        copyOnWrite();
        // The same null check applies to type.
        Announcement.setType((Announcement) this.instance, str);
    }
}
