/*
 * Mutable builder for a ContinentFilter: each setter calls copyOnWrite so a message already
 * returned by build() stays unchanged, then delegates to a static ContinentFilter setter on the
 * working instance.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds ContinentFilter, the filter type FilterPaginationBuilder.setItem expects.
 */
public final class ContinentFilterBuilder extends GeneratedMessageLite.Builder<ContinentFilter, ContinentFilterBuilder>
        implements MessageLiteOrBuilder {
    public final void setContinent(String string) {
        this.copyOnWrite();
        ContinentFilter.setContinent((ContinentFilter)this.instance, string);
    }

    public final void setOwnerId(String string) {
        this.copyOnWrite();
        ContinentFilter.setOwnerId((ContinentFilter)this.instance, string);
    }

    /**
     * Casts its argument, so any message other than a ContinentFilter fails with
     * ClassCastException.
     */
    public ContinentFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super((ContinentFilter) generatedMessageLite);
    }
}
