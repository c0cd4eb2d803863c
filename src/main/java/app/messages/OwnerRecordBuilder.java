/*
 * Builder for OwnerRecord2, returned by OwnerRecord2.newBuilder; setOwnerId copies the working
 * instance on write before assigning.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRecordBuilder extends GeneratedMessageLite.Builder<OwnerRecord2, OwnerRecordBuilder>
        implements MessageLiteOrBuilder {
    public final void setOwnerId(String string) {
        this.copyOnWrite();
        // Passing null throws NullPointerException before the field changes.
        OwnerRecord2.setOwnerId((OwnerRecord2)this.instance, string);
    }

    public OwnerRecordBuilder(GeneratedMessageLite generatedMessageLite) {
        super((OwnerRecord2) generatedMessageLite);
    }
}
