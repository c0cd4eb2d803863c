package app.wallet

/** The referrer suggestion's taps (lost): close it, or open the referrer screen. */
enum class SuggestReferrerAction { CLOSE, OPEN_REFERRER }

/** What the referrer suggestion's view model tells it (lost): leave, or go to the referrer screen. */
enum class SuggestReferrerEvent { CLOSE, OPEN_REFERRER }
