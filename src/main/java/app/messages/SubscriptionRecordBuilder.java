/*
 * Builder for SubscriptionRecord messages; each setter copies the builder's message before writing
 * the key or owner id into it.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SubscriptionRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setKey(String value) {
        // copyOnWrite runs first so earlier built messages and the default instance keep their old
        // values after this write.
        copyOnWrite();
        SubscriptionRecord.setKey((SubscriptionRecord) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        SubscriptionRecord.setOwnerId((SubscriptionRecord) this.instance, value);
    }

    public SubscriptionRecordBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
