package user

import loader.ProfileLoader

/** The profile repository's use cases (0, 1, 3: the profile helper's three), told apart by [variant]. */
class ProfileUseCase(val profileRepository: ProfileLoader, val variant: Int)
