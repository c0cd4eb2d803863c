/*
 * Mutable builder for OwnerLanguage that OwnerLanguage.newBuilder creates from the default
 * instance. Its two setters write the owner and language strings.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerLanguageBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public OwnerLanguageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


    /**
     * <code>string owner_id = 1;</code>
     */
    public final void setOwnerId(
            String value) {
        // The copy is made before the write so that the default instance stays unchanged. Passing
        // null throws from the static setter.
        copyOnWrite();
        OwnerLanguage.setOwnerId((OwnerLanguage) instance, value);
    }
    /**
     * <code>string language_code = 2;</code>
     */
    public final void setLanguageCode(
            String value) {
        copyOnWrite();
        OwnerLanguage.setLanguageCode((OwnerLanguage) instance, value);
    }

}
