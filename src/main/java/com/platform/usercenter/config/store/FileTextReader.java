/*
 * Reads a whole text file as UTF-8 into one string.
 */
package com.platform.usercenter.config.store;

import com.platform.usercenter.common.log.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class FileTextReader {

    /**
     * 读取文件指定 文本内容
     *
     * @param file 文件
     * @return 文本内容
     * @throws IOException
     */
    public static String readFileToString(File file) throws IOException {

        StringBuilder result = new StringBuilder();

        // The stream is opened outside the try, so a missing file throws FileNotFoundException to
        // the caller. The stream is closed when the BufferedReader closes.
        FileInputStream fis = new FileInputStream(file);

        try (BufferedReader br = new BufferedReader(new InputStreamReader(fis, "UTF-8"))) {
            String s;
            while ((s = br.readLine()) != null) {
                // readLine drops line terminators, so lines are joined with no separator: "a\nb"
                // becomes "ab".
                result.append(s);
            }
        } catch (Exception e) {
            // Read errors are logged, and whatever was read so far is returned.
            Logger.warn(e.getMessage());
        }

        return result.toString();
    }
}
