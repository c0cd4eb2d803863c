/*
 * Builder for VersionedResults; both methods call copyOnWrite first, then forward to
 * VersionedResults' static methods on the working instance.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class VersionedResultsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllHasMore(ArrayList list) {
        copyOnWrite();
        // Elements are appended after any already held, and an unmodifiable list is first copied
        // into a mutable one.
        VersionedResults.addAllHasMore((VersionedResults) instance, list);
    }

    public final void setVersion(long j) {
        copyOnWrite();
        VersionedResults.setVersion((VersionedResults) this.instance, j);
    }

    public VersionedResultsBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
