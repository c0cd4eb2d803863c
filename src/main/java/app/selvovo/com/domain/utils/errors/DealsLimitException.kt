/*
 * Unchecked exception carrying a nullable reason; its own message is never set.
 */
package app.selvovo.com.domain.utils.errors

class DealsLimitException(val reason: String?) : RuntimeException()
