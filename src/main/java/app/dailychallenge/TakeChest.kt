package app.dailychallenge

/** The page's action button: take the chest that the day's progress has earned. */
object TakeChest : ChallengeEvent
