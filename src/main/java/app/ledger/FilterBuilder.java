/*
 * Builder that appends strings to a Filter's repeated owner id, status and active domain basement
 * lists through Filter's static mutators.
 */
package app.ledger;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterBuilder extends GeneratedMessageLite.Builder<Filter, FilterBuilder> implements MessageLiteOrBuilder {
    public FilterBuilder(GeneratedMessageLite instance) {
        super((Filter) instance);
    }

    public final void addAllActiveDomainBasements(Iterable<String> values) {
        // Copies a shared or built instance before mutating it.
        copyOnWrite();
        Filter.addAllActiveDomainBasements((Filter) this.instance, values);
    }

    public final void addOwnerIds(String value) {
        // A null value throws NullPointerException in Filter.addOwnerIds.
        copyOnWrite();
        Filter.addOwnerIds((Filter) this.instance, value);
    }

    public final void addStatuses(String value) {
        copyOnWrite();
        Filter.addStatuses((Filter) this.instance, value);
    }
}
