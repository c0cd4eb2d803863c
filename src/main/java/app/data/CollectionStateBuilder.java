/*
 * Builder whose working instance is a ThingState message. It replaces or clears the opened set and
 * adds entries to two cooldown maps reached through ThingState's mutable-map accessors, copying
 * the instance first each time.
 */
package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.LinkedHashSet;

public final class CollectionStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CollectionStateBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void addAllOpenedThings(LinkedHashSet linkedHashSet) {
        copyOnWrite();
        ThingState.addAllOpenedThings((ThingState) this.instance, linkedHashSet);
    }

    public final void clearOpenedThings() {
        copyOnWrite();
        ThingState.clearOpenedThings((ThingState) this.instance);
    }

    public final void putThingCooldowns(long j, String key) {
        // The key check runs before copyOnWrite, so a null key throws NullPointerException without
        // copying anything.
        key.getClass();
        copyOnWrite();
        // The value is boxed with Long.valueOf; note the argument order, value before key.
        ThingState.getMutableThingCooldowns((ThingState) this.instance).put(key, Long.valueOf(j));
    }

    public final void putThingAdCooldowns(long j, String key) {
        // Same null-key check as putThingCooldowns, but the entry goes into the ad cooldowns map.
        key.getClass();
        copyOnWrite();
        ThingState.getMutableThingAdCooldowns((ThingState) this.instance).put(key, Long.valueOf(j));
    }
}
