package app.data;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.LinkedHashSet;

public final class CollectionStateBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CollectionStateBuilder(GeneratedMessageLite lite) {
        super(lite);
    }

    public final void setItems(LinkedHashSet linkedHashSet) {
        copyOnWrite();
        ThingState.addAllOpenedThings((ThingState) this.instance, linkedHashSet);
    }

    public final void clearItems() {
        copyOnWrite();
        ThingState.clearOpenedThings((ThingState) this.instance);
    }

    public final void putFirstEntry(long j, String key) {
        // A null key throws at getClass before copyOnWrite, leaving the builder untouched.
        key.getClass();
        copyOnWrite();
        ThingState.getMutableThingCooldowns((ThingState) this.instance).put(key, Long.valueOf(j));
    }

    public final void putSecondEntry(long j, String key) {
        // Same null-key check as putFirstEntry, but the entry goes into the second map.
        key.getClass();
        copyOnWrite();
        ThingState.getMutableThingAdCooldowns((ThingState) this.instance).put(key, Long.valueOf(j));
    }
}
