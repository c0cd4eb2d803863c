/*
 * Builder for OrderQuery protobuf messages: each setter copies the wrapped instance when needed,
 * then writes one field through OrderQuery's static setters.
 */
package app.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProfileBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProfileBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setDefaultCurrency() {
        // copyOnWrite has to come before every write so that a message already built from this
        // builder is not changed.
        copyOnWrite();
        OrderQuery.setDefaultCurrency((OrderQuery) this.instance);
    }

    public final void setDomain(String value) {
        copyOnWrite();
        OrderQuery.setDomain((OrderQuery) this.instance, value);
    }

    public final void setDefaultOrderBy() {
        copyOnWrite();
        OrderQuery.setDefaultOrderBy((OrderQuery) this.instance);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        OrderQuery.setOwnerId((OrderQuery) this.instance, value);
    }
}
