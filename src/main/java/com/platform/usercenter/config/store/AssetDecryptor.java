/*
 * Reads a packaged asset whose bytes are XOR-transformed, writes the restored bytes to a temporary
 * file and returns that file's text. decryptAsset opens the asset, hands the stream to
 * decryptStream, reads the file back with FileTextReader and then deletes the file.
 */
package com.platform.usercenter.config.store;

import android.content.Context;

import com.platform.usercenter.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDecryptor {

    public static void decryptStream(InputStream fis, File file) throws Exception {

        if (!file.exists()) {
            System.out.println("decrypt file created");
            file.createNewFile();
        }

        // FileOutputStream truncates any existing file. Write errors are logged rather than
        // thrown, so a partly written file can remain and be read as-is.
        try (OutputStream fos = new FileOutputStream(file)) {
            int ch;
            // each byte is XOR-ed with 0x99
            while ((ch = fis.read()) > -1) {
                fos.write(ch ^ 0x99);
            }
            fos.flush();
        } catch (Exception e) {
            Logger.warn(e.getMessage());
        }
    }

    public static String decryptAsset(Context context, String assetName, File file) throws Exception {
        InputStream is = null;

        String content = "";

        try {
            is = context.getResources().getAssets().open(assetName);
            // decryptStream does not close the asset stream; the finally block below does.
            decryptStream(is, file);
            content = FileTextReader.readFileToString(file);
            //这个file是从assets读取的，暂存的，不影响功能的正常的使用，读完后删掉废文件
            if(file.exists()){file.delete();}
        } catch (Exception e) {
            // Any failure yields the empty string. If it happens before the delete, the temporary
            // file stays on disk.
            Logger.warn(e.getMessage());
        } finally {

            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                Logger.warn(e.getMessage());
            }
        }

        return content;
    }
}
