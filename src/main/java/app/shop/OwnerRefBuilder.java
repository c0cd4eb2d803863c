/*
 * Builder returned by OwnerRef2.newBuilder; setOwnerId copies on write, then sets the field
 * through OwnerRef2's static setter.
 */
package app.shop;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerRefBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public OwnerRefBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setOwnerId(String ownerId) {
        copyOnWrite();
        // A null ownerId fails with NullPointerException there.
        OwnerRef2.setOwnerId((OwnerRef2) this.instance, ownerId);
    }
}
