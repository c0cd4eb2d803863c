/*
 * Builds ItemFilter messages. Each method first calls copyOnWrite, so the change lands on a
 * mutable instance and never touches a message already returned by build(). It then hands that
 * instance to the matching static mutator on ItemFilter. Set calls replace a value, while add
 * calls append to a repeated field in call order.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemFilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public final void addOwnerIds(String value) {
        copyOnWrite();
        ItemFilter.addOwnerIds((ItemFilter) this.instance, value);
    }

    public final void setOwnerId(String value) {
        copyOnWrite();
        // ItemFilter.setOwnerId calls getClass() on the value, so null throws
        // NullPointerException.
        ItemFilter.setOwnerId((ItemFilter) this.instance, value);
    }

    public final void addRarities(String value) {
        copyOnWrite();
        ItemFilter.addRarities((ItemFilter) this.instance, value);
    }

    public final void setLanguageCode(String value) {
        copyOnWrite();
        ItemFilter.setLanguageCode((ItemFilter) this.instance, value);
    }

    public final void setActivated(boolean value) {
        copyOnWrite();
        ItemFilter.setActivated((ItemFilter) this.instance, value);
    }

    public ItemFilterBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void addAllOwnerIds(Iterable<String> values) {
        copyOnWrite();
        ItemFilter.addAllOwnerIds((ItemFilter) this.instance, values);
    }

    public final void addAllCategoryTypes(Iterable<String> values) {
        copyOnWrite();
        ItemFilter.addAllCategoryTypes((ItemFilter) this.instance, values);
    }

    /**
     * This appends to the existing item ids rather than replacing them: two calls with [1, 2]
     * leave [1, 2, 1, 2].
     */
    public final void addAllItemIds(Iterable<? extends Integer> values) {
        copyOnWrite();
        ItemFilter.addAllItemIds((ItemFilter) this.instance, values);
    }
}
