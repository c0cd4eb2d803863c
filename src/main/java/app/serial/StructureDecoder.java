/*
 * Per-element read operations for a structured value. Each decode...Element call reads the element
 * at index i of the structure its first argument describes, and endStructure closes that
 * structure. Some calls take a StructureContext where others take a SerialDescriptor, so
 * implementations must handle both. The serializable variants hand the read to a ValueDeserializer
 * together with the element's previous value, and getSerializersModule exposes the SerialModule
 * available to them.
 */
package app.serial;

import app.descriptors.StructureContext;
import app.modules.SerialModule;
import app.strategy.ValueDeserializer;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface StructureDecoder {
    short decodeShortElement(StructureContext structureContext, int i);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int i);

    char decodeCharElement(StructureContext structureContext, int i);

    SerialModule getSerializersModule();

    void endStructure(SerialDescriptor serialDescriptor);

    long decodeLongElement(SerialDescriptor serialDescriptor, int i);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int i, ValueDeserializer deserializer, Object previousValue);

    int decodeIntElement(SerialDescriptor serialDescriptor, int i);

    byte decodeByteElement(StructureContext structureContext, int i);

    String decodeStringElement(SerialDescriptor serialDescriptor, int i);

    Decoder decodeInlineElement(StructureContext structureContext, int i);

    /**
     * Unlike the other decode calls, this one takes no element index and returns an int derived
     * from the descriptor alone.
     */
    int decodeElementIndex(SerialDescriptor serialDescriptor);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int i);

    /**
     * Same arguments as decodeSerializableElement; the separate method lets an implementation
     * handle a null element apart from a present one.
     */
    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueDeserializer deserializer, Object previousValue);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i);
}
