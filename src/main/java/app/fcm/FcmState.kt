package app.fcm

import reflection.KClassRef

/**
 * Data class: equality and copies cover both block and skipClass.
 */
data class FcmState(val block: Boolean, val skipClass: KClassRef?)
