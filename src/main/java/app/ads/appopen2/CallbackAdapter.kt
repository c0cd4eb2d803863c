/*
 * Wraps a continuation so that two adapters are equal exactly when their functions are equal.
 */
package app.ads.appopen2

internal class CallbackAdapter(val function: () -> Unit) {
    override fun equals(other: Any?): Boolean = other is CallbackAdapter && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
