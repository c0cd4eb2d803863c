/*
 * Builder that EmptyRequest's NEW_BUILDER case creates from the default instance; EmptyRequest has
 * no fields to set.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyRequestBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
