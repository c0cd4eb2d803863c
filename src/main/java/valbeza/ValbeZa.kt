package valbeza

data class ValbeZa(
    val id: String,
    val userId: String,
    val level: Int,
    val isNew: Boolean
) {
    /**
     * The empty companion object lets extension functions be declared on ValbeZa.Companion.
     */
    companion object
}
