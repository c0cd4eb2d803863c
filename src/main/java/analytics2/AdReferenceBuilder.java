/*
 * Builds an AdReference by staging edits on the wrapped message; each setter calls copyOnWrite
 * first, so the builder writes to its own mutable copy before changing a field.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdReferenceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setAdId(String str) {
        copyOnWrite();
        // AdReference's static setter calls getClass on the string, so passing null throws
        // NullPointerException before any field changes.
        AdReference.setAdId((AdReference) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        AdReference.setOwnerId((AdReference) this.instance, str);
    }

    public AdReferenceBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
