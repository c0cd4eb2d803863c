package blockads

/**
 * Value equality over price, purchase flag and duration; hashCode uses the same three fields.
 */
class BlockAdsOption(val price: String,  val isPurchased: Boolean, val duration: BlockAdsDuration) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockAdsOption) return false
        return price == other.price && isPurchased == other.isPurchased && duration == other.duration
    }

    // The old price is always absent, so it adds nothing to the hash.
    override fun hashCode(): Int = (price.hashCode() * 961 + isPurchased.hashCode()) * 31 + duration.hashCode()

    override fun toString(): String =
        "ADBlocker(price=$price, oldPrice=null, isPurchased=$isPurchased, duration=$duration)"
}
