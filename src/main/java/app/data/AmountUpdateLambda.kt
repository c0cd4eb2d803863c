/*
 * Suspend function object that returns a copy of a ComebackBalance whose balance is replaced by
 * one holding the constructor's amount and timestamp.
 */
package app.data

class AmountUpdateLambda(
    private val amount: Double,
    private val timestamp: Long
) : suspend (ComebackBalance) -> ComebackBalance {
    override suspend fun invoke(comebacReward: ComebackBalance): ComebackBalance {
        val comebackBuilder = comebacReward.toBuilder() as ComebackBalanceBuilder
        // A fresh Balance builder, so no other field of the old balance carries over.
        val balanceBuilder = Balance.newBuilder()
        balanceBuilder.setBalance(amount)
        balanceBuilder.setLastUpdate(timestamp)
        comebackBuilder.setBalance(balanceBuilder)
        return comebackBuilder.build() as ComebackBalance
    }
}
