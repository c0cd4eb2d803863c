/*
 * Builder for SignedRef; each setter copies the message before writing the field through
 * SignedRef's static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignedRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String value) {
        // The copy keeps messages already built from this builder unchanged; passing null throws
        // NullPointerException.
        copyOnWrite();
        SignedRef.setOwnerId((SignedRef) this.instance, value);
    }

    public final void setSign(String value) {
        copyOnWrite();
        SignedRef.setSign((SignedRef) this.instance, value);
    }

    public SignedRefBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
