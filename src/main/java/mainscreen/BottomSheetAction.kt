package mainscreen

/** An action MainActivity hands to its main view model (DeepLinkViewModel.dispatch): its lifecycle steps and intents. */
interface BottomSheetAction {
    object ActivityCreated : BottomSheetAction
    object OnStart : BottomSheetAction
    object OnResume : BottomSheetAction
    object OnPause : BottomSheetAction
    /** Sent by the rewarded-ad holder when rewarded-ad availability should be checked again. */
    object CheckRewardedAdAvailable : BottomSheetAction
}
