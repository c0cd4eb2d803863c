package app.flow

/** Tells whether the player may be asked to invite a friend (the DI graph makes it as ReferralUseCase). */
class CanSuggestRefUseCase
