/*
 * Builder that Session.newBuilder returns. Each setter calls copyOnWrite before it delegates to
 * Session's static setter, so built messages and the default instance stay untouched.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        // A null string throws NullPointerException; setStartedAt takes a primitive and has no
        // such check.
        copyOnWrite();
        Session.setOwnerId((Session) this.instance, str);
    }

    public final void setKey(String str) {
        copyOnWrite();
        Session.setKey((Session) this.instance, str);
    }

    public final void setStartedAt(long j) {
        copyOnWrite();
        Session.setStartedAt((Session) this.instance, j);
    }
}
