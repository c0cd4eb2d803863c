/*
 * Builds SplitRequest messages through three string setters, each forwarding its value to the
 * matching static SplitRequest setter on the builder's working instance.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFieldsBuilder extends GeneratedMessageLite.Builder<SplitRequest, StringFieldsBuilder> implements MessageLiteOrBuilder {

    public final void setFirst(String value) {
        // copyOnWrite runs first so the change lands on the builder's own copy, not on a message
        // already built or shared.
        copyOnWrite();
        SplitRequest.setFirst((SplitRequest) instance, value);
    }

    public final void setSecond(String value) {
        copyOnWrite();
        SplitRequest.setSecond((SplitRequest) instance, value);
    }

    public final void setThird(String value) {
        copyOnWrite();
        SplitRequest.setThird((SplitRequest) instance, value);
    }


    public StringFieldsBuilder(GeneratedMessageLite<SplitRequest, ?> $this) {
        super((SplitRequest) $this);
    }
}
