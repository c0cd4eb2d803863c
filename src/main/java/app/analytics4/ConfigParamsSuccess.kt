/*
 * Wraps a JsonObject of config params as the success case of ConfigParamsResult, with equality,
 * hashing and text based only on those params.
 */
package app.analytics4

import kotlinx.serialization.json.JsonObject

/** Successful result carrying the config params. */
public class ConfigParamsSuccess(
    public val params: JsonObject,
) : ConfigParamsResult() {
    override fun equals(other: Any?): Boolean =
        this === other || (other is ConfigParamsSuccess && params == other.params)

    override fun hashCode(): Int = params.hashCode()
    override fun toString(): String = "Success(params=$params)"
}
