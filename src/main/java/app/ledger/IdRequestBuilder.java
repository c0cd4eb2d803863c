/*
 * Protobuf lite builder for IdRequest, where each setter edits the wrapped instance through
 * IdRequest's static setter.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public final void setId(String id) {
        // Copy first so that previously built messages stay unchanged.
        this.copyOnWrite();
        IdRequest.setId((IdRequest) this.instance, id);
    }

    public IdRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
