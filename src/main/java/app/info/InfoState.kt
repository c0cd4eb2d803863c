/*
 * Holds the info message being shown. Equality and hashing come from the message alone.
 */
package app.info

import app.selvovo.com.domain.models.remote.InfoMessage

data class InfoState(
    val message: InfoMessage
) {
    /**
     * The text starts with "State(", not the class name.
     */
    override fun toString(): String = "State(message=$message)"
}
