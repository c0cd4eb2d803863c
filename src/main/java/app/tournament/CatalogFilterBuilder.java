/*
 * Builds CatalogFilter messages. setActiveFrom calls copyOnWrite first, so an instance already
 * handed out by build is copied before the static CatalogFilter.setActiveFrom writes activeFrom_.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CatalogFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CatalogFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setActiveFrom(long j) {
        copyOnWrite();
        CatalogFilter.setActiveFrom((CatalogFilter) this.instance, j);
    }
}
