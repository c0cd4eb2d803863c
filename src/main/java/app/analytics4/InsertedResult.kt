/*
 * Wraps an inserted EventEntity as an InsertResult, printing as Inserted(event=...).
 */
package app.analytics4

internal data class InsertedResult(val event: EventEntity) : InsertResult() {
    override fun toString(): String = "Inserted(event=$event)"
}
