/*
 * Builder that sets an OwnerId's owner id, calling copyOnWrite before the write so the instance it
 * edits is not shared with an already built message.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerIdBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerId.setOwnerId((OwnerId) this.instance, str);
    }

    public OwnerIdBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
