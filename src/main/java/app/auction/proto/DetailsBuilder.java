package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailsBuilder extends GeneratedMessageLite.Builder<ItemFilter2, DetailsBuilder> implements MessageLiteOrBuilder {
    public DetailsBuilder(GeneratedMessageLite lite) {
        super((ItemFilter2) lite);
    }

    /**
     * Writes the owner id, not a caption; setFooter writes the language code.
     */
    public final void setCaption(String str) {
        copyOnWrite();
        ItemFilter2.setOwnerId((ItemFilter2) this.instance, str);
    }

    public final void setFooter(String str) {
        copyOnWrite();
        ItemFilter2.setLanguageCode((ItemFilter2) this.instance, str);
    }

    /**
     * Uses addRarities, and setTitle uses addCategoryTypes, despite the set names.
     */
    public final void setSubtitle(String str) {
        copyOnWrite();
        ItemFilter2.addRarities((ItemFilter2) this.instance, str);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ItemFilter2.addCategoryTypes((ItemFilter2) this.instance, str);
    }

    /**
     * Options fill market types; items fill ids.
     */
    public final void addAllOptions(Iterable<String> iterable) {
        copyOnWrite();
        ItemFilter2.addAllMarketTypes((ItemFilter2) this.instance, iterable);
    }

    public final void addAllItems(Iterable<Integer> iterable) {
        copyOnWrite();
        ItemFilter2.addAllIds((ItemFilter2) this.instance, iterable);
    }
}
