package app.data

class UpdateFieldLambda(
    private val value: String,
    private val id: Long,
    private val action: Int
) : suspend (ThingState) -> ThingState {
    
    /**
     * A put overwrites any existing value for id; entries for other ids are kept.
     */
    override suspend fun invoke(userSettings: ThingState): ThingState {
        val thingStateBuilder = userSettings.toBuilder() as CollectionStateBuilder
        
        // action 0 writes to the first map, any other value to the second
        when (action) {
            0 -> thingStateBuilder.putFirstEntry(id, value)
            else -> thingStateBuilder.putSecondEntry(id, value)
        }
        
        return thingStateBuilder.build() as ThingState
    }
}
