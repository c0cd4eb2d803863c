/*
 * Builder for IdRequest that declares no setters, only a constructor casting the given message to
 * IdRequest.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdRequestBuilder extends GeneratedMessageLite.Builder<IdRequest, IdRequestBuilder> implements MessageLiteOrBuilder {


    public IdRequestBuilder(GeneratedMessageLite<IdRequest, ?> $this) {
        super((IdRequest) $this);
    }
}
