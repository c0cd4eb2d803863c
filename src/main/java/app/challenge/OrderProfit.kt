package app.challenge

/** The challenge goal ORDER:PROFIT:TOTAL, the profit of completed deals. */
object OrderProfit : GoalDomain
