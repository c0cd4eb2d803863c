/*
 * Builder returned by PageWindow's NEW_BUILDER case, passing the given message instance to the
 * protobuf-lite base builder.
 */
package app.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CursorBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CursorBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
