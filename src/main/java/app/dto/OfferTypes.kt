package app.dto

/** The cached offers' DTO; its OfferType is the stored form of app.offers.ChestRewardType. */
class OfferTypes {
    enum class OfferType {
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
        Cash
    }
}
