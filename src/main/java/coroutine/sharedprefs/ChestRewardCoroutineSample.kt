// ChestRewardCoroutine's reward sample (out of the build): the basket type's sample, tracked by a lost tracker
// (`tracking.EventTracker`) as a lost sample class (`app.premium.AnalyticsSample` here is the remote config's sample).
            val sample = when (type.ordinal) {
                0 -> AnalyticsSample("1_money", 9)
                1 -> AnalyticsSample("1_exp", 9)
                2 -> AnalyticsSample("1_coin", 9)
                3 -> AnalyticsSample("1st")
                4 -> AnalyticsSample("ad")
                else -> throw NoWhenBranchMatchedException()
            }

            EventTracker.track(sample)
