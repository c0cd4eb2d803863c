package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of OwnedKeyRecord, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class ObjectOwnerKeyBuilder extends GeneratedMessageLite.Builder<OwnedKeyRecord, ObjectOwnerKeyBuilder> implements MessageLiteOrBuilder {
    public ObjectOwnerKeyBuilder(OwnedKeyRecord defaultInstance) {
        super(defaultInstance);
    }

    public final ObjectOwnerKeyBuilder setKey(String value) {
        copyOnWrite();
        OwnedKeyRecord.setKey((OwnedKeyRecord) instance, value);
        return this;
    }

    public final ObjectOwnerKeyBuilder setOwnerId(String value) {
        copyOnWrite();
        OwnedKeyRecord.setOwnerId((OwnedKeyRecord) instance, value);
        return this;
    }
}
