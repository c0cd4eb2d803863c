package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for AdInfo; each setter copies the shared instance before writing and throws on a null
 * value.
 */
public final class AdInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAdId(String value) {
        // copyOnWrite must come first so the shared default AdInfo is never modified.
        copyOnWrite();
        AdInfo.setAdId((AdInfo) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        AdInfo.setOwnerId((AdInfo) this.instance, value);
    }
}
