package app.settings

import app.auth.flow.RemoteConfigRepository

/** The remote settings (social networks, referral program). */
class ConfigUseCase(val repository: RemoteConfigRepository)
