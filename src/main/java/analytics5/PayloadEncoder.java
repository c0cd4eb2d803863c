/*
 * Encoder that also writes structures; callers set its JSON configuration through configureJson
 * and read its serializer base.
 */
package analytics5;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.b_2;

import app.serial.StructureEncoder;

public interface PayloadEncoder extends Encoder, StructureEncoder {
    void configureJson(b_2 jsonConfig);

    JsonCodec getSerializerBase();
}
