/*
 * Fills in a TransferMessage through the protobuf lite builder, where each setter copies the
 * wrapped instance when needed and then calls the matching static setter on TransferMessage, and
 * the currency and category setters take no argument and write fixed values.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TransferMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public final void setAmount(String amount) {
        // Copying before the write keeps messages already returned by build unchanged.
        this.copyOnWrite();
        // A null amount throws NullPointerException there.
        TransferMessage.setAmount((TransferMessage) this.instance, amount);
    }

    public final void setBonusCategory() {
        this.copyOnWrite();
        TransferMessage.setBonusCategory((TransferMessage) this.instance);
    }

    public final void setUsdCurrency() {
        this.copyOnWrite();
        TransferMessage.setUsdCurrency((TransferMessage) this.instance);
    }

    public final void setDomain(String ownerName) {
        this.copyOnWrite();
        TransferMessage.setDomain((TransferMessage) this.instance, ownerName);
    }

    public final void setMessage(String msg) {
        this.copyOnWrite();
        TransferMessage.setMessage((TransferMessage) this.instance, msg);
    }

    public final void setOwnerId(String ownerId) {
        this.copyOnWrite();
        TransferMessage.setOwnerId((TransferMessage) this.instance, ownerId);
    }

    public TransferMessageBuilder(GeneratedMessageLite payload) {
        super(payload);
    }
}
