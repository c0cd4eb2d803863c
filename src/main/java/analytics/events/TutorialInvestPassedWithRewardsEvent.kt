package analytics.events

/** The screen view of the reward dialog after the investing tutorial. */
object TutorialInvestPassedWithRewardsEvent : ScreenNameEvent("tutorial_invest_passed_with_rewards", 21)
