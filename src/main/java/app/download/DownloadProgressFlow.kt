package app.download

import app.trading.ErrorResult
import app.trading.Idle.INSTANCE as Idle
import app.trading.Loading as Progress
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.OutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Request
import okhttp3.Response

// Copies the response body of [url] into the output stream, emitting the percentage after each chunk.
class DownloadProgressFlow(
    private val url: String,
    private val okHttpClient: LazyValueHolder,
    private val parcelFileDescriptorWithMode: OutputStream
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Any failure, including a missing body or an I/O error, is emitted as an ErrorResult instead
     * of being thrown; only cancellation of the collector propagates.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val call = okHttpClient.lazyValue.value.newCall(
            Request.Builder().url(url).build()
        )
        var response: Response? = null
        try {
            response = FirebasePerfOkHttpClient.execute(call)
            val inputStream = response.body!!.byteStream()
            val totalBytes = response.body!!.contentLength()
            var bytesCopied = 0L
            // The 8 KiB buffer bounds memory use regardless of the body size.
            val buffer = ByteArray(8 * 1024)
            var bytesRead = inputStream.read(buffer)

            while (bytesRead >= 0) {
                parcelFileDescriptorWithMode.write(buffer, 0, bytesRead)
                bytesCopied += bytesRead.toLong()
                bytesRead = inputStream.read(buffer)
                // Progress counts bytes already written, e.g. 4096 of 16384 bytes gives 25, and
                // the last chunk gives 100.
                if (totalBytes > 0) {
                    val progress = (bytesCopied * 100f / totalBytes).roundToInt()
                    collector.emit(Progress(progress))
                }
            }

            // Streams and the response are closed after the loop ends normally, before Idle
            // signals completion; the finally block also closes them on failure.
            inputStream.close()
            parcelFileDescriptorWithMode.close()
            response.close()
            collector.emit(Idle)
        } catch (e: TimeoutCancellationException) {
            // A timeout is reported with its cause, while other errors keep only the message.
            collector.emit(ErrorResult("Connection timed out", e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            collector.emit(ErrorResult(e.message ?: "Error", null))
        } finally {
            response?.close()
            parcelFileDescriptorWithMode.close()
        }
    }
}
