package app.data

/**
 * Suspend update function that returns a copy of a ThingState with the entry for id set to value
 * in one of two cooldown maps, picked by action.
 */
class UpdateFieldLambda(
    private val value: String,
    private val id: Long,
    private val action: Int
) : suspend (ThingState) -> ThingState {
    
    override suspend fun invoke(userSettings: ThingState): ThingState {
        val thingStateBuilder = userSettings.toBuilder() as CollectionStateBuilder
        
        // action 0 writes a thing cooldown, any other value an ad cooldown
        when (action) {
            // A put on an existing id overwrites its old value; for example id 7 with action 2
            // changes only the ad cooldown entry for 7.
            0 -> thingStateBuilder.putThingCooldowns(id, value)
            else -> thingStateBuilder.putThingAdCooldowns(id, value)
        }
        
        return thingStateBuilder.build() as ThingState
    }
}
