package usecase

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

/** The first-deal rollback's repository: the deals store (AppDataCoordinator's deal role), whose O() tells that the free rollback is used. */
class FirstDealCancelUseCase(val repository: AppDataCoordinator)
