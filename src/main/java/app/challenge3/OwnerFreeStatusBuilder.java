/*
 * Builder that OwnerFreeStatus.newBuilder returns through createBuilder; each setter calls
 * copyOnWrite, then writes through OwnerFreeStatus's static setter.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerFreeStatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerFreeStatusBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    /**
     * A null id throws NullPointerException from the static setter's getClass check.
     */
    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerFreeStatus.setOwnerId((OwnerFreeStatus) this.instance, str);
    }

    public final void setIsFree(boolean z) {
        copyOnWrite();
        OwnerFreeStatus.setIsFree((OwnerFreeStatus) this.instance, z);
    }
}
