package adevents

/**
 * The kinds of full-screen ad whose end a screen observes on the rewarded-ad facade (RewardAdManager.observe). Lost;
 * written from RouletteFragment's calls.
 */
enum class DialogEventType { REWARDED, INTERSTITIAL }
