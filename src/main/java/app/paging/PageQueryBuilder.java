/*
 * Builder for PageQuery: each setter calls copyOnWrite first, so the builder mutates its own
 * private instance, then writes the field through PageQuery's static setters.
 */
package app.paging;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageQueryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PageQueryBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setAfter(String value) {
        this.copyOnWrite();
        PageQuery.setAfter((PageQuery) this.instance, value);
    }

    public final void setLimit(int value) {
        this.copyOnWrite();
        PageQuery.setLimit((PageQuery) this.instance, value);
    }
}
