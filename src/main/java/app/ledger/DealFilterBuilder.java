/*
 * Builder for DealFilter messages. Each method calls copyOnWrite and then hands the wrapped
 * instance to the matching static mutator on DealFilter, so built messages stay unchanged. The add
 * methods append to repeated lists, and setOrderBy replaces a single string.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DealFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllActiveDomainBasements(Iterable arrayList) {
        // addAll appends to the entries already present and does not replace the list, so calling
        // it twice accumulates both batches.
        copyOnWrite();
        DealFilter.addAllActiveDomainBasements((DealFilter) this.instance, arrayList);
    }

    public final void addOwnerIds(String value) {
        copyOnWrite();
        DealFilter.addOwnerIds((DealFilter) this.instance, value);
    }

    public final void addStatuses(String value) {
        copyOnWrite();
        DealFilter.addStatuses((DealFilter) this.instance, value);
    }

    public final void setOrderBy(String value) {
        copyOnWrite();
        DealFilter.setOrderBy((DealFilter) this.instance, value);
    }

    public DealFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
