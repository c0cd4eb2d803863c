/*
 * Builder that Purchase2.newBuilder returns. Each setter calls copyOnWrite first, so edits land on
 * a private copy rather than on a built message or the shared default instance.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PurchaseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PurchaseBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        // A null string throws NullPointerException in Purchase2's setter, after the copy has been
        // made.
        copyOnWrite();
        Purchase2.setOwnerId((Purchase2) this.instance, str);
    }

    public final void setKey(String str) {
        copyOnWrite();
        Purchase2.setKey((Purchase2) this.instance, str);
    }

    public final void setBuyWith(String str) {
        copyOnWrite();
        Purchase2.setBuyWith((Purchase2) this.instance, str);
    }
}
