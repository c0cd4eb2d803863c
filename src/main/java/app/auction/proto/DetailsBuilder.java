/*
 * Builds an ItemFilter2 field by field. Every setter and adder calls copyOnWrite before passing
 * the wrapped instance to the matching static ItemFilter2 mutator, and that order keeps messages
 * already returned by build() unchanged.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailsBuilder extends GeneratedMessageLite.Builder<ItemFilter2, DetailsBuilder> implements MessageLiteOrBuilder {
    /**
     * The cast throws ClassCastException unless lite is an ItemFilter2.
     */
    public DetailsBuilder(GeneratedMessageLite lite) {
        super((ItemFilter2) lite);
    }

    public final void setOwnerId(String str) {
        // Without this call the mutator could change a message that build() has already handed
        // out.
        copyOnWrite();
        ItemFilter2.setOwnerId((ItemFilter2) this.instance, str);
    }

    public final void setLanguageCode(String str) {
        copyOnWrite();
        ItemFilter2.setLanguageCode((ItemFilter2) this.instance, str);
    }

    public final void addRarities(String str) {
        copyOnWrite();
        ItemFilter2.addRarities((ItemFilter2) this.instance, str);
    }

    public final void addCategoryTypes(String str) {
        copyOnWrite();
        ItemFilter2.addCategoryTypes((ItemFilter2) this.instance, str);
    }

    public final void addAllMarketTypes(Iterable<String> iterable) {
        copyOnWrite();
        ItemFilter2.addAllMarketTypes((ItemFilter2) this.instance, iterable);
    }

    public final void addAllIds(Iterable<Integer> iterable) {
        copyOnWrite();
        ItemFilter2.addAllIds((ItemFilter2) this.instance, iterable);
    }
}
