package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of SearchFilterRequest; it adds no setters, only the inherited Builder operations act on the prototype.
 */
public final class PlainBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlainBuilder(GeneratedMessageLite prototype) {
        super(prototype);
    }
}
