/*
 * Protobuf lite message with a repeated message field 1 (items) and a repeated int32 field 5
 * (values) that can be read packed or unpacked. The parsing constructor fills both lists from an
 * InputReader and keeps fields it does not recognise. getSerializedSize computes and caches the
 * total size and the values payload sum, and writeTo depends on that cache, so it calls
 * getSerializedSize before writing. Neither cache is ever reset, so a message must not change
 * after its size is first taken.
 */
package app.proto.lists;

import com.google.android.material.textfield.n_2;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import protolite.ExtensionFactory;

public final class PackedIndexMessage extends ExtensionFactory {
    public static final PackedIndexMessage DEFAULT_INSTANCE;
    public static final descriptor.SchemaInfo FIELD_SCHEMA;
    public List items;
    public byte memoizedInitialized;
    public int memoizedSize;
    /**
     * Sum that getSerializedSize forms over values (its i2), kept so writeTo can pass it after tag
     * 42 without recomputing; -1 until then.
     */
    public int packedValuesSize;
    public List values;
    /**
     * Fields skipped during parsing; their size is added to the total and writeTo passes them to
     * the output last.
     */
    public final protolite.UnknownFieldSet unknownFields;

    static {
        FIELD_SCHEMA = new descriptor.SchemaInfo(27);
        PackedIndexMessage defaultInstance = new PackedIndexMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.packedValuesSize = -1;
        defaultInstance.memoizedInitialized = -1;
        defaultInstance.memoizedSize = -1;
        // The no-arg constructor leaves both lists unset, so the default instance is given one
        // shared immutable empty list for both.
        List list = Collections.EMPTY_LIST;
        defaultInstance.items = list;
        defaultInstance.values = list;
    }

    public PackedIndexMessage() {
        this.packedValuesSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = protolite.UnknownFieldSet.EMPTY;
    }

    @Override
    public final int getSerializedSize() {
        // Anything other than -1 means the size was already computed; it is returned even if
        // fields changed since.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        int i3 = 0;
        // i3 sums the field-1 terms for items and i2 the per-value terms for values.
        for (int i4 = 0; i4 < this.items.size(); i4++) {
            i3 += n_2.m(1, (protolite.ItemMessage) this.items.get(i4));
        }
        for (int i5 = 0; i5 < this.values.size(); i5++) {
            i2 += n_2.l(((Integer) this.values.get(i5)).intValue());
        }
        int i6 = i3 + i2;
        // Only a non-empty values list adds the packed header: 1 for tag 42 (field 5 times 8 plus
        // wire type 2, which fits in one byte) and a term for the sum i2.
        if (!this.values.isEmpty()) {
            i6 = i6 + 1 + n_2.l(i2);
        }
        // Stored because writeTo needs this sum before it writes any value.
        this.packedValuesSize = i2;
        int size = this.unknownFields.size() + i6;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final protolite.MessageBuilder newBuilder() {
        PackedIndexMessageBuilder packedIndexMessageBuilder = new PackedIndexMessageBuilder();
        packedIndexMessageBuilder.items = Collections.EMPTY_LIST;
        packedIndexMessageBuilder.values = Collections.EMPTY_LIST;
        return packedIndexMessageBuilder;
    }

    @Override
    public final protolite.MessageBuilder toBuilder() {
        PackedIndexMessageBuilder packedIndexMessageBuilder = new PackedIndexMessageBuilder();
        packedIndexMessageBuilder.items = Collections.EMPTY_LIST;
        packedIndexMessageBuilder.values = Collections.EMPTY_LIST;
        // Starts from the same empty lists as newBuilder, then merges this message's contents in.
        packedIndexMessageBuilder.mergeFrom(this);
        return packedIndexMessageBuilder;
    }

    @Override
    public final void writeTo(n_2 output) {
        // Called for its side effect of filling packedValuesSize; on a first call without it, -1
        // would be passed after tag 42.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.N(1, (protolite.ItemMessage) this.items.get(i));
        }
        // Values always go out after the tag-42 block, even if they were read one by one under tag
        // 40; an empty list emits neither.
        if (this.values.size() > 0) {
            output.U(42);
            output.U(this.packedValuesSize);
        }
        for (int i2 = 0; i2 < this.values.size(); i2++) {
            output.M(((Integer) this.values.get(i2)).intValue());
        }
        output.Q(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is actually checked: the result is always true and the memo only records that
        // the check ran.
        if (this.memoizedInitialized == 1) {
            return true;
        }
        this.memoizedInitialized = (byte) 1;
        return true;
    }

    public PackedIndexMessage(PackedIndexMessageBuilder packedIndexMessageBuilder) {
        this.packedValuesSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = packedIndexMessageBuilder.unknownFields;
    }

    /**
     * Reads tags until tag 0 or until skipField returns false, appending to the lists; the finally
     * block freezes the lists and sets unknownFields whether parsing ends normally or throws.
     */
    public PackedIndexMessage(protolite.InputReader input, protolite.ExtensionRegistry extensionRegistry) {
        this.packedValuesSize = -1;
        this.memoizedInitialized = -1;
        this.memoizedSize = -1;
        try {
            // mutableBits bit 1 (items) and bit 2 (values) record which shared empty list was
            // swapped for a private ArrayList, so repeated occurrences of a field append to one
            // list.
            this.values = this.items = Collections.EMPTY_LIST;
            protolite.UnknownFieldsBuffer unknownFieldsBuffer = new protolite.UnknownFieldsBuffer();
            n_2 unknownFieldsOutput = n_2.y(unknownFieldsBuffer, 1);
            boolean done = false;
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2): one length-delimited
                            // item message per occurrence.
                            if (tag == 10) {
                                if ((mutableBits & 1) != 1) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 1;
                                }
                                this.items.add(input.readMessage(IndexEntry.FIELD_SCHEMA, extensionRegistry));
                                continue;
                            }
                            // Tag 40 is field 5 with wire type 0 (5 * 8 + 0): one unpacked int32.
                            if (tag == 40) {
                                if ((mutableBits & 2) != 2) {
                                    this.values = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                this.values.add(Integer.valueOf(input.readInt32()));
                                continue;
                            }
                            if (tag == 42) {
                                // Packed encoding: a length prefix followed by the values.
                                int oldLimit = input.pushLimit(input.readInt32());
                                // A zero-length run allocates nothing and leaves values as it was;
                                // a run after earlier tag-40 or tag-42 entries appends to the same
                                // list in wire order.
                                if ((mutableBits & 2) != 2 && input.getBytesUntilLimit() > 0) {
                                    this.values = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    this.values.add(Integer.valueOf(input.readInt32()));
                                }
                                // Restores the outer limit so reading continues after the packed
                                // run.
                                input.popLimit(oldLimit);
                                continue;
                            }
                            // Any other tag goes to skipField with the unknown-field output, so it
                            // is kept rather than dropped.
                            if (input.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.b = this;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
                        wrapped.b = this;
                        throw wrapped;
                    }
                }
            } finally {
                // Only lists this parse allocated are wrapped; the shared empty list is already
                // immutable.
                if ((mutableBits & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 2) == 2) {
                    this.values = Collections.unmodifiableList(this.values);
                }
                try {
                    unknownFieldsOutput.w();
                } catch (IOException ignored) {
                } finally {
                    // Inner finally sets the final unknownFields field even when the call above
                    // throws an IOException, which is ignored.
                    this.unknownFields = unknownFieldsBuffer.toUnknownFields();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked parse failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
