/*
 * Builder with no methods of its own; it only passes its message to the inherited protobuf
 * builder.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlaceholderBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
