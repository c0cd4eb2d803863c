/*
 * Holds a default DailyChallengesGoState; the deps parameter is not stored or used.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily.go

import base.BaseViewModel
import com.android.billingclient.api.D_2
import dailychallengesgo.DailyChallengesGoState

class DailyChallengesGoViewModel(deps: D_2) : BaseViewModel<DailyChallengesGoState>(
    DailyChallengesGoState()
)
