/*
 * Adds and reads suppressed exceptions through nullable handles held by SuppressionMethods; when a
 * handle is null, adding does nothing and reading yields an empty list.
 */
package suppression

internal open class ReflectiveSuppressionStrategy {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun getSuppressedList(exception: Throwable): List<Throwable> {
        val result = SuppressionMethods.getSuppressedMethod?.invoke(exception) ?: return emptyList()
        @Suppress("UNCHECKED_CAST") val suppressed = result as Array<Throwable>
        return suppressed.asList()
    }
}
