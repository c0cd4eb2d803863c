/*
 * One callback class with two unrelated jobs, chosen by caseIndex. The constructor arguments take
 * a different meaning in each case.
 */
package certificates

import android.os.Build
import android.os.Trace
import androidx.work.impl.WorkerStoppedException
import app.market.Certificate
import app.challenge3.c1_2

class CompletionHandler(
  private val caseIndex: Int,
  private val owner: Any?,
  private val certificate: Any?,
  private val isNewCertificate: Boolean,
  private val name: String?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 0 submits the name for a certificate after a non-false result, where null
            // counts as success. Here certificate and name must both be non-null, because the !!
            // assertions throw otherwise.
            0 -> {
                val dialog = owner as CertificateShareDialog
                val certificate = certificate as Certificate?
                if ((p1 as Boolean?) != false) {
                    val viewModel = dialog.viewModel
                    viewModel.onNameSubmited(certificate!!, name!!, isNewCertificate)
                }
            }
            else -> {
                // In any other case p1 is read as a completion cause. A WorkerStoppedException
                // passes its b value to worker.stop, and a null or different cause skips that
                // step.
                val worker = owner as u5.w_2
                val workerWrapper = certificate as v5.b0
                val cause = p1 as Throwable?
                if (cause is WorkerStoppedException) {
                    worker.stop(cause.b)
                }
                // isNewCertificate and name serve here as a flag and a label. The hash code of
                // workerWrapper.a is passed as the integer argument in both API branches.
                if (isNewCertificate && name != null) {
                    val hashCode = workerWrapper.a.hashCode()
                    if (Build.VERSION.SDK_INT >= 29) {
                        l5.a_2.b(hashCode, c1_2.k(name))
                    } else {
                        val label = c1_2.k(name)
                        try {
                            // Before API 29 the async trace section is ended through reflection.
                            if (c1_2.g == null) {
                                // The reflected Method is looked up once and cached in c1_2.g.
                                // Later calls reuse it and call it statically, with a null
                                // receiver. Any exception from the lookup or the call goes to
                                // c1_2.f instead of propagating.
                                c1_2.g = Trace::class.java.getMethod(
                                    "asyncTraceEnd",
                                    Long::class.javaPrimitiveType,
                                    String::class.java,
                                    Int::class.javaPrimitiveType
                                )
                            }
                            c1_2.g.invoke(null, c1_2.d, label, hashCode)
                        } catch (e: Exception) {
                            c1_2.f(e, "asyncTraceEnd")
                        }
                    }
                }
            }
        }
    }
}
