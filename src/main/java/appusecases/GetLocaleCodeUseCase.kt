package appusecases

import app.auction.sync.AppEnvironment

/** The language code the player chose, empty before the first choice (so, on the first launch). */
class GetLocaleCodeUseCase(private val appRepository: AppEnvironment) {
    suspend operator fun invoke(): String = appRepository.getLocaleCode()
}
