/*
 * Builds AdInfoLite messages by forwarding each value to AdInfoLite's static setter, which throws
 * a NullPointerException on a null value.
 */
package analytics2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdInfoLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AdInfoLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setAdId(String value) {
        // Copying first keeps the shared default instance unchanged.
        copyOnWrite();
        AdInfoLite.setAdId((AdInfoLite) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        AdInfoLite.setOwnerId((AdInfoLite) this.instance, value);
    }
}
