/*
 * Holds a shared serializer built once from CodecFactory, plus a helper that reads one field of a
 * JsonObject into a ParsedString.
 */
package app.analytics4;

import app.shop.CodecFactory;
import app.notify.ConfigLambda;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import parsing.ParsedString;
import analytics5.PolymorphicClassSerializer;

public abstract class JsonFieldParser {
    /**
     * Created once at class load and reused by every caller of this field.
     */
    public static final PolymorphicClassSerializer SERIALIZER = CodecFactory.create(new ConfigLambda(26));

    // Returns null when the field is absent or is not a string primitive.
    public static ParsedString parseStringField(JsonObject jsonObject, String str) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(str);
        if (jsonElement != null) {
            // A JSON null is not treated as absent: it yields a ParsedString holding null.
            if (jsonElement instanceof JsonNull) {
                return new ParsedString(null, 6, '\0');
            }
            JsonPrimitive jsonPrimitive = null;
            if (jsonElement instanceof JsonPrimitive) {
                jsonPrimitive = (JsonPrimitive) jsonElement;
            }
            // An object or array value fails the instanceof check, which leaves jsonPrimitive null
            // and drops to the null return.
            if (jsonPrimitive != null && jsonPrimitive.c()) {
                return new ParsedString(jsonPrimitive.b(), 6, '\0');
            }
        }
        return null;
    }
}
