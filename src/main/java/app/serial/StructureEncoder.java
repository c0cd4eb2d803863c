/*
 * Per-element write operations for a structured value. Each encode...Element call writes one value
 * at an element index of the structure described by a SerialDescriptor or a StructureContext, and
 * endStructure closes the structure. Serializable elements go through a KSerializer, with a
 * nullable variant, and encodeInlineElement returns an Encoder for that element.
 */
package app.serial;

import app.descriptors.StructureContext;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface StructureEncoder {
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z);

    void encodeByteElement(StructureContext structureContext, int i, byte b);

    void encodeCharElement(StructureContext structureContext, int i, char c);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f);

    /**
     * Here the descriptor comes last, after two ints, so callers must not reorder arguments to
     * match the other methods' pattern.
     */
    void encodeIntElement(int i, int i2, SerialDescriptor serialDescriptor);

    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j);

    void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer, Object obj);

    void encodeShortElement(StructureContext structureContext, int i, short s);

    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str);

    Encoder encodeInlineElement(StructureContext descriptor, int index);

    void endStructure(SerialDescriptor serialDescriptor);

    /**
     * Lets an implementation decide, per descriptor, whether elements holding default values are
     * written.
     */
    boolean shouldEncodeDefaults(SerialDescriptor serialDescriptor);
}
