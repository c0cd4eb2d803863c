/*
 * Uses a ContentProvider's onCreate to store the application context in AdLoadHelper. The provider
 * returns null or zero for every query and change.
 */
package ua.wc.ads_controller.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import helper.AdLoadHelper

class AdsContextInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        context?.let {
            // A context that is already stored is kept, so only the first non-null one is saved.
            // The application context is stored rather than the provider's own context.
            AdLoadHelper.appContext = AdLoadHelper.appContext ?: it.applicationContext
            return true
        }
        return false
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?,
                       selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<out String>?) = 0
}
