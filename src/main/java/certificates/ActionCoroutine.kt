/*
 * Runs one of several suspend jobs for the certificates, market groups, sign-in, challenges and
 * rewards features. Each secondary constructor stores its arguments in the shared slots owner,
 * firstArg, secondArg and flag, and sets the variant number. invoke later casts those slots back
 * and calls the matching private body. So a constructor and the body that reads its slots must
 * agree on which slot holds each value.
 */
package certificates

import app.analytics2.AnalyticsReporter as Analytics
import analytics.AnalyticsEvent
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.DomainError
import challenges.ChallengeUpdated
import challenges.ChallengesViewModel
import app.data.ChallengesRepository
import com.google.firebase.auth.AuthCredential
import common.StateUpdate
import core.BaseUseCase
import data.CertificateRepository
import data.MarketGroupsRepository
import app.selvovo.game.ErrorCode
import entities.MarketGroup
import entities.MemberDomain
import errors.isValidationError
import kotlin.Pair
import kotlin.text.Regex
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.ErrorReporter
import markets.MarketsRepository
import network.MarketGroupsApi
import rewardmodels.RewardType
import rewards.MoneyRewardEvent
import rewards.RewardViewModel
import rewardsdata.RewardsRepository
import shared.ResultStateTransform
import shared.StateTransform
import signin.SignInWithCredentialUseCase
import signup.SignUpWithCredentialUseCase
import app.market.Certificate

/** Several coroutine bodies sharing one class; [variant] selects which one runs. */
class ActionCoroutine private constructor(
    val variant: Int,
    val owner: Any?,
    val firstArg: Any?,
    val secondArg: Any?,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Any? {

    constructor(viewModel: CertificatesViewModel, certificate: Certificate, name: String, share: Boolean) :
        this(0, viewModel, certificate, name, share)

    constructor(domain: Domain?, withAll: Boolean, repository: MarketGroupsRepository) :
        this(1, null, domain, repository, withAll)

    /**
     * The caller supplies the variant. invoke runs sign-in for 2 and sign-up for 3, and any value
     * of 5 or above falls through to the daily reward body.
     */
    constructor(useCase: BaseUseCase, credential: AuthCredential, variant: Int) :
        this(variant, useCase, credential, null, false)

    constructor(viewModel: ChallengesViewModel, id: String, flag: Boolean) :
        this(4, null, viewModel, id, flag)

    constructor(viewModel: RewardViewModel, flag: Boolean) :
        this(5, null, null, viewModel, flag)

    /**
     * Constructors put values in different slots. For example, the reward constructor stores its
     * view model in secondArg, which is the slot the else branch reads.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (variant) {
        0 -> runCertificate(owner as CertificatesViewModel, firstArg as Certificate, secondArg as String, flag)
        1 -> runDomain(firstArg as Domain?, flag, secondArg as MarketGroupsRepository)
        2 -> runSignIn(owner as SignInWithCredentialUseCase, firstArg as AuthCredential)
        3 -> runSignUp(owner as SignUpWithCredentialUseCase, firstArg as AuthCredential)
        4 -> runTrade(firstArg as ChallengesViewModel, secondArg as String, flag)
        else -> runDaily(secondArg as RewardViewModel, flag)
    }

    /**
     * Creates the certificate through the repository and stores the returned url in the matching
     * list item. It then shows the certificate and sends the creation event. Failures set state
     * updates instead of being thrown, except cancellation, which is rethrown so the coroutine can
     * stop.
     */
    private suspend fun runCertificate(logger: CertificatesViewModel, cert: Certificate, str: String, share: Boolean) {
        val dependencies = logger.dependencies
        runCatching {
            (dependencies.b as CertificateRepository).createCertificate(cert.tournamentId, str)
        }.onSuccess { url ->
            val items = logger.state.value.certificates.orEmpty().map { item ->
                if (item.certificate.id == cert.id) item.copy(certificate = cert.copy(url = url)) else item
            }
            // The list is rebuilt with map, so every item other than the one whose id matches
            // stays the same.
            logger.updateState(CertificatesStateUpdate(items, 0))
            // The item is looked up again in the new list, so showCertificate receives the copy
            // that carries the url. If no item matched, nothing is shown, but the event at the end
            // is still sent.
            val updated = items.firstOrNull { it.certificate.id == cert.id }
            if (updated != null) {
                logger.showCertificate(updated.certificate, share)
            }
            logger.sendEvent(CertificateCreated)
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // This update is applied for every failure, before the error is classified.
            logger.updateState(StateUpdate(16))
            if (error is DomainError) {
                val code = error.code
                // Validation errors are never reported. Only CONTAINS_EMOJI adds a second state
                // update, and other validation codes do nothing more.
                if (isValidationError(code)) {
                    if (code == ErrorCode.CONTAINS_EMOJI) {
                        logger.updateState(StateUpdate(17))
                    }
                } else {
                    (dependencies.f as ErrorReporter).report(null, error)
                }
            } else {
                (dependencies.f as ErrorReporter).report(null, error)
            }
        }
    }

    /**
     * In each withAll branch the API returns a single group, which is wrapped in a list so that
     * every branch yields a list of groups.
     */
    private suspend fun runDomain(domain: Domain?, withAll: Boolean, d: MarketGroupsRepository): List<MarketGroup> {
        val repo = d.groupsApi as MarketGroupsApi
        val markets = when {
            domain is MemberDomain -> if (withAll) listOf(repo.getMemberLiquidityMarkets()) else repo.getMemberKYCMarkets()
            domain == null -> if (withAll) listOf(repo.getAllMarkets()) else repo.getOpenMarkets()
            withAll -> listOf(repo.getAllMarkets(domain.id))
            else -> repo.getOpenMarkets(domain.id)
        }
        // Merges all groups' ids into one set so each market is requested once. For example,
        // groups with ids [1,2] and [2,3] give {1,2,3}.
        val toRequest = markets.fold(emptySet<Int>()) { acc, b -> acc + b.marketIds }
        val itemsById = (d.marketsRepository as MarketsRepository).getMarkets(toRequest.toList()).associateBy { it.id }
        // Each group keeps the order of its own marketIds. Ids that the repository did not return
        // are dropped by mapNotNull.
        return markets.map { group ->
            group.copy(
                // strips control characters, symbols (emoji) and variation selectors from the name
                name = Regex("[\\p{C}\\p{So}\ufe00-\ufe0f\\x{E0100}-\\x{E01EF}]+").replace(group.name, ""),
                markets = group.marketIds.mapNotNull { itemsById[it] },
            )
        }
    }

    /**
     * Signs in with the second argument set to false, which is the only difference from runSignUp.
     * The new-user handler finishes before the pair is returned.
     */
    private suspend fun runSignIn(owner: SignInWithCredentialUseCase, credential: AuthCredential): Pair<String, Boolean> {
        val (token, isNewUser) = owner.authRepository.signIn(credential, false)
        if (isNewUser) {
            owner.onNewUser.handle()
        }
        return Pair(token, isNewUser)
    }

    /**
     * Same as runSignIn except that true is passed to signIn.
     */
    private suspend fun runSignUp(owner: SignUpWithCredentialUseCase, credential: AuthCredential): Pair<String, Boolean> {
        val (token, isNewUser) = owner.authRepository.signIn(credential, true)
        if (isNewUser) {
            owner.onNewUser.handle()
        }
        return Pair(token, isNewUser)
    }

    private suspend fun runTrade(deps: ChallengesViewModel, id: String, flag: Boolean) {
        val f1 = deps.dependencies
        runCatching {
            (f1.d as ChallengesRepository).updateChallenge(id, flag)
        }.onSuccess {
            deps.sendEvent(ChallengeUpdated)
        }.onFailure { error ->
            (f1.e as ErrorReporter).report("challenges", error)
        }
        // This runs after both success and failure, since neither callback returns early or
        // throws.
        deps.updateState(StateTransform(8))
    }

    /**
     * Reads the amount and type from the current state at the moment the claim is made, and passes
     * claimIndex along with it.
     */
    private suspend fun runDaily(v: RewardViewModel, flag: Boolean) {
        val c4 = v.state
        runCatching {
            (v.dependencies.rewardsRepository as RewardsRepository)
                .claimReward(c4.value.amount, c4.value.type, flag, v.claimIndex, true)
        }.onSuccess { result ->
            v.isLoading = false
            // Adds to the running total, so repeated successful claims accumulate. For example,
            // claims of 10 and then 5 give a total of 15.
            v.totalReceived += result.received
            v.claimed = true
            // The money event is sent only for MONEY rewards. Analytics and the state update
            // happen for every reward type.
            if (c4.value.type == RewardType.MONEY) {
                v.sendEvent(MoneyRewardEvent())
            }
            Analytics.track(AnalyticsEvent.RewardClaimed)
            v.updateState(ResultStateTransform(flag, v))
        }.onFailure { error ->
            v.isLoading = false
            // isLoading is cleared before the rethrow, so a cancelled claim does not leave loading
            // set.
            if (error is CancellationException) {
                throw error
            }
            v.handleClaimError(error, flag)
        }
    }
}
