/*
 * Supplies ApkFileBase with entry bytes read from a ZIP archive through java.util.zip.ZipFile,
 * which the constructor opens and close releases.
 */
package apk.parser;

import net.dongliu.apk.parser.utils.Inputs;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.annotation.Nullable;

/***
 * 表示使用基于 ZipFile 的文件读取的 apk 文件
 */
public class ZipApkFile extends ApkFileBase implements Closeable {

    @Nullable
    private FileChannel channel;
    private final ZipFile zipFile;

    public ZipApkFile(File file) throws IOException {
        this.zipFile = new ZipFile(file);
    }

    public ZipApkFile(String filePath) throws IOException {
        this(new File(filePath));
    }

    @Override
    public void close() throws IOException {
        // Try-with-resources closes in reverse order: channel (skipped while null), then the zip
        // file, then the base class; if one close throws, the rest still run and later exceptions
        // are suppressed.
        try (Closeable apkFileCloser = () -> super.close();
             ZipFile z = zipFile;
             FileChannel c = channel) {
            // Resources are closed in reverse order
        }
    }

    @Override
    public byte[] readEntry(String path) throws IOException {
        ZipEntry zipEntry = zipFile.getEntry(path);

        if (zipEntry == null) {
            return null;
        }

        // Reads the whole entry into memory.
        return Inputs.readAllAndClose(zipFile.getInputStream(zipEntry));
    }
}
