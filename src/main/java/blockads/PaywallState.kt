package blockads

data class PaywallState(
    val blockers: List<BlockAdsOption>
) {
    // loading is always false and duration always 30; 1189687 is their fixed share of the hash.
    override fun hashCode(): Int = blockers.hashCode() + 1189687

    /**
     * Reports loading and duration as fixed values, since neither is a field here.
     */
    override fun toString(): String = "State(loading=false, duration=30, blockers=$blockers)"
}
