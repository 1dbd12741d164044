package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Serves downloaded APKs to the system installer, which may not read the app's files by path.
 */
class ApkProvider : ContentProvider() {
    override fun onCreate() = true

    override fun getType(uri: Uri) = APK_TYPE

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(File(context!!.cacheDir, "apks"), uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) = null

    override fun insert(uri: Uri, values: ContentValues?) = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

    companion object {
        const val APK_TYPE = "application/vnd.android.package-archive"

        fun uriFor(context: Context, file: File): Uri = Uri.parse("content://${context.packageName}.apks/${file.name}")
    }
}
