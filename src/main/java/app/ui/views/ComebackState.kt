package app.ui.views

import app.reward.ComebackReward

/**
 * Only selected and wheelSectionType may be null; every other field is always set.
 */
data class State(
    val loading: Boolean,
    val loadingAd: Boolean,
    val prizes: List<ComebackReward>,
    val isRunning: Boolean,
    val selected: ComebackReward?,
    val wheelSectionType: InventoryFilter?,
    val canSpinMore: Boolean,
)
