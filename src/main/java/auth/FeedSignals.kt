package auth

import java.util.Date

/** A feed signal (AuthRepository.signalsFlow): the end of the tournament running now. */
class FeedSignals(val figuraActiveDate: Date)
