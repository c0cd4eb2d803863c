package ixbelix

data class IxbeLixState(
    val prices: List<IxbeLixPrice>
) {
    // hash and text still include a loading flag that is always false
    override fun hashCode(): Int = 31 * false.hashCode() + prices.hashCode()

    /**
     * equals comes from the data class and compares prices only, so equal states still get equal
     * hashes.
     */
    override fun toString(): String = "State(loading=false, prices=$prices)"
}
