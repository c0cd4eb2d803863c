/*
 * Builder for EmptyRequest with no setters; the constructor casts its argument, so passing
 * anything but an EmptyRequest throws ClassCastException.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class EmptyBuilder
        extends GeneratedMessageLite.Builder<EmptyRequest, EmptyBuilder>
        implements MessageLiteOrBuilder {

    public EmptyBuilder(GeneratedMessageLite lite) {
        super((EmptyRequest) lite);
    }
}
