/*
 * Packs a list of file or folder paths, plus one extra file path, into a new zip with a random
 * UUID name inside dir, and returns that file. zipFiles clears the static name set and then calls
 * addToZip for each path that exists. addToZip recurses into folders and records each entry name
 * in that set. Because the set is shared static state, one zip must finish before the next call
 * starts.
 */
package com.ixlalor.optvassistant.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ixlalor.lib.widget.ArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    private static HashSet<String> addedEntryNames = new HashSet<>();

    public static File zipFiles(Context context, File dir, List<String> children, String base64Image) throws Exception {
        addedEntryNames.clear();
        File zipFile = new File(dir, UUID.randomUUID().toString() + ".zip");
        ZipOutputStream zipOutput = new ZipOutputStream(new FileOutputStream(zipFile));
        try {

        if (!ArrayUtils.isEmpty(children)) {
            for (String child : children) {
                File childFile = new File(child);
                if (childFile.exists()) {
                    addToZip(childFile.getParent(), childFile.getName(), zipOutput);

                }
            }
        }
        // base64Image is read as a file path and is added like the other paths when the file
        // exists.
        if (!TextUtils.isEmpty(base64Image)) {
            File picFile = new File(base64Image);
            if (picFile.exists()) {
                addToZip(picFile.getParent(), picFile.getName(), zipOutput);
            }
        }

            // finish writes the zip's central directory. The finally block closes the file stream
            // even if adding an entry failed.
            zipOutput.finish();
        } finally {
            zipOutput.close();
        }

        return zipFile;
    }

    private static void addToZip(String path, String srcFile, ZipOutputStream zos) throws Exception {
        if (zos == null) {
            return;
        }
        File file = new File(path, srcFile);

        if (file.isFile()) {
            String name = srcFile;
            // Entries carry bare file names, so a repeated name gets "~1", "~2" and so on appended. For example,
            // a.jpg from two folders becomes a.jpg and a.jpg~1.
            int n = 0;
            while (!addedEntryNames.add(name)) {
                name = srcFile + "~" + (++n);
            }
            ZipEntry zipEntry = new ZipEntry(name);

            FileInputStream fi = new FileInputStream(file);
            try {
            zos.putNextEntry(zipEntry);

            int len;
            // Each file is copied through a buffer of 1024 * 10240 bytes, which is 10 MB.
            byte[] buf = new byte[1024 * 10240];
            while ((len = fi.read(buf)) != -1) {
                zos.write(buf, 0, len);
            }
            zos.closeEntry();
            } finally {
                fi.close();
            }

        } else {
            // Children are added under their bare names, not under the folder path, so the folder
            // structure is flattened and the suffix rule keeps the names apart.
            String fileList[] = file.list();

            // An empty folder is kept as an entry whose name ends with the separator, using the
            // same suffix rule for repeats.
            if (fileList.length <= 0) {
                String dirName = srcFile;
                int n = 0;
                while (!addedEntryNames.add(dirName)) {
                    dirName = srcFile + "~" + (++n);
                }
                ZipEntry zipEntry = new ZipEntry(dirName + File.separator);
                zos.putNextEntry(zipEntry);
                zos.closeEntry();
            }

            for (int i = 0; i < fileList.length; i++) {
                String temppath = path + File.separator + srcFile + File.separator;
                addToZip(temppath, fileList[i], zos);
            }
        }

    }

}
