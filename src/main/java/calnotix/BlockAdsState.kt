package calnotix

/** The auction-won dialog's share event (the collector's `Share`), which its view model's share sends. */
class BlockAdsState : CalnoTixEvent()
