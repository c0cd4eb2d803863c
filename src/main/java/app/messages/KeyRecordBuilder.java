/*
 * Builder for OwnerOnlyRecord, returned by OwnerOnlyRecord.newBuilder; setOwnerId copies the
 * working instance on write, then assigns the id.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyRecordBuilder extends GeneratedMessageLite.Builder<OwnerOnlyRecord, KeyRecordBuilder>
        implements MessageLiteOrBuilder {
    public final void setOwnerId(String string) {
        this.copyOnWrite();
        // A null id throws NullPointerException from the record's setter.
        OwnerOnlyRecord.setOwnerId((OwnerOnlyRecord)this.instance, string);
    }

    public KeyRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OwnerOnlyRecord) generatedMessageLite);
    }
}
