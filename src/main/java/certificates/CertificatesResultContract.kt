/*
 * Implements several activity-result contracts in one class, chosen by contractType. Type 0
 * creates a PDF document, 1 and any unlisted value launch an IntentSenderRequest, 2 and 3 request
 * several permissions or one, and 4 launches a given Intent unchanged. createIntent builds the
 * launch intent, getSynchronousResult can answer permission requests without launching anything,
 * and parseResult turns the returned code and intent into the caller's value. All three methods
 * must agree on contractType, because each casts input or shapes its result for that type.
 */
package certificates

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import app.result.ResultContract
import kotlin.collections.zip
import permissions.PermissionChecks
import results.SynchronousResult

class CertificatesResultContract(val contractType: Int) : ResultContract() {

    override fun createIntent(context: Context, input: Any?): Intent {
        when (contractType) {
            0 -> {
                // input is the suggested file name, shown as the document's title.
                val input = input as String
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "application/pdf"
                intent.putExtra(Intent.EXTRA_TITLE, input)
                return intent
            }
            1 -> {
                var request = input as IntentSenderRequest
                val intent = Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                val fillInIntent = request.fillInIntent
                if (fillInIntent != null) {
                    // Move the activity options from the fill-in intent onto the launch intent
                    val ExtraOptionsBundle: Bundle? = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                    if (ExtraOptionsBundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", ExtraOptionsBundle)
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE")
                        // If the fill-in intent also carries the fragment flag set to true, the
                        // request is rebuilt with the same sender and flags but no fill-in intent
                        // at all.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            val intentSender: IntentSender = request.intentSender
                            val flagsValue: Int = request.flagsValues
                            val flagsMask: Int = request.flagsMask
                            request = IntentSenderRequest(intentSender, null, flagsMask, flagsValue)
                        }
                    }
                }
                intent.putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, request)
                if (FragmentManager.isLoggable(Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: $intent")
                }
                return intent
            }
            2 -> {
                val input = input as Array<String>
                return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
            }
            3 -> {
                val input = input as String
                return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                    .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))
            }
            // The caller supplies the complete Intent, and its result is parsed by the else branch
            // of parseResult as an ActivityResult.
            4-> {
                val intent = input as Intent
                return intent
            }
            else -> {
                // Unlike type 1, the request is passed on without moving any activity options.
                val input = input as IntentSenderRequest
                val intent = Intent(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_INTENT_SENDER_REQUEST, input)
                return intent
            }
        }
    }

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any>? {
        when (contractType) {
            2 -> {
                val input = input as Array<String>
                // An empty permission list is answered at once with an empty map, so nothing is
                // launched.
                if (input.isEmpty()) {
                    return SynchronousResult(emptyMap<String, Boolean>(), false)
                }
                // If all permissions are already granted, each name maps to true without a launch;
                // returning null when any is missing lets the launcher start the request.
                val allGranted = input.all { permission ->
                    PermissionChecks.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
                }
                if (allGranted) {
                    return SynchronousResult(input.associateWith { true }, false)
                }
                return null
            }
            3 -> {
                val input = input as String
                val granted =
                        PermissionChecks.checkSelfPermission(context, input) ==
                                PackageManager.PERMISSION_GRANTED
                // A granted permission answers true at once; otherwise null is returned, so the
                // request is launched.
                if (granted) {
                    return SynchronousResult(true, false)
                }
                return null
            }
            else -> return super.getSynchronousResult(context, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        when (contractType) {
            0 -> {
                // Any result other than RESULT_OK yields null; on success the caller gets the
                // returned document URI.
                if (resultCode != Activity.RESULT_OK) return null
                return intent!!.data!!
            }
            1 -> return ActivityResult(resultCode, intent)
            2 -> {
                // A cancelled request, a null intent or a missing array each give an empty map
                // rather than an error.
                if (resultCode != Activity.RESULT_OK) return emptyMap<String, Boolean>()
                if (intent == null) return emptyMap<String, Boolean>()
                val permissions = intent
                    .getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                val grantResults = intent
                    .getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                if (grantResults == null || permissions == null) return emptyMap<String, Boolean>()
                val intSize = grantResults.size
                // Each grant code becomes true only when it equals PERMISSION_GRANTED. zip pairs
                // names and flags by position and stops at the shorter array, so names [CAMERA,
                // RECORD_AUDIO] with codes [GRANTED, DENIED] give {CAMERA=true,
                // RECORD_AUDIO=false}.
                val boolArray = ArrayList<Boolean>(intSize)
                for (r in grantResults) {
                    boolArray.add(r == PackageManager.PERMISSION_GRANTED)
                }
                return permissions.asList().zip(boolArray).toMap()
            }
            3 -> {
                if (resultCode != Activity.RESULT_OK) return false
                // The answer is true when any returned grant code is PERMISSION_GRANTED; a null
                // intent or missing array gives false.
                return intent?.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    ?.any { it == PackageManager.PERMISSION_GRANTED }
                    ?: false
            }
            else -> return ActivityResult(resultCode, intent)
        }
    }
}
