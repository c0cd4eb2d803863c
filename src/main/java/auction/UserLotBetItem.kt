/*
 * Serializable user bet holding the amount, time, user info and a product list.
 */
package auction

import app.selvovo.game.UserInfo as UserInfo2
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

data class UserLotBetItem(
    val amount: Double,
    val createdAt: Date,
    val userInfo: UserInfo2,
    val products: ArrayList<*>
) : Serializable
