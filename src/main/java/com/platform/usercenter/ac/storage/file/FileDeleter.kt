/*
 * Deletes files and whole directory trees. deleteFileSafely is the public entry point: it treats a
 * missing file as already deleted and removes a directory through the mutual recursion of
 * deleteDirectory, deleteContents and deleteFile. It reports the outcome as a Boolean instead of
 * throwing.
 */
package com.platform.usercenter.ac.storage.file

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * 删除文件工具类
 */
object FileDeleter {
    @Throws(IOException::class)
    private fun deleteContents(directory: File) {
        if (!directory.exists()) {
            throw IllegalArgumentException("$directory does not exist")
        }
        if (!directory.isDirectory) {
            throw IllegalArgumentException("$directory is not a directory")
        }
        val files = directory.listFiles()
            ?: throw IOException("Failed to list contents of $directory")
        // Deletion continues past failures so that as many children as possible are removed; only
        // the last IOException is rethrown after the loop.
        var exception: IOException? = null
        for (file in files) {
            try {
                deleteFile(file)
            } catch (ioe: IOException) {
                exception = ioe
            }
        }
        if (null != exception) {
            throw exception
        }
    }

    @Throws(IOException::class)
    private fun deleteDirectory(directory: File) {
        if (!directory.exists()) {
            return
        }
        deleteContents(directory)
        // This runs after deleteContents has emptied the directory, since File.delete fails on a
        // non-empty directory.
        if (!directory.delete()) {
            throw IOException("Unable to delete directory $directory.")
        }
    }

    @Throws(IOException::class)
    private fun deleteFile(file: File) {
        if (file.isDirectory) {
            deleteDirectory(file)
        } else {
            // Existence is read before delete so that a false result can be told apart: a file
            // that was never there gives FileNotFoundException, and any other failure gives
            // IOException.
            val filePresent = file.exists()
            if (!file.delete()) {
                if (!filePresent) {
                    throw FileNotFoundException("File does not exist: $file")
                }
                throw IOException("Unable to delete file: $file")
            }
        }
    }

    fun deleteFileSafely(appContext: Context?, file: File?): Boolean {
        if (file != null && !file.exists()) return true
        if (file == null) return false
        if (file.isDirectory) {
            return try {
                deleteDirectory(file)
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } catch (t: StackOverflowError) {
                t.printStackTrace()
                false
            }
        }
        return file.delete()
    }

    fun getExistingFile(appContext: Context?, oPath: String?): File? {
        val file = File(oPath)
        return if (file.exists()) file else null
    }
}
