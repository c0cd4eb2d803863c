package app.challenge

/** The challenge goal ORDER:COMPLETE:PROFIT:TOTAL, completed deals that made a profit. */
object OrderCompleteProfit : GoalDomain
