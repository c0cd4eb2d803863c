package app.mappers

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** An achievement message's metadata reads its code and reward; an explicit null for either reads as its default. */
class MessageAchievementMetaDataSerializerTest {
    @Test
    fun aCodeAndRewardReadAsSentAndExplicitNullsAsTheDefaults() {
        val sent = Json.decodeFromString(MessageAchievementMetaDataSerializer, """{"message_code":"first_deal","reward_amount":2.5}""")
        assertEquals("first_deal" to 2.5, sent.messageCode to sent.reward)

        val nulls = Json.decodeFromString(MessageAchievementMetaDataSerializer, """{"message_code":null,"reward_amount":null}""")
        assertEquals("" to 0.0, nulls.messageCode to nulls.reward)
    }
}
