/*
 * Immutable pairing of a message category with whether it is enabled, usable as a key or list item
 * through value-based equals and hashCode.
 */
package app.messages2;

public final class MessageCategoryStatus {
    public final Category category;
    public final boolean enabled;

    public MessageCategoryStatus(Category category, boolean enabled) {
        this.category = category;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCategoryStatus)) {
            return false;
        }
        MessageCategoryStatus messageCategoryStatus = (MessageCategoryStatus) obj;
        // Category is compared by reference, and the flag must match as well.
        return this.category == messageCategoryStatus.category && this.enabled == messageCategoryStatus.enabled;
    }

    public final int hashCode() {
        Category category = this.category;
        // A null category hashes as 0, so a null, enabled status gives 0 * 31 + 1231 = 1231.
        return ((category == null ? 0 : category.hashCode()) * 31) + (this.enabled ? 1231 : 1237);
    }

    public final String toString() {
        // The flag is labelled isEnabled in the text.
        return "MessageCategoryStatus(category=" + this.category + ", isEnabled=" + this.enabled + ')';
    }
}
