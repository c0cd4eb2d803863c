/*
 * Builds OwnerRequest messages; setId passes its value to OwnerRequest.setOwnerId on the builder's
 * instance.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdMessageBuilder extends GeneratedMessageLite.Builder<OwnerRequest, IdMessageBuilder> implements MessageLiteOrBuilder {
    public final void setId(String value) {
        // Copy the instance before the change if it may be shared, so messages already built stay
        // unchanged.
        copyOnWrite();
        OwnerRequest.setOwnerId((OwnerRequest) this.instance, value);
    }

    public IdMessageBuilder(OwnerRequest defaultInstance) {
        super((OwnerRequest) defaultInstance);
    }
}
