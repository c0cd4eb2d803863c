/*
 * Builder for Reward messages. Each of its five setters makes the builder's message mutable with
 * copyOnWrite, then writes one field through the matching static setter on Reward.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RewardBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public final void setCoin(int value) {
        copyOnWrite();
        Reward.setCoin((Reward) instance, value);
    }

    public final void setExp(int value) {
        copyOnWrite();
        Reward.setExp((Reward) instance, value);
    }

    public final void setItem(int value) {
        copyOnWrite();
        Reward.setItem((Reward) instance, value);
    }

    public final void setMoney(float value) {
        copyOnWrite();
        Reward.setMoney((Reward) instance, value);
    }

    public final void setType(String value) {
        copyOnWrite();
        Reward.setType((Reward) instance, value);
    }


    /**
     * Reward.newBuilder reaches this constructor through its NEW_BUILDER case, with Reward's
     * default instance as the base.
     */
    public RewardBuilder(GeneratedMessageLite base) {
        super(base);
    }
}
