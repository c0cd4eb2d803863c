package app.dailychallenge

import app.selvovo.com.presentation.models.DailyChallengeUI

/** The row's challenge as the go dialog takes it: its reward amount, and its points toward the day's chest as the count. */
fun DailyChallenge.toChallenge(): DailyChallengeUI = DailyChallengeUI(id, title, description, bonusType, bonus, keys, deeplink)
