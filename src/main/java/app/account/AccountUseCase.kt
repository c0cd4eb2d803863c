package app.account

import app.auction.sync.UserRepository

/** The player's account: their profile and premium state, from the user repository. */
class AccountUseCase(val repository: UserRepository)
