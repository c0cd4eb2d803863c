/*
 * Builder for Promotion messages. Each setter calls copyOnWrite and then hands its argument to a
 * static Promotion mutator; the setter names differ from the mutators they reach.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;

public final class PromotionBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    /**
     * setNames reaches addAllFirst, setIds reaches addAllOther, setValues reaches addAllSecond and
     * setLevels reaches addAllThird.
     */
    public final void setNames(ArrayList values) {
        copyOnWrite();
        Promotion.addAllFirst((Promotion) instance, values);
    }

    public final void setIds(ArrayList values) {
        copyOnWrite();
        Promotion.addAllOther((Promotion) instance, values);
    }

    public final void setValues(ArrayList values) {
        copyOnWrite();
        Promotion.addAllSecond((Promotion) instance, values);
    }

    public final void setLevels(ArrayList values) {
        copyOnWrite();
        Promotion.addAllThird((Promotion) instance, values);
    }

    /**
     * setTimestamp writes through setActiveTo, and setLabel below writes through setId.
     */
    public final void setTimestamp(long value) {
        copyOnWrite();
        Promotion.setActiveTo((Promotion) instance, value);
    }

    public final void setLabel(String value) {
        copyOnWrite();
        Promotion.setId((Promotion) instance, value);
    }


    public PromotionBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
