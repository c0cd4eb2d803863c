/*
 * Holds a wheel screen's state as an immutable value, with spin and button flags, balances,
 * sections, the reward and loading. Because it is Serializable, every element of sections must
 * also be serializable for Java serialization to succeed.
 */
package ads

import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import java.io.Serializable

data class WheelState(
    val spinning: Boolean,
    val hideButton: Boolean,
    val money: Long,
    val coins: Long,
    val sections: List<Any>,
    val domain: Domain,
    val rewardedType: MoneyType,
    val reward: Int,
    val canReSpin: Boolean,
    val canTake: Boolean,
    val loading: Boolean
) : Serializable {

    /**
     * The label "State" replaces the class name, and all eleven properties are printed in
     * declaration order.
     */
    override fun toString(): String =
        "State(spinning=$spinning, hideButton=$hideButton, money=$money, coins=$coins, sections=$sections, " +
            "domain=$domain, rewardedType=$rewardedType, reward=$reward, canReSpin=$canReSpin, " +
            "canTake=$canTake, loading=$loading)"
}
