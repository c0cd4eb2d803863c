/*
 * Wraps an Inventory for building; it declares no setters, and the constructor's cast rejects any
 * other message type with ClassCastException.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

@SuppressWarnings("CheckReturnValue")
public final class InventoryBuilder
        extends GeneratedMessageLite.Builder<Inventory, InventoryBuilder>
        implements MessageLiteOrBuilder {

    public InventoryBuilder(GeneratedMessageLite lite) {
        super((Inventory) lite);
    }
}
