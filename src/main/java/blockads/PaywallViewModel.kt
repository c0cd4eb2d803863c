package blockads

import ui.StateViewModel

/**
 * Four fixed options, shortest duration first. Each '${'$'}' template inserts a literal dollar
 * sign, so the first price reads "$5.99".
 */
class PaywallViewModel : StateViewModel<PaywallState>(
    initialState = PaywallState(
        blockers = listOf(
            BlockAdsOption(
                "${'$'}5.99",
                true,
                BlockAdsDuration.D24h
            ),
            BlockAdsOption(
                "${'$'}15.99",
                false,
                BlockAdsDuration.D3d
            ),
            BlockAdsOption(
                "${'$'}25.99",
                true,
                BlockAdsDuration.D7d
            ),
            BlockAdsOption(
                "${'$'}55.99",
                false,
                BlockAdsDuration.D30d
            )
        )
    )
) {
    /** The ad overlay's visibility, as the screen reads it; nothing in this version shows an ad here. */
    val adState = kotlinx.coroutines.flow.MutableStateFlow(false)
}
