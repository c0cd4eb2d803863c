/*
 * Runs one call chosen by switchId against a receiver and argument held as Any?, casting both to
 * the types that branch expects and returning the awaited result. Most branches call a stub method
 * on the receiver and return its whole reply or a single field of it. Branch 24 runs inline: it
 * applies an upload outcome to an UploadScheduler, either returning to idle or entering backoff
 * with a new retry delay. A receiver or argument of the wrong type for the chosen branch throws
 * ClassCastException at the cast.
 */
package app.rpc2

import app.analytics4.AuthRequest
import app.analytics4.Completed
import app.analytics4.DefaultQueue
import app.analytics4.EventBatch
import app.analytics4.FlushReason
import app.analytics4.ReferrerSnapshot
import app.analytics4.SchedulerState
import app.analytics4.ShopController
import app.analytics4.Stopped
import app.analytics4.UploadEvent
import app.analytics4.UploadOutcome
import app.analytics4.UploadRequest
import app.analytics4.UploadScheduler
import app.account.IdMessage
import app.account.IdentifiedData
import app.account.ItemFilterRequest
import app.auction.proto.OwnedItemIds
import app.auth.flow.LocaleMap
import app.auth.flow.ZendeskApi
import app.base.contract.InstallReferrerHandler
import app.challenge3.ItemIdentity
import app.challenge3.OwnedItem
import app.challenge3.OwnerFreeStatus
import app.challenge3.OwnerInfo
import app.challenge3.OwnerLanguage
import app.challenge3.OwnerLanguageInfo
import app.challenge3.PlayRequest
import app.selvovo.com.data.sources.network.models.zendesk.ZenDeskRequest
import app.dispatch.AppGateway
import app.ledger.FilteredPageRequest
import app.ledger.SearchFilterRequest
import app.ledger.SearchRequest
import app.ledger.SecondaryListRequest
import app.ledger.TransferMessage
import app.marketplace.chest.AnalyticsClient
import app.purchase.flow.PlayGrpcClient
import app.purchase.flow.ProgressGrpcClient
import app.purchase.flow.RewardGrpcClient
import app.rewards.OwnerDomain
import app.shop.OwnerConfig
import app.shop.OwnerRef
import app.shop.OwnerRef2
import app.shop.OwnerRequest
import app.tournament.TournamentOrderRequest
import analytics.auth.AuthClient
import achievements.ServiceStub

// Runs one of several suspend blocks, chosen by switchId, on the given receiver and argument.
class SuspendTask(val receiver: Any?, val argument: Any?, val switchId: Int) : suspend () -> Any? {
  /**
   * The branch runs only when invoke is awaited; callers get Any? and must cast the result
   * themselves.
   */
  override suspend fun invoke(): Any? =
    when (switchId) {
      0 -> (receiver as PurchaseRequests).stub.listRecords(argument as OwnerRef2)
      // Only the grantedPart field of the reply is returned, as branches 7 and 17 return itemsList
      // and challengeItem.
      1 -> (receiver as AccountClient).stub.buyPlan(argument as OwnerRef).grantedPart
      2 -> (receiver as AccountClient).stub.listMatches(argument as OwnerConfig)
      3 -> (receiver as AccountClient).stub.regenerate(argument as OwnerRequest)
      4 -> (receiver as StubHolder2).stub.fetchPosition(argument as SearchFilterRequest)
      5 -> (receiver as StubHolder2).stub.rate(argument as SecondaryListRequest)
      6 -> (receiver as RecordClient).stub.createTournament(argument as TournamentOrderRequest)
      7 -> (receiver as StatsService).stub.fetchStats(argument as SearchRequest).itemsList
      8 -> (receiver as StatsService).stub.listSchedules(argument as FilteredPageRequest)
      9 -> (receiver as StatsService).stub.createAccount(argument as TransferMessage)
      10 -> (receiver as DataClient).stub.receive(argument as IdMessage)
      11 -> (receiver as DataClient).stub.listV2(argument as ItemFilterRequest)
      12 -> (receiver as DataClient).stub.update(argument as IdentifiedData)
      13 -> ((receiver as AppGateway).secondary as ServiceStub).activateMultiple(argument as OwnedItemIds)
      14 -> (receiver as UserStatsStub).stub.userStatistics(argument as OwnerDomain)
      // The argument is used as a key into LocaleMap.localeMap; an unknown key falls back to the
      // "en" entry, and the !! throws if "en" is missing too.
      15 -> ((receiver as AppGateway).primary as ZendeskApi).getCategorySections(LocaleMap.localeMap[argument as String] ?: LocaleMap.localeMap["en"]!!)
      16 -> ((receiver as AppGateway).primary as ZendeskApi).submitTicket(argument as ZenDeskRequest)
      17 -> (receiver as ProgressGrpcClient).stub.replace(argument as OwnedItem).challengeItem
      18 -> (receiver as ProgressGrpcClient).stub.fetchStatus(argument as OwnerLanguageInfo)
      19 -> (receiver as ProgressGrpcClient).stub.takeChest(argument as OwnerInfo)
      20 -> (receiver as ProgressGrpcClient).stub.takeRewardBonus(argument as OwnerFreeStatus)
      21 -> (receiver as RewardGrpcClient).stub.fetchStatusCached(argument as OwnerLanguage)
      22 -> (receiver as RewardGrpcClient).stub.takeRewardExtra(argument as ItemIdentity)
      23 -> (receiver as PlayGrpcClient).stub.play(argument as PlayRequest)
      24 -> {
      (receiver as UploadScheduler).run {
  val input = argument as UploadOutcome
  val log = env.logger
  // While paused the outcome is dropped: state, retry count and timer stay as they were.
  if (!paused) {
   when (input) {
    is DefaultQueue -> {
     state = SchedulerState.IDLE
     // Resetting the count makes the next failure start backoff again at 1 s.
     retryAttempts = 0
     log.b(UploadEvent.UPLOAD_RETRYING)
     log.a { "Scheduler success: back to idle" }
     // A flush requested while busy is sent once now; the flag is cleared first, so it is not sent
     // again.
     if (flushDeferred) {
      flushDeferred = false
      sendBatch(FlushReason.COALESCED)
     }
    }
    is Completed -> {
     // Unlike the success branch above, this keeps retryAttempts, so a later failure continues the
     // backoff sequence.
     state = SchedulerState.IDLE
     log.a { "Scheduler idle after: $input" }
     if (flushDeferred) {
      flushDeferred = false
      sendBatch(FlushReason.COALESCED)
     }
    }
    is Stopped -> {
     state = SchedulerState.BACKOFF
     // The increment comes before the delay is computed, so the first failure uses retryAttempts 1
     // and passes the require check.
     retryAttempts++
     log.c(UploadEvent.UPLOAD_RETRYING, retryAttempts.toLong(), false)
     val retryAfterMs = input.retryAfterMs
     require(retryAttempts >= 1) { "retryIndex must start at 1" }
     // Backoff starts at 1 s and triples for each earlier retry, capped at 64 s
     var delayMs = 1000L
     var step = 0
     // Example: retryAttempts 3 loops twice, 1000 to 3000 to 9000 ms; retryAttempts 6 reaches
     // 81000 after four steps, stops, and the next line cuts it to 64000.
     while (step < retryAttempts - 1 && delayMs < 64000L) {
      delayMs *= 3L
      step++
     }
     delayMs = delayMs.coerceAtMost(64000L)
     // A non-negative retry-after value can lengthen the wait, up to 15 minutes
     if (retryAfterMs != null && retryAfterMs >= 0L) {
      // Example: computed 9000 ms with retryAfterMs 120000 gives 120000; retryAfterMs 2000000
      // gives 900000; a smaller value never shortens the wait.
      delayMs = maxOf(delayMs, retryAfterMs).coerceAtMost(900000L)
     }
     log.a { "Scheduler retry $retryAttempts in $delayMs ms" }
     // Cancelling first leaves at most one pending retry from this timer.
     retryTimer.cancel()
     retryTimer.start((((delayMs).coerceAtLeast(0L))))
     // When env.runtime is not active, the timer is started and then paused at once.
     if (!env.runtime.isActive) retryTimer.pause()
    }
   }
  }
  // Case 24 makes invoke return Unit.
  Unit
 }
    }
      25 -> (receiver as AuthClient).ensureAuthorized(argument as AuthRequest)
      26 -> (receiver as InstallReferrerHandler).sendReferrerPayload(argument as ReferrerSnapshot)
      27 -> (receiver as ShopController).prepareUpload(argument as UploadRequest)
      // Any switchId outside 0 to 28, including negatives, falls to the else branch, which treats
      // the argument as a String customer key.
      28 -> (receiver as ShopController).uploadEvents(argument as EventBatch, "413 for a single event")
      else -> (receiver as AnalyticsClient).resolveCustomerId(argument as String)
    }
}
