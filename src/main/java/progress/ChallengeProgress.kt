package progress

import app.challenge.GoalDomain

/** An amount of progress towards the daily challenges of a [goal] (one deal opened on a pair, a deal's profit, ...). */
data class ChallengeProgress(val goal: GoalDomain, val amount: Long)
