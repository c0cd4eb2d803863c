/*
 * Builder that Transaction's NEW_BUILDER case creates from the default instance; it adds no
 * setters, so values are never changed through it.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TransactionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TransactionBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
