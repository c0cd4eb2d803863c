/*
 * Holds the share screen's package set, referral link and loading flag; toString labels it State.
 */
package app.share

data class ShareState(
    val availablePackages: Set<SharePackage>,
    val refLink: String,
    val loading: Boolean
) {
    override fun toString(): String =
        "State(availablePackages=$availablePackages, refLink=$refLink, loading=$loading)"
}
