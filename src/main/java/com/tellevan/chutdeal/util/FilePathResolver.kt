/*
 * Finds a filesystem path for a `Uri` by first choosing a strategy from the running SDK level in
 * `getRealPathFromUri`. Newer devices go through `getPathFromDocument`, which tells document Uris
 * apart by provider authority using the `is...` predicates, then falls back to the `content` and
 * `file` schemes. Most branches end in `queryDataColumn`, which reads the `_data` column. Any
 * branch can yield `null` when the provider has no matching row or the Uri is of a kind not
 * handled.
 */
package com.tellevan.chutdeal.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.loader.content.CursorLoader

/**
 * Resolves a filesystem path from a content, document or file `Uri` across
 * Android versions.
 */
object FilePathResolver {

    /** Reads the `_data` column of the first row returned for [uri], or `null` when there is none. */
    fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        return try {
            // `?: return null` leaves before any query when `uri` is null; the `finally` block
            // then has no cursor to close.
            cursor = context.contentResolver.query(uri ?: return null, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                // `getColumnIndexOrThrow` throws when the provider has no `_data` column; the
                // cursor is still closed by `finally`.
                cursor.getString(cursor.getColumnIndexOrThrow(column))
            } else null
        } finally {
            cursor?.close()
        }
    }

    /** Entry point — picks the right strategy for the running API level. */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        val sdk = Build.VERSION.SDK_INT
        // The first matching branch wins: SDK 16 is not below HONEYCOMB (11) but is below KITKAT
        // (19), so it uses the CursorLoader path.
        return when {
            sdk < Build.VERSION_CODES.HONEYCOMB -> getPathFromLegacyContent(context, uri)
            sdk < Build.VERSION_CODES.KITKAT -> getPathFromCursorLoader(context, uri)
            else -> getPathFromDocument(context, uri)
        }
    }

    @SuppressLint("NewApi")
    fun getPathFromCursorLoader(context: Context, contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // `loadInBackground` runs the query on the calling thread; a null cursor makes the method
        // return null.
        val cursor = CursorLoader(context, contentUri, projection, null, null, null).loadInBackground()
        return cursor?.use {
            val column = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(column)
        }
    }

    @SuppressLint("NewApi")
    fun getPathFromDocument(context: Context, uri: Uri): String? = when {
        // The runtime SDK check keeps `DocumentsContract` calls to KitKat and later; Uris that are
        // not document Uris drop through to the scheme branches below.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri) -> when {
            isExternalStorageDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                // A docId such as `primary:DCIM/a.jpg` splits into `primary` and `DCIM/a.jpg`,
                // giving the external storage directory plus `/DCIM/a.jpg`; any other volume name
                // yields null.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true))
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                else null
            }
            isDownloadsDocument(uri) -> {
                val id = DocumentsContract.getDocumentId(uri)
                // newer Android names the file itself (raw:/path) or another provider's id (msf:12)
                val contentUri = id.toLongOrNull()?.let { ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), it) }
                if (id.startsWith("raw:")) id.substring(4) else queryDataColumn(context, contentUri, null, null)
            }
            isMediaDocument(uri) -> {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                var contentUri: Uri? = null
                // A type other than image, video or audio leaves `contentUri` null, so
                // `queryDataColumn` returns null.
                when (split[0]) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                // For `image:42` this selects the row with `_id` 42 from the images table.
                queryDataColumn(context, contentUri, selection, selectionArgs)
            }
            else -> null
        }
        "content".equals(uri.scheme!!, ignoreCase = true) ->
            // For Google Photos URIs the last path segment is returned as-is.
            if (isGooglePhotosUri(uri)) uri.lastPathSegment
            else queryDataColumn(context, uri, null, null)
        "file".equals(uri.scheme!!, ignoreCase = true) -> uri.path
        else -> null
    }

    /** Pre-API-11 path resolution via the DATA column. */
    fun getPathFromLegacyContent(context: Context, contentUri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // `!!` throws NullPointerException when the resolver returns no cursor.
        val cursor = context.contentResolver.query(contentUri, projection, null, null, null)!!
        return cursor.use {
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column)
        }
    }

    /**
     * Authorities are matched by exact, case-sensitive string equality.
     */
    fun isDownloadsDocument(uri: Uri) =
        "com.android.providers.downloads.documents" == uri.authority

    fun isExternalStorageDocument(uri: Uri) =
        "com.android.externalstorage.documents" == uri.authority

    fun isGooglePhotosUri(uri: Uri) =
        "com.google.android.apps.photos.content" == uri.authority

    fun isMediaDocument(uri: Uri) =
        "com.android.providers.media.documents" == uri.authority
}
