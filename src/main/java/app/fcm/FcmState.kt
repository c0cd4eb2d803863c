/*
 * Immutable value pairing a block flag with an optional class reference.
 */
package app.fcm

import kotlin.reflect.KClass

data class FcmState(val block: Boolean, val skipClass: KClass<*>?)
