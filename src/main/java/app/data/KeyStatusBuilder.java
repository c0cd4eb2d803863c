/*
 * Builder for KeyStatus; each setter calls copyOnWrite, then hands the working instance to
 * KeyStatus's static setter.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setHasMore(boolean value) {
        copyOnWrite();
        KeyStatus.setHasMore((KeyStatus) instance, value);
    }

    public final void setKey(String str) {
        copyOnWrite();
        // A null str throws NullPointerException from the getClass check in KeyStatus.setKey.
        KeyStatus.setKey((KeyStatus) instance, str);
    }

    public KeyStatusBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
