// Stand-in for the game's server, which is not rebuilt: a plain gRPC server on 127.0.0.1 (plaintext,
// grpc-okhttp's server transport) that answers the calls the program's clients make, under the
// method names of the program's own descriptor holders. Its state (accounts and their profiles,
// their sign-ins, the tokens it issued, the auction's lot and its bets, the deals, the shop's holdings, the market items bought, the notification settings, the analytics events,
// the general and daily challenges' rewards taken, the daily ones replaced, the push registrations, the referrers
// named) lives in memory; the certificates of the tournaments' results are served over plain HTTP (Certificates);
// the experience ratings are computed from the accounts and their completed deals; its market's
// quotes (Market) are a function of the pair and the time for as long as it runs; every answer is
// computed from the requests it got. It reads the wire format itself (ProtoWire), as a server built from the same
// .proto files would, since the app's decompiled messages hold setters only on one side.
package gameserver

import app.account.AuthStubs
import app.auction.proto.AuctionMethods
import app.auction.proto.MarketMethods
import app.account.UserStubs
import app.ledger.TypefaceCreator
import app.messages.ItemMethods
import app.messages.ResultFailure
import app.model.StatisticsMethods
import app.rpc2.ChronosClient
import app.messages.PartMethods
import app.shop.CodecFactory
import app.shop.PartsMethods
import app.shop.PromoMethods
import app.shop.SpecialOfferMethods
import app.shop.TextStyler
import app.feed.RecordServiceGrpc
import app.feed.FeedMethods
import app.challenge3.TraceUtils
import app.proto.market.PairsServiceDescriptor
import app.tournament.TemplateTournamentMethods
import app.rewards.ModuleLoader
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class GameServer private constructor(private val server: Server, private val state: State) {
    /** The port it listens on (the one asked for, or the one picked when 0 was asked for). */
    val port: Int get() = server.port

    /** Stops at once and waits until its connections are closed, so that no call after it still reaches it. */
    fun stop() {
        server.shutdownNow().awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS)
        state.certificates.stop()
    }

    /** The open lot's price: its highest bet so far (a test's look at the auction). */
    val auctionPrice: Double get() = state.currentLot(System.currentTimeMillis()).price

    /**
     * A test's own call standing for the store: the store purchase [token] of [productId] is paid, so
     * the next report of it (ItemBought) is verified. No start or setting does this.
     */
    fun confirmStorePurchase(productId: String, token: String) {
        state.storePurchases[token] = productId
    }

    /** A test's own call standing for another player: [bidder] bets [price] on the open lot, as BetLight takes a bet. */
    fun placeBet(bidder: String, price: Double) {
        val lot = state.currentLot(System.currentTimeMillis())
        lot.bet(lot.id, bidder, price)
    }

    /** A test's own call standing for time passing: the daily bonuses count [days] more days since each account was made. */
    fun passDays(days: Int) {
        state.dailyBonuses.daysPassed = days
    }

    /** A test's own call: the lucky ball's baskets are picked with [random] (a seeded one repeats its picks). */
    fun pickLuckyBallsWith(random: java.util.Random) {
        state.luckyBall.random = random
    }

    /**
     * A test's own call standing for a week tournament's end: last week's tournament is over, and every player signed up
     * so far took part in it and finished at [place] with [finalBalance], which AttainmentsList then answers (one result
     * per player and tournament: finishing it again replaces it).
     */
    fun finishLastWeekTournament(place: Long, finalBalance: Double) {
        val at = System.currentTimeMillis() - Tournaments.WEEK_MS
        for (account in state.accounts.values) {
            state.results.getOrPut(account.ownerId) { ConcurrentHashMap() }[Tournaments.weekId(at)] =
                Tournaments.result(at, account.ownerId, state.accounts.size.toLong(), place, finalBalance, state.certificates)
        }
    }

    /** An account, made on its first sign-in; ownerId is its Firebase user id. */
    class Account(val ownerId: String, val number: Int, val createdAt: Long) {
        var signIns = 0
        var lastLoggedIn = 0L

        /** The profile the owner last sent (a User message); the server's own fields go over it. */
        var sentProfile = ByteArray(0)

        /** A User message: later fields win when one is parsed, so the server's own fields override what was sent. */
        fun profile(): ByteArray = sentProfile + ProtoWire.message(
            USER_ID to ownerId,
            USER_CREATED_AT to createdAt,
            USER_LAST_LOGGED_IN to lastLoggedIn,
            USER_NUMBER to number,
        )
    }

    /**
     * The auction's lot of the day: the server's own catalogue item, open for a day from [activeFrom];
     * its price is the highest bet so far.
     */
    class Lot(val id: Int, val activeFrom: Long) {
        val activeTo = activeFrom + DAY_MS
        var price = START_PRICE
        var leader: String? = null

        /** Its bets, newest first: OwnerAmount messages (bidder, price as text, epoch milliseconds). */
        val bets = java.util.concurrent.CopyOnWriteArrayList<ByteArray>()

        /** [bidder]'s bet of [price] on lot [lotId]: it must name this lot and top its price, which it then becomes. */
        @Synchronized
        fun bet(lotId: Int?, bidder: String, price: Double) {
            if (id != lotId) throw Status.NOT_FOUND.withDescription("lot $lotId is not open").asException()
            if (price <= this.price) throw Status.FAILED_PRECONDITION.withDescription("bet must top ${this.price}").asException()
            this.price = price
            leader = bidder
            bets.add(0, ProtoWire.message(1 to bidder, 2 to price.toString(), 3 to System.currentTimeMillis()))
        }

        /** A MarketOffer message; prices go as text, the period as epoch milliseconds. */
        fun offer(): ByteArray = ProtoWire.message(
            1 to id, 2 to id, 3 to "Lot $id",
            4 to ProtoWire.message(1 to 1, 2 to "Avatars", 3 to "AVATAR", 4 to 1),
            5 to "COMMON", 6 to 1, 7 to "", 8 to START_PRICE.toString(), 9 to price.toString(),
            10 to activeFrom, 11 to activeTo,
        )
    }

    private class State {
        val accounts = ConcurrentHashMap<String, Account>()
        val tokens = ConcurrentHashMap<String, String>()
        var lot: Lot? = null
        val deals = Deals()
        val wallets = Wallets(deals)
        val shop = Shop(wallets)
        val notifications = Notifications()
        val credits = Credits()
        val world = World()
        val challenges = Challenges(deals, credits)
        val dailyChallenges = DailyChallenges(shop, credits)
        val dailyBonuses = DailyBonuses(shop, credits)
        val luckyBall = LuckyBall(wallets, credits, shop)
        val perks = Perks()
        val devices = Devices()
        val adsCampaigns = AdsCampaigns()
        val certificates = Certificates.start()

        /** The player who invited each player, as they named them (the referrals' Set): referrer by owner. */
        val referrers = ConcurrentHashMap<String, String>()

        /** Store purchases paid (by a test's confirmStorePurchase): product id by purchase token. */
        val storePurchases = ConcurrentHashMap<String, String>()

        /** The players' results in the tournaments that ended (TournamentResult messages) by owner and tournament id. */
        val results = ConcurrentHashMap<String, MutableMap<String, ByteArray>>()

        /** Signs of verified purchases not yet spent: (owner, product id) by sign. */
        val purchaseSigns = ConcurrentHashMap<String, Pair<String, String>>()

        /** The market's catalogue items that each player bought (Catalogue), ids by owner. */
        val boughtItems = ConcurrentHashMap<String, MutableList<Int>>()

        /** The lot open now; once the day's lot has closed the next one opens. */
        @Synchronized
        fun currentLot(now: Long): Lot {
            val open = lot
            if (open != null && now < open.activeTo) return open
            return Lot((open?.id ?: 0) + 1, now).also { lot = it }
        }
    }

    companion object {
        private val CREDENTIALS = Context.key<String?>("credentials")
        private val USER_CREDENTIALS = Metadata.Key.of("x-user-credentials", Metadata.ASCII_STRING_MARSHALLER)
        private val EXTENDED_CREDENTIALS = Metadata.Key.of("x-extended-credentials", Metadata.ASCII_STRING_MARSHALLER)

        // Field numbers of app.account's messages, as their message info gives them.
        private const val USER_ID = 1
        private const val USER_CREATED_AT = 11
        private const val USER_LAST_LOGGED_IN = 14
        private const val USER_NUMBER = 15
        private const val USER_DISPLAY_NAME = 2
        private const val USER_PHOTO_URL = 5
        private const val USER_COUNTRY = 9
        private const val ORDER_QUERY_DOMAIN = 3
        private const val ID_MESSAGE_ID = 2
        private const val IDENTIFIED_DATA_ID = 2
        private const val IDENTIFIED_DATA_USER = 3
        private const val IDENTIFIER_ID = 1
        private const val LOT_LISTING_LOT_ID = 2
        private const val LOT_LISTING_PRICE = 3
        private const val LOT_FILTER_LOT_ID = 3
        private const val PAGINATION_LIMIT = 3
        private const val DAY_MS = 24 * 60 * 60 * 1000L
        private const val START_PRICE = 100.0

        /** Starts the server on 127.0.0.1 at [port] (0 picks a free one). */
        @JvmStatic
        fun start(port: Int): GameServer {
            val state = State()
            val server = OkHttpServerBuilder
                .forPort(InetSocketAddress("127.0.0.1", port), InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(analyticsService(state, Analytics()), CredentialsReader))
                .addService(chronosService())
                .addService(ServerInterceptors.intercept(authService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(userService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(auctionService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(marketService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(tournamentsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(pairsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(settingsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(dealsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(statisticsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(shopService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(chestsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(specialOffersService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(promoService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(partService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(purchasesService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(notificationsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(referralsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(creditsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(continentsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(objectsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(generalChallengesService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(dailyChallengesService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(devicesService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(dailyBonusesService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(luckyBallService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(perksService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(accountsService(state), CredentialsReader))
                .addService(ServerInterceptors.intercept(adsCampaignService(state), CredentialsReader))
                .build()
                .start()
            return GameServer(server, state)
        }

        // The app's own analytics uploader's events (Analytics), each from its signed-in owner.
        private fun analyticsService(state: State, analytics: Analytics): ServerServiceDefinition =
            ServerServiceDefinition.builder(analytics2.AnalyticsMethods.SERVICE_NAME)
                .unary(analytics2.AnalyticsMethods.getCollectMethod()) { request -> analytics.collect(caller(state), request) }
                .build()

        /** The server's clock (the app's ChronosClient): its time now, an Int64Value of epoch ms; no sign-in needed. */
        private fun chronosService(): ServerServiceDefinition =
            ServerServiceDefinition.builder(ChronosClient.SERVICE_NAME)
                .unary(ChronosClient.NOW) { ProtoWire.message(1 to System.currentTimeMillis()) }
                .build()

        private fun authService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(AuthStubs.SERVICE_NAME)
                // A Firebase id token of the auth stand-in reads "<uid>.<issue time>": the first
                // sign-in of a uid makes its account; each sign-in gets a fresh server token.
                .unary(AuthStubs.getLoginMethod()) { request ->
                    val idToken = ProtoWire.strings(request)[1].orEmpty()
                    val ownerId = idToken.substringBeforeLast('.', "")
                    if (ownerId.isEmpty()) throw Status.UNAUTHENTICATED.withDescription("invalid id token").asException()
                    val account = state.accounts.computeIfAbsent(ownerId) {
                        Account(it, state.accounts.size + 1, System.currentTimeMillis())
                    }
                    account.signIns++
                    account.lastLoggedIn = System.currentTimeMillis()
                    val token = UUID.randomUUID().toString()
                    state.tokens[token] = ownerId
                    ProtoWire.message(1 to token)
                }
                .unary(AuthStubs.getUserLoggedInMethod()) { request ->
                    caller(state)
                    val ownerId = ProtoWire.strings(request)[1].orEmpty()
                    val account = state.accounts[ownerId]
                    if (account != null && account.signIns > 0) ProtoWire.message(1 to ownerId) else ProtoWire.message()
                }
                // No store reaches this machine, so no purchase token can be verified: refused.
                .unary(AuthStubs.getTransferPremiumMethod()) {
                    caller(state)
                    throw Status.FAILED_PRECONDITION.withDescription("purchase not verified").asException()
                }
                .build()

        // An owner's profile: anyone signed in reads it; only the owner changes or deletes it.
        private fun userService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(UserStubs.SERVICE_NAME)
                .unary(UserStubs.getReceiveMethod()) { request ->
                    caller(state)
                    account(state, ProtoWire.strings(request)[ID_MESSAGE_ID]).profile()
                }
                .unary(UserStubs.getUpdateMethod()) { request ->
                    val fields = ProtoWire.lengthDelimited(request)
                    val account = ownAccount(state, fields[IDENTIFIED_DATA_ID]?.toString(Charsets.UTF_8))
                    account.sentProfile = fields[IDENTIFIED_DATA_USER] ?: ByteArray(0)
                    account.profile()
                }
                .unary(UserStubs.getDeleteMethod()) { request ->
                    val account = ownAccount(state, ProtoWire.strings(request)[IDENTIFIER_ID])
                    state.accounts.remove(account.ownerId)
                    state.tokens.values.removeAll { it == account.ownerId }
                    ProtoWire.message()
                }
                .build()

        // The day's lot (OneDayList answers it as its one item) and bets on it: a bet must name the
        // open lot and top its price, which it then becomes; BetsList gives the open lot's bets, newest first.
        private fun auctionService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(AuctionMethods.SERVICE_NAME)
                .unary(AuctionMethods.getOneDayListMethod()) {
                    caller(state)
                    ProtoWire.message(1 to state.currentLot(System.currentTimeMillis()).offer())
                }
                .unary(AuctionMethods.getBetLightMethod()) { request ->
                    val bidder = caller(state)
                    val lotId = ProtoWire.varints(request)[LOT_LISTING_LOT_ID]?.toInt()
                    val price = ProtoWire.strings(request)[LOT_LISTING_PRICE]?.toDoubleOrNull()
                        ?: throw Status.INVALID_ARGUMENT.withDescription("no price").asException()
                    state.currentLot(System.currentTimeMillis()).bet(lotId, bidder, price)
                    ProtoWire.message()
                }
                .unary(AuctionMethods.getBetsListMethod()) { request ->
                    caller(state)
                    val filter = ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0)
                    val limit = ProtoWire.varints(ProtoWire.lengthDelimited(request)[2] ?: ByteArray(0))[PAGINATION_LIMIT]?.toInt() ?: Int.MAX_VALUE
                    val lot = state.currentLot(System.currentTimeMillis())
                    val bets = if (lot.id == ProtoWire.varints(filter)[LOT_FILTER_LOT_ID]?.toInt()) lot.bets.take(limit) else emptyList()
                    ProtoWire.message(*bets.map { 1 to it }.toTypedArray())
                }
                .build()

        // The market's catalogue (Catalogue): the items whose ids or categories a search names, and buying one.
        private fun marketService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(MarketMethods.SERVICE_NAME)
                .unary(MarketMethods.getAllMethod()) { request ->
                    Catalogue.search(request, state.boughtItems[caller(state)].orEmpty())
                }
                .unary(MarketMethods.getBuyMethod()) { request ->
                    val owner = caller(state)
                    Catalogue.buy(owner, state.wallets, request, state.boughtItems.getOrPut(owner) { CopyOnWriteArrayList() })
                }
                .build()

        // The week tournaments (Tournaments): the open one and a tournament's prizes by place (the caller's entry there).
        private fun tournamentsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(TemplateTournamentMethods.SERVICE_NAME)
                .unary(TemplateTournamentMethods.getReceiveMethod()) { request ->
                    Tournaments.receive(request, caller(state), state.wallets)
                }
                .unary(TemplateTournamentMethods.getListMethod()) {
                    caller(state)
                    Tournaments.list(System.currentTimeMillis())
                }
                // The results of the participants the filter names (their finished tournaments), on one page.
                .unary(TemplateTournamentMethods.getAttainmentsListMethod()) { request ->
                    caller(state)
                    val participants = ProtoWire.repeatedStrings(ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0), 2)
                    ProtoWire.message(*participants.flatMap { state.results[it].orEmpty().values }.map { 1 to it }.toTypedArray())
                }
                // The tournaments the caller takes part in: the stand-in serves no Participate, so none.
                .unary(TemplateTournamentMethods.getAvailableRewardListMethod()) {
                    caller(state)
                    ProtoWire.message()
                }
                .build()

        // The market's pairs, their candles between two times and their rates now (Market).
        private fun pairsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(PairsServiceDescriptor.SERVICE_NAME)
                .unary(PairsServiceDescriptor.getGetPairsMethod()) {
                    caller(state)
                    ProtoWire.message(*Market.PAIRS.map { 1 to Market.coinInfo(it) }.toTypedArray())
                }
                .unary(PairsServiceDescriptor.getListMethod()) { request ->
                    caller(state)
                    val text = ProtoWire.strings(request)
                    val times = ProtoWire.varints(request)
                    val pair = text[2].orEmpty()
                    val frame = Market.frameSeconds(text[1].orEmpty())
                        ?: throw Status.INVALID_ARGUMENT.withDescription("unknown time frame ${text[1]}").asException()
                    if (pair !in Market.PAIRS) throw Status.NOT_FOUND.withDescription("no pair $pair").asException()
                    val candles = Market.candles(pair, frame, times[3] ?: 0, times[4] ?: 0, System.currentTimeMillis() / 1000)
                    ProtoWire.message(*candles.map { 1 to it }.toTypedArray())
                }
                .unary(PairsServiceDescriptor.getCurrentRateMethod()) { request ->
                    caller(state)
                    val now = System.currentTimeMillis() / 1000
                    val rates = ProtoWire.repeatedStrings(request, 1).filter { it in Market.PAIRS }.map { Market.rate(it, now) }
                    ProtoWire.message(*rates.map { 1 to it }.toTypedArray())
                }
                .build()

        // The caller's deals (Deals): opening, listing, their triggers, prolonging, completing and rolling them back.
        private fun dealsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(TypefaceCreator.SERVICE_NAME)
                .unary(TypefaceCreator.getCreateMethod()) { request -> state.deals.create(caller(state), request) }
                .unary(TypefaceCreator.getListMethod()) { request -> state.deals.list(caller(state), request) }
                .unary(TypefaceCreator.getChangeTriggersMethod()) { request -> state.deals.changeTriggers(caller(state), request) }
                .unary(TypefaceCreator.getCompleteMethod()) { request -> state.deals.complete(caller(state), request) }
                .unary(TypefaceCreator.getProlongAutoCloseMethod()) { request -> state.deals.prolongAutoClose(caller(state), request) }
                .unary(TypefaceCreator.getRollbackMethod()) { request -> state.deals.rollback(caller(state), request) }
                .build()

        // The world map (World): a player's continents (the named owner's, else the caller's), buying one and the wheel's free one.
        private fun continentsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(ItemMethods.SERVICE_NAME)
                .unary(ItemMethods.getListMethod()) { request -> state.world.continents(owner(state, ProtoWire.strings(request)[1])) }
                .unary(ItemMethods.getBuyMethod()) { request ->
                    state.world.buyContinent(caller(state), ProtoWire.strings(request)[2].orEmpty())
                }
                .unary(ItemMethods.getOpenMethod()) { request ->
                    state.world.openContinent(caller(state), ProtoWire.strings(request)[2].orEmpty())
                }
                .build()

        // The real estate's objects: a player's cities, on one continent (ContinentFilter's) or on all;
        // one's details, buying one, its repair and speeding that up, taking the rent of one or of all, raising its level.
        private fun objectsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(ResultFailure.SERVICE_NAME)
                .unary(ResultFailure.getListMethod()) { request ->
                    val filter = ProtoWire.strings(ProtoWire.lengthDelimited(request)[1] ?: ByteArray(0))
                    state.world.cities(owner(state, filter[1]), filter[2].orEmpty())
                }
                .unary(ResultFailure.getBuyMethod()) { request -> state.world.buyCity(caller(state), ProtoWire.strings(request)[2].orEmpty()) }
                .unary(ResultFailure.getDetailMethod()) { request ->
                    val fields = ProtoWire.strings(request)
                    state.world.detail(owner(state, fields[1]), fields[2].orEmpty())
                }
                .unary(ResultFailure.getRepairMethod()) { request ->
                    state.world.repair(caller(state), ProtoWire.strings(request)[2].orEmpty(), ProtoWire.varints(request)[4] ?: 0L)
                }
                .unary(ResultFailure.getSpeedUpRepairMethod()) { request ->
                    state.world.speedUpRepair(caller(state), ProtoWire.strings(request)[2].orEmpty(), ProtoWire.varints(request)[4] ?: 0L)
                }
                .unary(ResultFailure.getTakeRentMultipleMethod()) {
                    state.world.takeRentMultiple(caller(state), state.credits, System.currentTimeMillis())
                }
                .unary(ResultFailure.getTakeRentMethod()) { request ->
                    state.world.takeRent(caller(state), ProtoWire.strings(request)[2].orEmpty(), state.credits, System.currentTimeMillis())
                }
                .unary(ResultFailure.getUpgradeLevelMethod()) { request ->
                    state.world.upgradeLevel(caller(state), ProtoWire.strings(request)[2].orEmpty())
                }
                .build()

        /** The player a request names, or the caller when it names none; only a signed-in caller asks. */
        private fun owner(state: State, named: String?): String = caller(state).let { if (named.isNullOrEmpty()) it else named }

        // The experience ratings: a player's experience is the number of deals they completed here.
        // Rows go most experience first (the older account first on a tie), each with its place and
        // the share in percent of the rating's other players ranked below it; the country rating
        // holds the players whose profile names the caller's country. A window of places, when one is
        // asked for, cuts the list; the own-row calls answer the named player's row, and UserTournament
        // the named player's (OrderQuery's domain) rating row with their deal statistics (Deals.stats).
        private fun statisticsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(StatisticsMethods.SERVICE_NAME)
                .unary(StatisticsMethods.getExperienceMethod()) { request -> window(rating(state, null), request) }
                .unary(StatisticsMethods.getCountryExperienceMethod()) { request -> window(rating(state, callerCountry(state)), request) }
                .unary(StatisticsMethods.getUserExperienceMethod()) { request -> ownRow(rating(state, null), request) }
                .unary(StatisticsMethods.getUserCountryExperienceMethod()) { request -> ownRow(rating(state, callerCountry(state)), request) }
                .unary(StatisticsMethods.getUserTournamentMethod()) { request ->
                    val ownerId = ProtoWire.strings(request)[ORDER_QUERY_DOMAIN]
                    val row = rating(state, null).firstOrNull { it.first == ownerId }?.second
                        ?: throw Status.NOT_FOUND.withDescription("no player $ownerId").asException()
                    ProtoWire.message(1 to summary(state, ownerId!!, row))
                }
                // A domain's rating (TradeQuery): every player's row with their deal statistics; the stand-in keeps one
                // rating for every domain.
                .unary(StatisticsMethods.getTournamentMethod()) {
                    ProtoWire.message(*rating(state, null).map { (ownerId, row) -> 1 to summary(state, ownerId, row) }.toTypedArray())
                }
                .build()

        /** A rating row (UserProfile) as an AccountSummary: the player, their deal statistics and their place. */
        private fun summary(state: State, ownerId: String, row: ByteArray): ByteArray {
            val parts = ProtoWire.lengthDelimited(row)
            val (orders, transactions) = state.deals.stats(ownerId)
            return ProtoWire.message(1 to parts.getValue(1), 3 to orders, 4 to transactions, 5 to parts.getValue(4))
        }

        private fun country(account: Account): String = ProtoWire.strings(account.sentProfile)[USER_COUNTRY].orEmpty()

        private fun callerCountry(state: State): String = country(account(state, caller(state)))

        /** The rating's rows as (owner, UserProfile message), best first; only a signed-in caller reads it. */
        private fun rating(state: State, country: String?): List<Pair<String, ByteArray>> {
            caller(state)
            val players = state.accounts.values.filter { country == null || country(it) == country }
                .map { it to state.deals.completedCount(it.ownerId) }
                .sortedWith(compareByDescending<Pair<Account, Int>> { it.second }.thenBy { it.first.number })
            return players.mapIndexed { index, (account, experience) ->
                val sent = ProtoWire.strings(account.sentProfile)
                val info = ProtoWire.message(
                    1 to account.ownerId, 2 to sent[USER_DISPLAY_NAME].orEmpty(), 3 to sent[USER_PHOTO_URL].orEmpty(),
                    4 to country(account), 7 to account.number,
                )
                val below = players.size - 1 - index
                val stats = ProtoWire.message(1 to index + 1, 2 to if (players.size > 1) below * 100 / (players.size - 1) else 0)
                account.ownerId to ProtoWire.message(1 to info, 3 to ProtoWire.message(1 to experience.toString()), 4 to stats)
            }
        }

        /** An ItemList of the rows whose places lie in the request's window (PagingQuery's filter), or all. */
        private fun window(rows: List<Pair<String, ByteArray>>, request: ByteArray): ByteArray {
            val places = ProtoWire.varints(ProtoWire.lengthDelimited(request)[2] ?: ByteArray(0))
            val from = places[1]?.toInt() ?: 0
            val to = places[2]?.toInt() ?: 0
            val picked = rows.filterIndexed { index, _ -> index + 1 >= from && (to == 0 || index + 1 <= to) }
            return ProtoWire.message(*picked.map { 1 to it.second }.toTypedArray())
        }

        /** An ItemList of the row of the player the request (OwnerId) names, empty when it is not rated. */
        private fun ownRow(rows: List<Pair<String, ByteArray>>, request: ByteArray): ByteArray {
            val ownerId = ProtoWire.strings(request)[1]
            return ProtoWire.message(*rows.filter { it.first == ownerId }.map { 1 to it.second }.toTypedArray())
        }

        // The game's settings (Market.SETTINGS) and the countries a player may name.
        private fun settingsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder("tr_frontend.protocol.frontend.Settings")
                .unary(ModuleLoader.getSettingsGetMethod()) {
                    caller(state)
                    ProtoWire.message(*Market.SETTINGS)
                }
                .unary(ModuleLoader.getCountryListMethod()) {
                    caller(state)
                    ProtoWire.message(*COUNTRIES.map { (code, name) -> 1 to ProtoWire.message(1 to code, 2 to name) }.toTypedArray())
                }
                .build()

        private val COUNTRIES = listOf("DE" to "Germany", "FR" to "France", "GB" to "United Kingdom", "US" to "United States")

        private fun account(state: State, ownerId: String?): Account =
            state.accounts[ownerId.orEmpty()] ?: throw Status.NOT_FOUND.withDescription("no account $ownerId").asException()

        private fun ownAccount(state: State, ownerId: String?): Account {
            if (caller(state) != ownerId) throw Status.PERMISSION_DENIED.withDescription("not the owner").asException()
            return account(state, ownerId)
        }

        // The shop's things (Shop): the catalogue with the caller's holdings, and buying a thing's part.
        private fun shopService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(PartsMethods.SERVICE_NAME)
                .unary(PartsMethods.getListMethod()) { state.shop.list(caller(state)) }
                .unary(PartsMethods.getBuyMethod()) { request -> state.shop.buy(caller(state), request) }
                .build()

        // The shop's special offers (Shop): those on sale, and buying one with a verified purchase's sign.
        private fun specialOffersService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(SpecialOfferMethods.SERVICE_NAME)
                .unary(SpecialOfferMethods.getListMethod()) { caller(state); state.shop.specialOffers() }
                .unary(SpecialOfferMethods.getBuyMethod()) { request -> state.shop.buyOffer(caller(state), signedProduct(state, request)) }
                .build()

        // The shop's promos (Shop): those on sale, and buying one with a verified purchase's sign.
        private fun promoService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(PromoMethods.SERVICE_NAME)
                .unary(PromoMethods.getListMethod()) { caller(state); state.shop.promoList() }
                .unary(PromoMethods.getBuyMethod()) { request -> state.shop.buyPromo(caller(state), signedProduct(state, request)) }
                .build()

        // The shop's chests (Shop): the chests on sale, and opening one for its rewards.
        private fun chestsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(CodecFactory.SERVICE_NAME)
                .unary(CodecFactory.getListMethod()) { state.shop.chests(caller(state)) }
                .unary(CodecFactory.getBuyMethod()) { request -> state.shop.openChest(caller(state), request) }
                .build()

        // The part level table the shop's things level up over, and a thing's price at each level.
        private fun partService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(PartMethods.SERVICE_NAME)
                .unary(PartMethods.getPartsLevelConfigMethod()) { caller(state); state.shop.levelConfig() }
                .unary(PartMethods.getLevelPricesConfigMethod()) { request -> caller(state); state.shop.levelPrices(request) }
                .build()

        // No store reaches this machine, so a store purchase is verified only where a test's own call
        // confirmed it (confirmStorePurchase); every other report answers unverified (SignedStatus
        // with status false and no sign). A verified one (PurchaseInfo: product id 1, token 2) is
        // spent and answers a sign that one buy call of the caller then takes.
        private fun purchasesService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(TextStyler.SERVICE_NAME)
                .unary(TextStyler.getItemBoughtMethod()) { request ->
                    val owner = caller(state)
                    val purchase = ProtoWire.strings(request)
                    val productId = purchase[1].orEmpty()
                    if (!state.storePurchases.remove(purchase[2].orEmpty(), productId)) return@unary ProtoWire.message(1 to false)
                    val sign = UUID.randomUUID().toString()
                    state.purchaseSigns[sign] = owner to productId
                    ProtoWire.message(1 to true, 2 to sign)
                }
                .build()

        /** The product id of a verified purchase that [sign] (field 3 of a SignedOwnerRef) names for the caller; the sign is spent. */
        private fun signedProduct(state: State, request: ByteArray): String {
            val owner = caller(state)
            val signed = state.purchaseSigns.remove(ProtoWire.strings(request)[3].orEmpty())
            if (signed?.first != owner) throw Status.PERMISSION_DENIED.withDescription("no verified purchase").asException()
            return signed.second
        }

        // The caller's notification settings per category and messages (Notifications).
        private fun notificationsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(RecordServiceGrpc.SERVICE_NAME)
                .unary(RecordServiceGrpc.getGetMethod()) { state.notifications.list(caller(state)) }
                .unary(RecordServiceGrpc.getToggleMethod()) { request -> state.notifications.toggle(caller(state), request) }
                .unary(RecordServiceGrpc.getListMethod()) { request -> state.notifications.page(caller(state), request) }
                .unary(RecordServiceGrpc.getReadMethod()) { request -> state.notifications.read(caller(state), request) }
                .unary(RecordServiceGrpc.getDeleteMethod()) { request -> state.notifications.delete(caller(state), request) }
                .build()

        // The referrals (app.account.Referrals): the caller's invite link (ReferralLink), made from their id; naming the
        // player who invited them (Set, ReferralCodeInfo's code: another player's invite link or id, once; any other code
        // is INVALID_ARGUMENT); their referral figures (Stats: how many players named them; no money is paid here) and
        // records (Receive: the referrer they named, whose bonus is not active).
        private fun referralsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.account.ReferralStubs.SERVICE_NAME)
                .unary(app.account.ReferralStubs.getReferralLinkMethod()) { ProtoWire.message(1 to INVITE_LINK + caller(state)) }
                .unary(app.account.ReferralStubs.getSetMethod()) { request ->
                    val owner = caller(state)
                    val referrer = ProtoWire.strings(request)[2].orEmpty().removePrefix(INVITE_LINK)
                    if (referrer == owner || !state.accounts.containsKey(referrer)) {
                        throw Status.INVALID_ARGUMENT.withDescription("unknown referral code").asException()
                    }
                    if (state.referrers.putIfAbsent(owner, referrer) != null) {
                        throw Status.ALREADY_EXISTS.withDescription("a referrer is named already").asException()
                    }
                    ProtoWire.message()
                }
                .unary(app.account.ReferralStubs.getStatsMethod()) {
                    val owner = caller(state)
                    ProtoWire.message(1 to state.referrers.values.count { it == owner }, 2 to "0")
                }
                .unary(app.account.ReferralStubs.getReceiveMethod()) {
                    val referrer = state.referrers[caller(state)]
                    if (referrer == null) ProtoWire.message() else ProtoWire.message(2 to ProtoWire.message(1 to referrer))
                }
                .build()

        private const val INVITE_LINK = "https://selvovo.app/invite/"

        // The ledger's accounts (app.ledger.Accounts): the caller's transactions (List), of which the stand-in keeps none,
        // a bonus to the caller's money (Create) into its domain's wallet, and the caller's wallets (Stats; Wallets).
        private fun accountsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.ledger.DispatchRunner.SERVICE_NAME)
                .unary(app.ledger.DispatchRunner.getListMethod()) { ProtoWire.message() }
                .unary(app.ledger.DispatchRunner.getCreateMethod()) { request -> state.wallets.create(caller(state), request) }
                .unary(app.ledger.DispatchRunner.getStatsMethod()) { state.wallets.stats(caller(state)) }
                .build()

        // The ads campaigns (AdsCampaigns): the caller's registration of a campaign, once.
        private fun adsCampaignService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(analytics2.AdsCampaignMethods.SERVICE_NAME)
                .unary(analytics2.AdsCampaignMethods.getRegisterMethod()) { request -> state.adsCampaigns.register(caller(state), request) }
                .build()

        private fun creditsService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(credits.ChronosMethods.SERVICE_NAME)
                .unary(credits.ChronosMethods.getGetChronosMethod()) { state.credits.balance(caller(state)) }
                .unary(credits.ChronosMethods.getAccrueMethod()) { request -> state.credits.accrue(caller(state), request) }
                .build()

        // The caller's general challenges (Challenges): their standing, and taking a level's reward.
        private fun generalChallengesService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(TraceUtils.SERVICE_NAME)
                .unary(TraceUtils.getStatusMethod()) { state.challenges.status(account(state, caller(state))) }
                .unary(TraceUtils.getTakeRewardMethod()) { request ->
                    state.challenges.takeReward(account(state, caller(state)), ProtoWire.strings(request)[2])
                }
                .build()

        // The caller's daily challenges (DailyChallenges): their status, taking a challenge's reward, replacing one.
        private fun dailyChallengesService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.challenge3.ChallengesMethods.SERVICE_NAME)
                .unary(app.challenge3.ChallengesMethods.getStatusMethod()) { state.dailyChallenges.status(account(state, caller(state))) }
                .unary(app.challenge3.ChallengesMethods.getTakeRewardMethod()) { request ->
                    state.dailyChallenges.takeReward(account(state, caller(state)), request)
                }
                .unary(app.challenge3.ChallengesMethods.getReplaceMethod()) { request ->
                    state.dailyChallenges.replace(account(state, caller(state)), request)
                }
                .build()

        // The caller's daily bonuses (DailyBonuses): the ladder and its days taken, and taking one.
        private fun dailyBonusesService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.rewards.DailyBonusMethods.SERVICE_NAME)
                .unary(app.rewards.DailyBonusMethods.getListMethod()) { state.dailyBonuses.list(account(state, caller(state))) }
                .unary(app.rewards.DailyBonusMethods.getTakeBonusMethod()) { request -> state.dailyBonuses.take(account(state, caller(state)), request) }
                .build()

        // The caller's lucky-ball games (LuckyBall): a game's basket and reward.
        private fun luckyBallService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.challenge3.PlayMethods.SERVICE_NAME)
                .unary(app.challenge3.PlayMethods.getPlayMethod()) { state.luckyBall.play(caller(state)) }
                .build()

        // The caller's perks (Perks): a completed tutorial's perk, once; an ad's reward type.
        private fun perksService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(app.rewards.PerksMethods.SERVICE_NAME)
                .unary(app.rewards.PerksMethods.getTutorialCompletedMethod()) { request -> state.perks.tutorialCompleted(caller(state), request) }
                .unary(app.rewards.PerksMethods.getAdViewedMethod()) { request -> caller(state); state.perks.adViewed(request) }
                .build()

        // The caller's push registrations (Devices), one per install.
        private fun devicesService(state: State): ServerServiceDefinition =
            ServerServiceDefinition.builder(FeedMethods.SERVICE_NAME)
                .unary(FeedMethods.getRegisterMethod()) { request -> state.devices.register(caller(state), request) }
                .build()

        /** The owner whose server token came with the call; no known token is UNAUTHENTICATED. */
        private fun caller(state: State): String =
            CREDENTIALS.get()?.let { state.tokens[it] }
                ?: throw Status.UNAUTHENTICATED.withDescription("no valid credentials").asException()

        private fun ServerServiceDefinition.Builder.unary(
            method: MethodDescriptor<*, *>,
            answer: (ByteArray) -> ByteArray,
        ): ServerServiceDefinition.Builder {
            val raw = MethodDescriptor.newBuilder(RawBytes, RawBytes)
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(method.fullMethodName)
                .build()
            return addMethod(raw, ServerCalls.asyncUnaryCall { request, observer ->
                try {
                    observer.onNext(answer(request))
                    observer.onCompleted()
                } catch (e: Exception) {
                    observer.onError(e)
                }
            })
        }

        private object RawBytes : MethodDescriptor.Marshaller<ByteArray> {
            override fun stream(value: ByteArray): InputStream = ByteArrayInputStream(value)

            override fun parse(stream: InputStream): ByteArray = stream.readBytes()
        }

        private object CredentialsReader : ServerInterceptor {
            override fun <ReqT, RespT> interceptCall(
                call: ServerCall<ReqT, RespT>,
                headers: Metadata,
                next: ServerCallHandler<ReqT, RespT>,
            ): ServerCall.Listener<ReqT> {
                val token = headers.get(EXTENDED_CREDENTIALS) ?: headers.get(USER_CREDENTIALS)
                return Contexts.interceptCall(Context.current().withValue(CREDENTIALS, token), call, headers, next)
            }
        }
    }
}
