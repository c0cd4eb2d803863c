package dealpanel

import app.selvovo.com.domain.models.Multiplier

/** The clicks and inputs of the trading screen's open-deal form (lost); `DealTypeChangeHandler` takes them. */
interface OpenDealListener {
    fun onDealTypeChange()
    fun onOpenBuy()
    fun onChangeAmountPercent(percent: Int)
    fun onClickVideoReward()
    fun onClickUnlockTPSL()
    fun onClickCommission()
    fun onClickTakeProfit()
    fun onClickStopLoss()
    fun onClickMultiplier()
    fun onClickShadow()
    fun onSelectMultiplier(multiplier: Multiplier)
}
