/*
 * Keeps one encrypted backup entry, titled and named acme_backup, in the shared Downloads
 * collection through MediaStore, so it can be written, read back and deleted with the
 * ContentResolver. Each public operation returns a message below Android R and otherwise starts by
 * locating the entry with queryDatumUriByTitle. backup inserts the entry when the lookup misses,
 * while restore and clean return "uri is null". Text is encrypted and decrypted by the lazily made
 * MyCodeDataHandle, and outcomes come back as status strings or RestoreResult rather than
 * exceptions.
 */
package com.platform.usercenter.ac.storage.datahandle

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.platform.usercenter.AppContextHolder
import com.platform.usercenter.tools.DebugLog
import com.platform.usercenter.common.log.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.InputStreamReader

class PrivateFileDataSource : DataSource {

    /**
     * Subfolder under Downloads, used as RELATIVE_PATH only when the entry is inserted; the lookup
     * does not filter on it.
     */
    private val relativePath = Environment.DIRECTORY_DOWNLOADS + "/com_acme_usercenter"

    private val contentResolver: ContentResolver = AppContextHolder.appContext.contentResolver

    private val mDataHandle: MyCodeDataHandle by lazy {
        MyCodeDataHandle()
    }

    /**
     * Metadata for a new Downloads row whose title and display name are the values the lookup
     * matches on; DATE_TAKEN is in milliseconds, while DATE_ADDED and DATE_MODIFIED are in
     * seconds, hence the division by 1000.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun buildValues(): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis())
        values.put(MediaStore.Downloads.DISPLAY_NAME, "acme_backup")
        values.put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
        values.put(MediaStore.Downloads.TITLE, "acme_backup")
        values.put(MediaStore.Downloads.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Downloads.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        return values
    }

    /**
     * Builds a content URI from the _ID of the first row whose title and display name both equal
     * acme_backup; a query exception is logged and treated like no match, returning null.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun queryDatumUriByTitle(): Uri? {
        Logger.debug("PrivateFileDataSource", "queryDatumUriByTitle")
        val arr = arrayOf("acme_backup", "acme_backup")
        val columns = arrayOf(MediaStore.Downloads._ID)
        try {
            contentResolver.query(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                    columns,
                    "${MediaStore.Downloads.TITLE}=? and ${MediaStore.Downloads.DISPLAY_NAME}=?",
                    arr,
                    null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(MediaStore.Downloads._ID)
                    val fileId = cursor.getLong(columnIndex)
                    Logger.debug("PrivateFileDataSource", "queryDatumUriByTitle uri is not null fileId:$fileId")
                    return ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, fileId)
                }
            }
        } catch (exp: Exception) {
            Logger.error("PrivateFileDataSource", exp.message)
        }
        Logger.debug("PrivateFileDataSource", "queryDatumUriByTitle uri is null")
        return null
    }

    @WorkerThread
    override fun clean(): String {
        DebugLog.logCall()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return "restore android version lower R"
        }

        val uri = queryDatumUriByTitle()
        uri?.let {
            // delete returns the number of removed rows, so zero means the row was already gone or
            // could not be removed.
            return if (contentResolver.delete(it, null, null) > 0) {
                "clean success"
            } else {
                "delete uri is fail, may be data is not exist"
            }
        } ?: let {
            return "uri is null"
        }
    }

    @WorkerThread
    override fun backup(src: String): String {
        DebugLog.logCall()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return "android version lower R"
        }
        Logger.debug("PrivateFileDataSource", "backUp start")

        // Empty input is rejected before the lookup, so no empty row is inserted.
        if (TextUtils.isEmpty(src)) {
            return "backUp data is null"
        }

        // Reuses a found row so that repeated backups write to one entry rather than adding rows;
        // insert itself may also return null.
        val uri = queryDatumUriByTitle() ?: let {
            //未命中，插入数据
            contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, buildValues())
        }

        uri?.let {
            val encrypt = handle().encrypt(src) ?: return "encrypt data is null"

            return try {
                // The encrypted string is written as UTF-8 bytes; use closes both streams, and the
                // success text is the block's value.
                contentResolver.openOutputStream(it).use { stream ->
                    BufferedOutputStream(stream).use { buffer ->
                        buffer.write(encrypt.toByteArray())
                        "backup success"
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including opening the stream, returns the exception message, or the
                // fixed fail text when the message is null.
                e.message ?:"backup fail:"
            }
        } ?: let {
            return "uri is null"
        }
    }

    @WorkerThread
    override fun restore(): RestoreResult {
        DebugLog.logCall()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return RestoreResult("restore android version lower R")
        }

        val uri = queryDatumUriByTitle()
        uri?.let {
            return try {
                contentResolver.openInputStream(it).use { stream ->
                    BufferedReader(InputStreamReader(BufferedInputStream(stream))).use { buffer ->
                        val sb = StringBuilder()
                        var line: String?
                        while (buffer.readLine().also { str -> line = str } != null) {
                            sb.append(line)
                        }
                        if (sb.isEmpty()) {
                            RestoreResult("input stream date is empty")
                        } else {
                            val result = handle().decrypt(sb.toString())
                            // A non-null transformData means success; otherwise the handle's
                            // failResult is passed on unchanged.
                            result.transformData?.let {
                                RestoreResult(transformData = it)
                            } ?: let {
                                RestoreResult(failResult = result.failResult)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                // When a message exists, the whole exception's toString is put in the result text.
                e.message?.let {
                    RestoreResult("exception msg is $e")
                } ?: let {
                    RestoreResult("exception msg is null")
                }
            }
        } ?: let {
            return RestoreResult("uri is null")
        }
    }

    private fun handle() = mDataHandle

    override fun name(): String {
        return "PrivateFileDataSource"
    }
}
