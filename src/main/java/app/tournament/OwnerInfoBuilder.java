/*
 * Protobuf lite builder for OwnerInfo whose one setter copies the instance before passing it and
 * the string to OwnerInfo.setOwnerId.
 */
package app.tournament;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerInfo.setOwnerId((OwnerInfo) this.instance, str);
    }

    public OwnerInfoBuilder(GeneratedMessageLite lite) {
        super(lite);
    }
}
