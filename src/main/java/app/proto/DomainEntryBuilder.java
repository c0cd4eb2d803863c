/*
 * Builder for DomainEntry. Each setter calls copyOnWrite, so the builder has its own mutable
 * instance, then delegates to the matching static DomainEntry setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DomainEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Every string setter here rejects null with a NullPointerException, because the DomainEntry
     * setters call getClass on the argument.
     */
    public final void setCategory(String str) {
        copyOnWrite();
        DomainEntry.setCategory((DomainEntry) this.instance, str);
    }

    public final void setDomain(String str) {
        copyOnWrite();
        DomainEntry.setDomain((DomainEntry) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        DomainEntry.setOwnerId((DomainEntry) this.instance, str);
    }

    public final void setPoints(String str) {
        copyOnWrite();
        DomainEntry.setPoints((DomainEntry) this.instance, str);
    }

    public DomainEntryBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
