/*
 * Builds TrimRequest messages; each of its two string setters calls copyOnWrite, then forwards the
 * value to the matching static TrimRequest setter.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TwoStringFieldsBuilder extends GeneratedMessageLite.Builder<TrimRequest, TwoStringFieldsBuilder> implements MessageLiteOrBuilder {

    public final void setFirst(String value) {
        // Without this copy, the setter would change an instance the builder may already have
        // handed out.
        copyOnWrite();
        TrimRequest.setFirst((TrimRequest) instance, value);
    }

    public final void setSecond(String value) {
        copyOnWrite();
        TrimRequest.setSecond((TrimRequest) instance, value);
    }


    public TwoStringFieldsBuilder(GeneratedMessageLite<TrimRequest, ?> $this) {
        super((TrimRequest) $this);
    }
}
