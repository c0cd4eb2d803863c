/*
 * Decoder that also reads structures, exposing its JSON configuration and serializer base.
 */
package analytics5;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.b_2;

import app.serial.StructureDecoder;

public interface PayloadDecoder extends Decoder, StructureDecoder {
    b_2 getJsonConfig();

    JsonCodec getSerializerBase();
}
