/*
 * Mutable builder for OwnedItem that OwnedItem.newBuilder creates from the default instance. Each
 * setter copies on write and then delegates to the matching static setter on OwnedItem, which
 * assigns the field.
 */
package app.challenge3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnedItemBuilder extends
        GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public OwnedItemBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }



    /**
     * <code>string owner_id = 1;</code>
     */
    public final void setOwnerId(
            String value) {
        // A null value throws NullPointerException from the getClass check in
        // OwnedItem.setOwnerId, after the copy has already been made.
        copyOnWrite();
        OwnedItem.setOwnerId((OwnedItem) instance, value);
    }
    /**
     * <code>string id = 2;</code>
     */
    public final void setId(
            String value) {
        copyOnWrite();
        OwnedItem.setId((OwnedItem) instance, value);
    }
    /**
     * <code>bool is_free = 3;</code>
     */
    public final void setIsFree(boolean value) {
        copyOnWrite();
        // The boolean setter has no null check, because a primitive value cannot be null.
        OwnedItem.setIsFree((OwnedItem) instance, value);
    }
    /**
     * <code>string language_code = 4;</code>
     */
    public final void setLanguageCode(
            String value) {
        copyOnWrite();
        OwnedItem.setLanguageCode((OwnedItem) instance, value);
    }
}
