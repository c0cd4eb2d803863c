/*
 * Builder that sets the single id string of an Identifier.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IdentifierBuilder extends GeneratedMessageLite.Builder<Identifier, IdentifierBuilder> implements MessageLiteOrBuilder {
    public IdentifierBuilder(GeneratedMessageLite instance) {
        super((Identifier) instance);
    }

    public final void setId(String value) {
        // Copy first so the default Identifier keeps its empty id; null values fail in
        // Identifier.setId.
        copyOnWrite();
        Identifier.setId((Identifier) this.instance, value);
    }
}
