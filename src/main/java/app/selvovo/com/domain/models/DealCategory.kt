/*
 * Splits deals into two categories: opened and closed.
 */
package app.selvovo.com.domain.models

enum class DealCategory {
    OPENED,
    CLOSED
}
