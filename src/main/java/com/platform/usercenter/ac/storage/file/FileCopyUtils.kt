/*
 * Copies directory trees on the file system. copyDirectoryInto and copyDirectory funnel into
 * copyDirectoryFiltered, which validates both paths and, when the destination lies inside the
 * source, builds an exclusion list. copyDirectoryContents then recurses through subdirectories and
 * passes each plain file to copyFileContents, which moves bytes with FileChannel transfers and
 * checks the copied length. The first IOException stops the copy, so a failure can leave a partial
 * tree at the destination.
 */
package com.platform.usercenter.ac.storage.file

import com.platform.usercenter.tools.io.IoUtils
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.channels.FileChannel

object FileCopyUtils {
    private val KILOBYTE = BigInteger.valueOf(1024L)
    private val MEGABYTE = KILOBYTE.multiply(KILOBYTE)

    // 30 MB per transfer
    private const val FILE_COPY_BUFFER_SIZE = 30L * 1024 * 1024

    @Throws(IOException::class)
    private fun copyDirectoryContents(
        srcDir: File?,
        destDir: File,
        filter: FileFilter?,
        preserveFileDate: Boolean,
        exclusionList: List<String?>?
    ) {
        // The filter applies at every level, so a filtered-out subdirectory is skipped with
        // everything under it.
        var srcFiles: Array<File>? = if (filter == null) srcDir!!.listFiles() else srcDir!!.listFiles(filter)
        if (srcFiles == null) {  // null if abstract pathname does not denote a directory, or if an I/O error occurs
            throw IOException("Failed to list contents of $srcDir")
        }
        if (destDir.exists()) {
            if (!destDir.isDirectory) {
                throw IOException("Destination '$destDir' exists but is not a directory")
            }
        } else {
            // mkdirs returns false if the directory already exists, for example when it was
            // created concurrently, so isDirectory is rechecked before failing.
            if (!destDir.mkdirs() && !destDir.isDirectory) {
                throw IOException("Destination '$destDir' directory cannot be created")
            }
        }
        if (!destDir.canWrite()) {
            throw IOException("Destination '$destDir' cannot be written to")
        }
        var i = 0
        val n = srcFiles.size
        while (i < n) {
            val copiedFile: File = srcFiles[i]
            val newFile = File(destDir, copiedFile.getName())
            // exclude the dest dir if it is a subdirectory of srcDir
            if (exclusionList == null || !exclusionList.contains(copiedFile.getCanonicalPath())) {
                // A source entry is skipped when its canonical path equals one recorded by
                // copyDirectoryFiltered, so output the copy itself places inside the source tree
                // is not copied again.
                if (copiedFile.isDirectory) {
                    copyDirectoryContents(copiedFile, newFile, filter, preserveFileDate, exclusionList)
                } else {
                    copyFileContents(copiedFile, newFile, preserveFileDate)
                }
            }
            ++i
        }

        // ensure that the last modified time is set to that of the parent dir
        if (preserveFileDate) {
            // This runs after all children are written, because creating them changes the
            // directory's modification time.
            destDir.setLastModified(srcDir.lastModified())
        }
    }

    @Throws(IOException::class)
    private fun copyFileContents(srcFile: File, destFile: File, preserveFileDate: Boolean) {
        if (destFile.exists() && destFile.isDirectory) {
            throw IOException("Destination '$destFile' exists but is a directory")
        }
        // These start as null so the finally block can close whichever of them were opened before
        // a failure.
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var input: FileChannel? = null
        var output: FileChannel? = null
        try {
            fis = FileInputStream(srcFile)
            fos = FileOutputStream(destFile)
            input = fis.channel
            output = fos.channel
            val size = input.size()
            var pos: Long = 0
            var count: Long
            while (pos < size) {
                count = size - pos
                count = if (count > FILE_COPY_BUFFER_SIZE) FILE_COPY_BUFFER_SIZE else count
                // transferFrom may move fewer bytes than requested, so pos advances by the
                // returned count until it reaches size; for an empty file size is 0 and the loop
                // never runs.
                pos += output.transferFrom(input, pos, count)
            }
        } finally {
            IoUtils.closeQuietly(output)
            IoUtils.closeQuietly(fos)
            IoUtils.closeQuietly(input)
            IoUtils.closeQuietly(fis)
        }
        val srcLen = srcFile.length()
        val dstLen = destFile.length()
        // Lengths are compared after both files are closed, as a final check that the whole source
        // arrived; a source that changes size during the copy also fails here.
        if (srcLen != dstLen) {
            throw IOException("Failed to copy full contents from '" + srcFile + "' to '" + destFile + "'")
        }
        if (preserveFileDate) {
            destFile.setLastModified(srcFile.lastModified())
        }
    }

    @Throws(IOException::class)
    fun copyDirectoryFiltered(
        srcDir: File?, destDir: File?, filter: FileFilter?,
        preserveFileDate: Boolean
    ) {
        if (srcDir == null) {
            throw NullPointerException("Source must not be null")
        }
        if (destDir == null) {
            throw NullPointerException("Destination must not be null")
        }
        if (!srcDir.exists()) {
            throw FileNotFoundException("Source '$srcDir' does not exist")
        }
        if (!srcDir.isDirectory) {
            throw IOException("Source '$srcDir' exists but is not a directory")
        }
        // Copying a directory onto itself is rejected because opening each output stream would
        // truncate the very file being read.
        if (srcDir.getCanonicalPath() == destDir.getCanonicalPath()) {
            throw IOException("Source '" + srcDir + "' and destination '" + destDir + "' are the same")
        }

        // Cater for destination being directory within the source directory
        var exclusionList: MutableList<String?>? = null
        // Only the top level is recorded: each source entry name, resolved under destDir in
        // canonical form. Example: copying /a with entries b and c into /a/b records /a/b/b and
        // /a/b/c.
        if (destDir.getCanonicalPath().startsWith(srcDir.getCanonicalPath())) {
            val srcFiles: Array<File>? = if (filter == null) srcDir.listFiles() else srcDir.listFiles(filter)
            if (srcFiles != null && srcFiles.size > 0) {
                exclusionList = ArrayList(srcFiles.size)
                for (i in srcFiles.indices) {
                    val copiedFile = File(destDir, srcFiles[i].getName())
                    exclusionList.add(copiedFile.getCanonicalPath())
                }
            }
        }
        copyDirectoryContents(srcDir, destDir, filter, preserveFileDate, exclusionList)
    }

    @Throws(IOException::class)
    fun copyDirectory(srcDir: File?, destDir: File?, preserveFileDate: Boolean) {
        copyDirectoryFiltered(srcDir, destDir, null, preserveFileDate)
    }

    @Throws(IOException::class)
    fun copyDirectoryInto(srcDir: File?, destDir: File?) {
        if (srcDir == null) {
            throw NullPointerException("Source must not be null")
        }
        // A missing source passes this check and then fails in copyDirectoryFiltered with
        // FileNotFoundException.
        if (srcDir.exists() && !srcDir.isDirectory) {
            throw IllegalArgumentException("Source '$srcDir' is not a directory")
        }
        if (destDir == null) {
            throw NullPointerException("Destination must not be null")
        }
        if (destDir.exists() && !destDir.isDirectory) {
            throw IllegalArgumentException("Destination '$destDir' is not a directory")
        }
        // The copy lands in a subdirectory of destDir named after srcDir, with file dates
        // preserved; /x/src copied into /y becomes /y/src.
        copyDirectory(srcDir, File(destDir, srcDir.getName()), true)
    }
}
