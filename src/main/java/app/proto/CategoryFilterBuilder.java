/*
 * Builder for CategoryFilter. Each setter calls copyOnWrite, so the builder has its own mutable
 * instance, then delegates to the matching static CategoryFilter mutator.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CategoryFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addAllCategories(Iterable iterable) {
        copyOnWrite();
        CategoryFilter.addAllCategories((CategoryFilter) this.instance, iterable);
    }

    /**
     * Takes no argument: the domain is always set to the fixed string GLOBAL.
     */
    public final void setDomainGlobal() {
        copyOnWrite();
        CategoryFilter.setDomainGlobal((CategoryFilter) this.instance);
    }

    /**
     * A null str throws NullPointerException from the getClass check in CategoryFilter.setOwnerId.
     */
    public final void setOwnerId(String str) {
        copyOnWrite();
        CategoryFilter.setOwnerId((CategoryFilter) this.instance, str);
    }

    public CategoryFilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
