/*
 * Gives each app screen a singleton identifier with an optional label and turns it into the screen
 * and group strings sent with analytics events. screenAndGroup is the one place those strings are
 * set. toAnalyticsMap only repackages that pair under two fixed keys, so the two always agree.
 * toString is separate: it returns the label for a chosen subset of objects and the inherited Any
 * text for the rest. Several objects share both a label and an analytics pair, so code that needs
 * one specific screen must compare objects.
 */
package analytics4

/**
 * The label defaults to null, so the objects declared without an argument near the end carry no
 * label. Because the class is sealed, screenAndGroup can list every object without an else branch.
 */
sealed class AnalyticsScreen(val label: String? = null) {

    // Each object passes the label of its screen (as app.screens names it), or none. Labels
    // repeat across objects (ClosedDeals and DealClosedListSection, OpenedDeals and
    // DetailsSection, several Ie objects), so anything that must tell objects apart has to match
    // on the object, not on its label.
    object Auction : AnalyticsScreen("Auction")

    /**
     * The label differs from the object name, and toString returns it, so BonusWheel prints as
     * "ComebackWheel".
     */
    object BonusWheel : AnalyticsScreen("ComebackWheel")

    object Certificate : AnalyticsScreen("Certificates")

    object Challenges : AnalyticsScreen("DailyChallenges")

    object ClosedDeals : AnalyticsScreen("Closed list")

    object DailyBonus : AnalyticsScreen("DailyReward")

    // Inside this class the bare name IeWheel means the nested object.
    // This reads AnalyticsScreen.IeWheel.label, which first initialises that object, so such
    // references must not loop back to the object being built.
    object IeContinent : AnalyticsScreen(IeWheel.label)

    object IeObjectInside : AnalyticsScreen("IEObjectInside")

    /**
     * Takes IeTutorial's label, so this object's label and its toString are "IETutorial", although
     * it maps to "ie_object_outside".
     */
    object IeObjectOutside : AnalyticsScreen(IeTutorial.label)

    /**
     * Shares IeWheel's label and also its analytics pair, "invest_continent_open_roulette" in
     * "invest_empire", so events from the two cannot be told apart.
     */
    object IeOpenNewScreen : AnalyticsScreen(IeWheel.label)
    object IeTutorial : AnalyticsScreen("IETutorial")
    // IeObjectInside here is the nested object, so these three reuse its label.
    object IeRealEstateInside : AnalyticsScreen(IeObjectInside.label)
    object IeRealEstateOutside: AnalyticsScreen(IeObjectInside.label)
    object IeRealEstatePublicInside: AnalyticsScreen(IeObjectInside.label)
    /**
     * IeContinent and IeOpenNewScreen read this label, so changing the literal changes theirs too.
     */
    object IeWheel : AnalyticsScreen("IEWheel")
    // IeWorldMapScreen shares this label.
    object IeMapScreen : AnalyticsScreen("IEMap")
    object IePublicMapScreen : AnalyticsScreen("IEPublicMap")

    object IeRepairScreen : AnalyticsScreen("IERepair")

    /**
     * Same label as IeMapScreen, yet screenAndGroup sends "ie_world_map" here and
     * "invest_world_map" there.
     */
    object IeWorldMapScreen : AnalyticsScreen("IEMap")

    /**
     * LobbyScreen and Lobby have the same label and the same pair ("lobby", "lobby"). Only Lobby
     * is in the toString list, so only it prints as "Lobby".
     */
    object LobbyScreen : AnalyticsScreen("Lobby")

    object VelvoViaScreen : AnalyticsScreen("VelvoVia")

    /**
     * Shares "Details" with DetailsSection, but this maps to "deals_opened" and DetailsSection
     * maps to "deal_opened_info".
     */
    object OpenedDeals : AnalyticsScreen("Details")

    object ProModeScreen : AnalyticsScreen("ProMode")

    object RatingListScreen : AnalyticsScreen("Rating List")

    object ReferrerScreen : AnalyticsScreen("Referrer")

    object RouletteScreen : AnalyticsScreen("Roulette")

    object ShopScreen : AnalyticsScreen("Shop")

    object TournamentClosedDealsScreen : AnalyticsScreen("TournamentClosedDeals")

    object TournamentEnterScreen : AnalyticsScreen("TournamentEnter")

    object TournamentOpenedDeals : AnalyticsScreen("TournamentOpenedDeals")

    object TournamentTradingScreen : AnalyticsScreen("TournamentTrading")

    /**
     * Same label and pair as Trading; as with the other such twins, only Trading has a toString
     * that returns the label.
     */
    object TradingScreen : AnalyticsScreen("Trading")

    object UpgradesScreen : AnalyticsScreen("Upgrades")
    /**
     * DailyBonus, DailyBonusScreen and DailyBonusList all map to "daily_bonus_list" in
     * "daily_bonus", though their labels are "DailyReward", "DailyBonus" and none.
     */
    object DailyBonusScreen : AnalyticsScreen("DailyBonus")

    object Lobby : AnalyticsScreen("Lobby")

    object VelvoVia : AnalyticsScreen("VelvoVia")

    object ProChart : AnalyticsScreen("ProChart")

    object NewTrader : AnalyticsScreen("Trader")

    object Trading : AnalyticsScreen("Trading")

    object TournamentTrading : AnalyticsScreen("TournamentTrading")

    object OpenedDealScreen : AnalyticsScreen("OpenedDeal")

    object DealClosedSection : AnalyticsScreen("Closed")

    object DealClosedListSection : AnalyticsScreen("Closed list")

    object DetailsSection : AnalyticsScreen("Details")

    object EnterSection : AnalyticsScreen("Enter")

    object GlobalSection : AnalyticsScreen("Global")

    object InfoSection : AnalyticsScreen("Info")

    object ProChartPractice : AnalyticsScreen("ProChartPractice")

    object OpenedListSection : AnalyticsScreen("Opened list")

    /**
     * Third object labelled "Closed list"; unlike ClosedDeals and DealClosedListSection, it maps
     * to "tournament_deals_closed" in the "tournament" group.
     */
    object TournamentClosedListSection : AnalyticsScreen("Closed list")

    /**
     * Shares "Opened list" with OpenedListSection, which maps into "trading" instead of
     * "tournament".
     */
    object TournamentOpenedListSection :
        AnalyticsScreen("Opened list")

    object TradingWeekSection : AnalyticsScreen("Trading Week")

    object TutorialSection : AnalyticsScreen("Tutorial")

    object WalletScreen : AnalyticsScreen("Wallet")

    object SelectGlobalCurrencyScreen :
        AnalyticsScreen("SelectCurrencyGlobal")

    object SelectTournamentCurrencyScreen :
        AnalyticsScreen("SelectCurrencyTournament")

    object GlobalRatingScreen : AnalyticsScreen("GlobalRating")
    object PromocodeScreen : AnalyticsScreen("Promocode")

    object ComebackReward: AnalyticsScreen("ComebackReward")

    object Profile : AnalyticsScreen("Profile")

    object Messages : AnalyticsScreen("Messages")

    /**
     * From here on, objects pass no label, so label is null, and none of them is listed in
     * toString.
     */
    object AuctionMain : AnalyticsScreen()

    object BonusWheelScreen : AnalyticsScreen()

    object Certificates : AnalyticsScreen()

    object GeneralChallenges : AnalyticsScreen()

    object DailyBonusList : AnalyticsScreen()

    /**
     * Unlike IeObjectInside, this has no label, and it maps to the same pair as
     * IeRealEstateInside, "invest_object_inside".
     */
    object IeObjectInsideScreen : AnalyticsScreen()

    /**
     * ProMode, ProModeScreen and ProChart all give "promode_main" in "trading".
     */
    object ProMode : AnalyticsScreen()

    object Upgrades : AnalyticsScreen()

    object TournamentRating : AnalyticsScreen()

    /**
     * Упрощенный вариант [AnalyticsScreen] для analytics
     * Возвращает
     * [Map] с ключами:
     * "analytics_screen_1" - экран
     * "analytics_group_1" - группа
     **/
    fun toAnalyticsMap(): Map<String, String> {
        // Destructures the pair; for Auction this gives screen "auction_info" and group "auction".
        val (screen, group) = screenAndGroup()
        // The key names are fixed here, so renaming them changes the map produced for every
        // screen.
        return mapOf(
            "analytics_screen_1" to screen,
            "analytics_group_1" to group
        )
    }

    /**
     * Соответствующие экранам значения для параметров объекта Analytics:
     *  1) AnalyticsScreen1,
     *  2) AnalyticsGroup1
     */
    fun screenAndGroup(): Pair<String, String> {
        // A when expression over a sealed type must cover every subclass, so adding an object
        // without a branch here fails to compile. Plain branches compare by equals and "is"
        // branches by type. For objects that do not override equals, both forms match only that
        // one instance, so they behave the same.
        return when(this) {
            // Auction gives "auction_info" while AuctionMain gives "auction", both in group
            // "auction".
            Auction -> "auction_info" to "auction"
            BonusWheel -> "bonus_wheel" to "bonus_wheel"
            Certificate -> "certificates" to "tournament"
            Challenges -> "daily_challenges" to "challenges"
            is ClosedDeals -> "deals_closed" to "trading"
            DailyBonus -> "daily_bonus_list" to "daily_bonus"
            is IeContinent -> "rent_x2" to "invest_empire"
            is IeObjectInside -> "ie_object_inside" to "invest_empire"
            is IeObjectOutside -> "ie_object_outside" to "invest_empire"
            is IeOpenNewScreen -> "invest_continent_open_roulette" to "invest_empire"
            IeTutorial -> "ie_tutorial" to "invest_empire"
            IeRepairScreen -> "invest_repair_needed" to "invest_empire"
            IeMapScreen -> "invest_world_map" to "invest_empire"
            IePublicMapScreen -> "invest_public_world_map" to "invest_empire"
            IeRealEstateInside -> "invest_object_inside" to "invest_empire"
            IeRealEstatePublicInside -> "invest_public_object_outside_own" to "invest_empire"
            IeRealEstateOutside -> "invest_object_outside_own" to "invest_empire"
            is IeWheel -> "invest_continent_open_roulette" to "invest_empire"
            IeWorldMapScreen -> "ie_world_map" to "invest_empire"
            LobbyScreen -> "lobby" to "lobby"
            VelvoViaScreen -> "lucky_ball" to "lucky_ball"
            is OpenedDeals -> "deals_opened" to "trading"
            ProModeScreen -> "promode_main" to "trading"
            RatingListScreen -> "rating" to "rating"
            ReferrerScreen -> "referral_new_statistic" to "referal"
            RouletteScreen -> "push_your_luck" to "dividends"
            ShopScreen -> "shop" to "shop"
            TournamentClosedDealsScreen -> "tournament_deals_closed" to "tournament"
            TournamentEnterScreen -> "tournament_enter" to "tournament"
            is TournamentOpenedDeals -> "tournament_deals_opened" to "tournament"
            TournamentTradingScreen -> "tournament_trading_main" to "tournament"
            TradingScreen -> "trading_main" to  "trading"
            UpgradesScreen -> "upgrades" to "profile"
            DailyBonusScreen -> "daily_bonus_list" to "daily_bonus"
            Lobby -> "lobby" to "lobby"
            VelvoVia -> "lucky_ball" to "lucky_ball"
            NewTrader -> "public_profile_statistic" to "public_profile"
            ProChart -> "promode_main" to "trading"
            ProChartPractice -> "pro_mode_tutorial" to "trading"
            is IeObjectInsideScreen -> "invest_object_inside" to "invest_empire"
            is OpenedDealScreen -> "deal_opened_info" to "trading"
            ProMode -> "promode_main" to "trading"
            TournamentTrading -> "tournament_trading_main" to "tournament"
            Trading -> "trading_main" to "trading"
            DealClosedSection -> "deal_closed_info" to "trading"
            DealClosedListSection -> "deals_closed" to "trading"
            DetailsSection -> "deal_opened_info" to "trading"
            EnterSection -> "tournament_enter" to "tournament"
            // GlobalSection, Trading and TradingScreen all report "trading_main" in "trading".
            GlobalSection -> "trading_main" to "trading"
            InfoSection -> "tournament_prizes" to "tournament"
            OpenedListSection -> "deals_opened" to "trading"
            TournamentClosedListSection -> "tournament_deals_closed" to "tournament"
            TournamentOpenedListSection -> "tournament_deals_opened" to "tournament"
            // TradingWeekSection reports the same pair as TournamentTrading and
            // TournamentTradingScreen.
            TradingWeekSection -> "tournament_trading_main" to "tournament"
            TutorialSection -> "trading_tutorial" to "trading"
            WalletScreen -> "wallet" to "wallet"
            SelectGlobalCurrencyScreen -> "trading_select_currency" to "trading"
            SelectTournamentCurrencyScreen -> "tournament_trading_select_currency" to "tournament"
            GlobalRatingScreen -> "rating_global" to "rating"
            PromocodeScreen -> "promocode" to "promocode"
            ComebackReward -> "comeback_reward" to "comeback_reward"
            Profile -> "profile_statistic" to "profile"
            Messages -> "message" to "profile"
            AuctionMain -> "auction" to "auction"
            BonusWheelScreen -> "bonus_wheel" to "bonus_wheel"
            Certificates -> "certificates" to "tournament"
            GeneralChallenges -> "general_challenges" to "challenges"
            DailyBonusList -> "daily_bonus_list" to "daily_bonus"
            Upgrades -> "upgrades" to "profile"
            // Last branch; because the compiler checks that the when is exhaustive, this list must
            // be kept in step with the objects above.
            TournamentRating -> "tournament_rating" to "tournament"
        }
    }

    override fun toString(): String {
        // Each listed object returns its label, so IeOpenNewScreen prints "IEWheel", and "error"
        // appears only if that label is null. Every other object, including labelled ones such as
        // Auction, falls to the inherited toString, which does not return the label.
        return when (this){
            is IeObjectInside -> this.label ?: "error"
            is ProChart -> this.label ?: "error"
            is NewTrader -> this.label ?: "error"
            is Trading -> this.label ?: "error"
            is IeContinent -> this.label ?: "error"
            is IeObjectOutside -> this.label ?: "error"
            is IeOpenNewScreen -> this.label ?: "error"
            is IeTutorial -> this.label ?: "error"
            is IeRealEstateInside -> this.label ?: "error"
            is IeRealEstateOutside -> this.label ?: "error"
            is IeWheel -> this.label ?: "error"
            is IeRealEstatePublicInside -> this.label ?: "error"
            is TournamentTrading -> this.label ?: "error"
            is Lobby -> this.label ?: "error"
            is VelvoVia -> this.label ?: "error"
            is BonusWheel -> this.label ?: "error"
            is ProChartPractice -> this.label ?: "error"
            is ComebackReward -> this.label ?: "error"
            is Profile -> this.label ?: "error"
            is Messages -> this.label ?: "error"
            else -> super.toString()
        }
    }
}
