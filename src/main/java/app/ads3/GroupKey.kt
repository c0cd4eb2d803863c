package app.ads3

/** An ads type whose ecpm picks its ads group, under the key the ads store keeps it by. */
enum class GroupKey(val key: String) {
    AppOpen("app_open"),
    Interstitial("inter"),
    Rewarded("reward");

    companion object {
        val all: List<GroupKey> = entries
    }
}
