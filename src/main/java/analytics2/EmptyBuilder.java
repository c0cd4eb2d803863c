/*
 * Builder for Empty messages, which declare no fields, so it adds nothing beyond the base
 * constructor.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
