package app.ui.views

import app.reward.ComebackReward

/**
 * Only selected and wheelSectionType may be null; every other field is always set. The screen
 * starts loading its prizes, with nothing selected.
 */
data class ComebackState(
    val loading: Boolean = true,
    val loadingAd: Boolean = false,
    val prizes: List<ComebackReward> = emptyList(),
    val isRunning: Boolean = false,
    val selected: ComebackReward? = null,
    val wheelSectionType: SectionType? = null,
    val canSpinMore: Boolean = false,
)
