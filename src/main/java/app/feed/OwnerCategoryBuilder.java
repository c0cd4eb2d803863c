/*
 * Builds OwnerCategory messages by setting its two strings on the builder's working copy.
 */
package app.feed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OwnerCategoryBuilder extends GeneratedMessageLite.Builder<OwnerCategory, OwnerCategoryBuilder> implements MessageLiteOrBuilder {
    public final void setCategory(String value) {
        // Copy a possibly shared instance first; a null value then throws NullPointerException
        // inside OwnerCategory.setCategory.
        copyOnWrite();
        OwnerCategory.setCategory((OwnerCategory) this.instance, value);
    }

    public final void setOwnerId(String value) {
        // Same copy step, and a null owner id is rejected the same way.
        copyOnWrite();
        OwnerCategory.setOwnerId((OwnerCategory) this.instance, value);
    }

    public OwnerCategoryBuilder(OwnerCategory defaultInstance) {
        super(defaultInstance);
    }
}
