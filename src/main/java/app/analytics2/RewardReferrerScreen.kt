package app.analytics2

/**
 * The referrer-reward dialog's screen view (the dialog names it `screens.RewardReferrerScreen`),
 * under the screen name that its Firebase event (`ReferralNewGotRewardEvent`) carries.
 */
object RewardReferrerScreen : ScreenViewEvent(12, "referral_new_got_reward", null, false)
