/*
 * Builder that ChestProgress returns for NEW_BUILDER, starting from its default instance; it
 * declares no field setters.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChestProgressBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ChestProgressBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
