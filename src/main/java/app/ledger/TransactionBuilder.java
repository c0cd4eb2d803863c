package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of Transaction, which names it in newBuilder; each setter copies the instance first, so
 * messages built earlier stay unchanged.
 */
public final class TransactionBuilder extends GeneratedMessageLite.Builder<Transaction, TransactionBuilder> implements MessageLiteOrBuilder {
    public TransactionBuilder(Transaction defaultInstance) {
        super(defaultInstance);
    }
}
