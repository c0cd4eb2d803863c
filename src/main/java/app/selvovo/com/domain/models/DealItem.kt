/*
 * Holds one trading deal's amounts, rates, times, commissions and status. It adds helpers for the
 * shown id, the summed commission and whether auto-close is less than a day away. Equality and
 * hashing use only a fixed subset of fields, so multiplier, comissions, localId, updatedTime,
 * completeRate, exp, profitPart, autoCloseAt and compensated never affect them.
 */
package app.selvovo.com.domain.models

import app.selvovo.game.DealCommission
import app.selvovo.game.DealStatus
import app.selvovo.game.DealType
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

data class DealItem(
    val id: String,
    val amount: Long,
    val openRate: Double,
    val completedAt: Date,
    val openedAt: Date,
    val dealType: DealType,
    val domain: String,
    val multiplier: Int,
    val ownerId: String,
    val currencyPair: CurrencyPair,
    val slAmount: Long,
    val tpAmount: Long,
    val status: DealStatus?,
    val comissions: List<DealCommission>,
    val profitPart: Double,
    val exp: Long,
    val localId: String,
    val updatedTime: Long = 0L,
    val completeRate: Double?,
    val profit: Double?,
    val isCancelable: Boolean = false,
    val autoCloseAt: Long,
    /** Whether the deal's loss was compensated (DealsService.tryAwardDeal). */
    val compensated: Boolean = false,
) : Serializable {

    fun getDisplayId(): String {
        return if(localId.isEmpty()){ id }else{ localId }
    }

    /**
     * Sums each commission's amount; an empty list gives 0.0.
     */
    fun getTotalCommission(): Double {
        var total = 0.0
        for (commission in comissions) {
            total += commission.amount
        }
        return total
    }

    /**
     * autoCloseAt is read as epoch milliseconds, and zero or less means unset. For example, a time
     * 3 hours ahead gives true, and a time already passed also gives true because the difference
     * is negative.
     */
    val isAutoCloseSoon: Boolean  get() = autoCloseAt > 0 && (autoCloseAt - System.currentTimeMillis()) < TimeUnit.HOURS.toMillis(24)

    /**
     * currencyPair goes through CurrencyPair.equals, so only its pair text is compared; status and
     * profit compare as nullable values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DealItem

        if (id != other.id) return false
        if (amount != other.amount) return false
        if (openRate != other.openRate) return false
        if (completedAt != other.completedAt) return false
        if (openedAt != other.openedAt) return false
        if (dealType != other.dealType) return false
        if (domain != other.domain) return false
        if (ownerId != other.ownerId) return false
        if (currencyPair != other.currencyPair) return false
        if (slAmount != other.slAmount) return false
        if (tpAmount != other.tpAmount) return false
        if (status != other.status) return false
        if (profit != other.profit) return false
        return isCancelable == other.isCancelable
    }

    /**
     * Hashes the same fields as equals with the 31-multiplier scheme, with a null status or profit
     * adding 0, so equal deals hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + openRate.hashCode()
        result = 31 * result + completedAt.hashCode()
        result = 31 * result + openedAt.hashCode()
        result = 31 * result + dealType.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + ownerId.hashCode()
        result = 31 * result + currencyPair.hashCode()
        result = 31 * result + slAmount.hashCode()
        result = 31 * result + tpAmount.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (profit?.hashCode() ?: 0)
        result = 31 * result + isCancelable.hashCode()
        return result
    }
}
