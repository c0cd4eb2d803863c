/*
 * Builder that OwnerLanguageInfo.newBuilder returns; its two setters each copy the instance on
 * write, then delegate to OwnerLanguageInfo's static setters.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerLanguageInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OwnerLanguageInfoBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        OwnerLanguageInfo.setOwnerId((OwnerLanguageInfo) this.instance, str);
    }

    /**
     * Null throws NullPointerException from the static setter, after copyOnWrite has already run.
     */
    public final void setLanguageCode(String str) {
        copyOnWrite();
        OwnerLanguageInfo.setLanguageCode((OwnerLanguageInfo) this.instance, str);
    }
}
