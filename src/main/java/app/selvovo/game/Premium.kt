/*
 * Holds premium status as just its expiry time.
 */
package app.selvovo.game

import java.util.Date

data class Premium(
    val expiredTime: Date,
)
