package usecase

import androidx.compose.foundation.lazy.layout.y0_2

/** The first-deal rollback's repository: the deals store (y0_2's deal role), whose O() tells that the free rollback is used. */
class FirstDealCancelUseCase(val repository: y0_2)
