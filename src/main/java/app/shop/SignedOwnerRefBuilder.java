/*
 * Builder for SignedOwnerRef; each setter first copies the message, then writes one field through
 * its static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignedOwnerRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        // Without this copy, a message already built from this builder would change as well; a
        // null value throws in the setter.
        copyOnWrite();
        SignedOwnerRef.setOwnerId((SignedOwnerRef) this.instance, value);
    }

    public final void setSign(String value) {
        copyOnWrite();
        SignedOwnerRef.setSign((SignedOwnerRef) this.instance, value);
    }

    public SignedOwnerRefBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
