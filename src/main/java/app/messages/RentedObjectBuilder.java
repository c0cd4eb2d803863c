/*
 * Builder that RentedObject returns for NEW_BUILDER; it has no setters and only hands the message
 * to the base builder.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RentedObjectBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RentedObjectBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
