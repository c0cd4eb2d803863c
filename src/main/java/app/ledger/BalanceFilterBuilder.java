/*
 * Builder for BalanceFilter messages. Each setter calls copyOnWrite before handing the wrapped
 * instance to the matching static mutator on BalanceFilter, so a message already returned by
 * build() stays unchanged when the builder is edited later.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BalanceFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllOwnerIds(Iterable arrayList) {
        // This must come before the delegate call, because the static mutator writes straight into
        // this.instance.
        copyOnWrite();
        BalanceFilter.addAllOwnerIds((BalanceFilter) this.instance, arrayList);
    }

    public final void setCurrency(String value) {
        copyOnWrite();
        BalanceFilter.setCurrency((BalanceFilter) this.instance, value);
    }

    public final void setDomain(String value) {
        copyOnWrite();
        BalanceFilter.setDomain((BalanceFilter) this.instance, value);
    }

    public final void setOrderBy(String value) {
        copyOnWrite();
        BalanceFilter.setOrderBy((BalanceFilter) this.instance, value);
    }

    public BalanceFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
