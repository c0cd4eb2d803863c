package app.deeplink

/*
 * Lost: the link matchers' empty Kotlin companions (each matcher's `Companion` field), some under
 * names R8 reused for them.
 */
class AuctionBetsCompanion
class AuctionInfoCompanion
class CountdownFormatter
class ChangeTriggersRequest
class AdEvent
class DealsCompanion
class DordeVoCompanion
class GeneralChallengeCompanion
class GlobalRatingCompanion
class LobbyCompanion
class MarketplaceCompanion
class NftCompanion
class CallbackWrapper
class AdIdFetchContinuation
class StringUtils
class RequestHost
class RegistrationCompanion
class TournamentRatingCompanion
class TradingCompanion
class VideoRewardCompanion
class WalletCompanion
