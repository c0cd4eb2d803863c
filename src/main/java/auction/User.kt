/*
 * Serializable pairing of an owner id with its activation flag.
 */
package auction

import java.io.Serializable

data class User(val ownerId: String, val isActivated: Boolean) : Serializable
