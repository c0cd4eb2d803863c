/*
 * Builder that OwnerInfo.newBuilder returns; its one setter writes ownerId_ on the builder's
 * instance.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        // Copies the instance first, so messages already built from this builder stay unchanged.
        copyOnWrite();
        OwnerInfo.setOwnerId((OwnerInfo) this.instance, str);
    }
}
