/*
 * Builder that fills a TransactionScope's repeated string lists: domains one at a time, categories
 * and owner ids in bulk from an Iterable.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TransactionScopeBuilder extends GeneratedMessageLite.Builder<TransactionScope, TransactionScopeBuilder> implements MessageLiteOrBuilder {
    public TransactionScopeBuilder(GeneratedMessageLite instance) {
        super((TransactionScope) instance);
    }

    public final void addDomains(String value) {
        // Copy before mutating so the shared default scope keeps its empty lists.
        copyOnWrite();
        TransactionScope.addDomains((TransactionScope) this.instance, value);
    }

    public final void addAllCategories(Iterable<String> values) {
        // Values are appended in iteration order after any already present.
        copyOnWrite();
        TransactionScope.addAllCategories((TransactionScope) this.instance, values);
    }

    public final void addAllOwnerIds(Iterable<String> values) {
        copyOnWrite();
        TransactionScope.addAllOwnerIds((TransactionScope) this.instance, values);
    }
}
