package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of OwnerRequest, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class OwnerRequestBuilder extends GeneratedMessageLite.Builder<OwnerRequest, OwnerRequestBuilder> implements MessageLiteOrBuilder {
    public OwnerRequestBuilder(OwnerRequest defaultInstance) {
        super(defaultInstance);
    }

    public final OwnerRequestBuilder setOwnerId(String value) {
        copyOnWrite();
        OwnerRequest.setOwnerId((OwnerRequest) instance, value);
        return this;
    }

    /** The owner id under the name the notifications client gives it (IdMessageBuilder's setter). */
    public final OwnerRequestBuilder setId(String value) {
        return setOwnerId(value);
    }
}
