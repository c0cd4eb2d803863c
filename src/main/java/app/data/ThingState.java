package app.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;

import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ThingState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ThingState DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int OPENED_THINGS_FIELD_NUMBER = 1;
    public static final int THING_AD_ATTEMPTS_FIELD_NUMBER = 3;
    public static final int THING_AD_COOLDOWNS_FIELD_NUMBER = 4;
    public static final int THING_COOLDOWNS_FIELD_NUMBER = 2;
    private MapFieldLite thingCooldowns_ = MapFieldLite.emptyMapField();
    private MapFieldLite thingAdAttempts_ = MapFieldLite.emptyMapField();
    private MapFieldLite thingAdCooldowns_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList openedThings_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ThingState defaultInstance = new ThingState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ThingState.class, defaultInstance);
    }

    public static void addAllOpenedThings(ThingState $this, LinkedHashSet values) {
        Internal.ProtobufList list = $this.openedThings_;
        if (!list.isModifiable()) {
            $this.openedThings_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, $this.openedThings_);
    }

    public static void clearOpenedThings(ThingState $this) {
        $this.openedThings_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static MapFieldLite getMutableThingAdCooldowns(ThingState $this) {
        MapFieldLite map = $this.thingAdCooldowns_;
        if (!map.isMutable()) {
            $this.thingAdCooldowns_ = $this.thingAdCooldowns_.mutableCopy();
        }
        return $this.thingAdCooldowns_;
    }

    public static MapFieldLite getMutableThingCooldowns(ThingState $this) {
        MapFieldLite map = $this.thingCooldowns_;
        if (!map.isMutable()) {
            $this.thingCooldowns_ = $this.thingCooldowns_.mutableCopy();
        }
        return $this.thingCooldowns_;
    }

    public static ThingState getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ThingState getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public static ThingState parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public final Internal.ProtobufList getOpenedThingsList() {
        return this.openedThings_;
    }

    public final Map getThingAdCooldownsMap() {
        return Collections.unmodifiableMap(this.thingAdCooldowns_);
    }

    public final Map getThingCooldownsMap() {
        return Collections.unmodifiableMap(this.thingCooldowns_);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ThingState();
            case NEW_BUILDER:
                return new CollectionStateBuilder(getDefault());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"openedThings_", "thingCooldowns_", ThingCooldownsEntries.entry, "thingAdAttempts_", MapEntryDefaults.stringLongEntry, "thingAdCooldowns_", ThingAdCooldownsEntries.entry};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0003\u0001\u0000\u0001Ț\u00022\u00032\u00042", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ThingState.class) {
                        Parser lookup = PARSER;
                        parser = lookup;
                        if (lookup == null) {
                            DefaultInstanceBasedParser i = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = i;
                            parser = i;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
