/*
 * Builder for Filter whose setters first copy the wrapped message on write and then assign through
 * Filter's static setters, so a Filter already built stays unchanged.
 */
package app.auction.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * A null str makes Filter.setLanguageCode throw.
     */
    public final void setLanguageCode(String str) {
        copyOnWrite();
        Filter.setLanguageCode((Filter) this.instance, str);
    }

    public final void setOwnerId(String str) {
        copyOnWrite();
        Filter.setOwnerId((Filter) this.instance, str);
    }

    public FilterBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
