package app.data

import androidx.datastore.core.CorruptionException
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The challenges data store's file rules: an empty file reads as the default, a corrupt one is refused. */
class ChallengesSerializerTest {
    @Test
    fun emptyFileReadsAsDefault() = runBlocking {
        assertEquals(ChallengesSerializer.defaultValue, ChallengesSerializer.readFrom(ByteArrayInputStream(ByteArray(0))))
    }

    @Test(expected = CorruptionException::class)
    fun truncatedFileIsCorrupt(): Unit = runBlocking {
        // Field 1, length-delimited, says 5 bytes follow but only one does.
        ChallengesSerializer.readFrom(ByteArrayInputStream(byteArrayOf(0x0A, 0x05, 0x01)))
        Unit
    }
}
