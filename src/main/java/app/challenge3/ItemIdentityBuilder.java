/*
 * Mutable builder for ItemIdentity that ItemIdentity.newBuilder creates from the default instance.
 * Each setter writes one string field through the matching static setter on ItemIdentity.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemIdentityBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public ItemIdentityBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }



    /**
     * <code>string owner_id = 1;</code>
     */
    public final void setOwnerId(
            String value) {
        // copyOnWrite runs first so the write goes to this builder's own copy, never the shared
        // default instance. A null value fails in the static setter's getClass call.
        copyOnWrite();
        ItemIdentity.setOwnerId((ItemIdentity) instance, value);
    }
    /**
     * <code>string id = 2;</code>
     */
    public final void setId(
            String value) {
        copyOnWrite();
        ItemIdentity.setId((ItemIdentity) instance, value);
    }
    /**
     * <code>string language_code = 3;</code>
     */
    public final void setLanguageCode(
            String value) {
        copyOnWrite();
        ItemIdentity.setLanguageCode((ItemIdentity) instance, value);
    }
}
