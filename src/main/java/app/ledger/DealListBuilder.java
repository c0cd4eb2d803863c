/*
 * Builder for DealList that adds no methods of its own, so only the inherited
 * GeneratedMessageLite.Builder operations are available.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DealListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DealListBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
