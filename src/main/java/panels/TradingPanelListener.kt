package panels

/** The clicks of the trading screen's pair card (lost); `DealTypeChangeHandler` takes them. */
interface TradingPanelListener {
    fun onClickSelectDealDirection()
    fun onClickRewardGiftByWatchVideo()
    fun onClickSell()
    fun onClickBuy()
}
