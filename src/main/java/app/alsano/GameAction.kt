package app.alsano

/** What the lucky-ball screen and its reward dialog hand ChestViewModel.onAction (StartAfterAd among them). */
typealias GameAction = AllResponse

/** The screen's back button: the screen closes. */
object SkipAction : AllResponse

/** The error snackbar went: the balances are collected again. */
object DismissSnackbarAction : AllResponse

/** The reward dialog's take: a won chest opens, else the dialog closes. */
object ScreenOpenedAction : AllResponse

/** The multiplying ad was watched (the doubled reward's credit, BallActionCoroutine, is out). */
object PlayAction : AllResponse

/** The ball has landed in its basket. */
object ShowDetailsAction : AllResponse

/** The ad did not come (failed or shown without reward): the attempt ends. */
object GiveUpAttemptAction : AllResponse

/** The screen closes (SkipAction). */
object SourceLoader : MarketplaceState

/** The reward dialog opens once the ball has had its time to fall. */
object StartRequest : MarketplaceState

/** Back to the lobby (the balances were collected again). */
object StartResponse : MarketplaceState

/** The reward dialog closes. */
object NullStatement : MarketplaceState

/** A plain game after the free one needs an ad first: the screen shows one. */
object Abort : MarketplaceState
