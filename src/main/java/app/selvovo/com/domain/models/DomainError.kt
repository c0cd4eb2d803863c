/*
 * Unchecked exception carrying an optional error code, printed after a fixed prefix.
 */
package app.selvovo.com.domain.models

import app.selvovo.game.ErrorCode

class DomainError(val error: ErrorCode?) : RuntimeException() {

    override fun toString(): String {
        return "DomainError: ${error.toString()}"
    }
}
