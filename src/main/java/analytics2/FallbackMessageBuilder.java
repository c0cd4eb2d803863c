package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder with no setters; it wraps whichever message its constructor receives.
 */
public final class FallbackMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public FallbackMessageBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
