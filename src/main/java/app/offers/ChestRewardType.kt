package app.offers

/** What an offer gives: each combination of premium, chest, coins and cash (as rewardmodel.RewardCombination lists them). */
enum class ChestRewardType {
    Unknown,
    PremChestCoinCash,
    PremChestCoin,
    PremCoinCash,
    PremChestCash,
    PremChest,
    PremCoin,
    PremCash,
    Prem,
    ChestCoinCash,
    ChestCoin,
    CoinCash,
    ChestCash,
    Chest,
    Coin,
    Cash;

    /** The offer template (ProductInfo.template) that names this combination, as DomainMappers matches it. */
    val key: String get() = name
}
