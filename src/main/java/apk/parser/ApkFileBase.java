/*
 * Lazily parses an APK's binary manifest into an ApkMeta, first loading the compiled resource
 * table so resource references in the manifest resolve for the chosen locale. getApkMeta calls
 * parseManifest, which calls loadResources, reads the manifest through the subclass's readEntry
 * and streams it through parseXml to two handlers in one pass. Two flags cache the results:
 * resourcesLoaded stays set for the object's life, while setLocale clears manifestLoaded so the
 * next getApkMeta reparses with the new locale.
 */
package apk.parser;

import net.dongliu.apk.parser.parser.ResourceTableParser;
import net.dongliu.apk.parser.parser.BinaryXmlParser;
import net.dongliu.apk.parser.parser.ApkMetaTranslator;
import net.dongliu.apk.parser.parser.XmlTranslator;
import net.dongliu.apk.parser.parser.CompositeXmlStreamer;
import net.dongliu.apk.parser.parser.XmlStreamer;
import net.dongliu.apk.parser.struct.resource.ResourceTable;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import net.dongliu.apk.parser.exception.ParserException;

/**
 * 处理 apk 文件, 从中生成元信息对象
 *
 */
public abstract class ApkFileBase implements Closeable {

    private static final Locale DEFAULT_LOCALE = Locale.US;
    /**
     * Locale used to pick resource strings while parsing; US until setLocale changes it.
     */
    private Locale locale = DEFAULT_LOCALE;
    private net.dongliu.apk.parser.bean.ApkMeta apkMeta;
    /**
     * Set only after a successful parse and cleared by setLocale, so it decides whether apkMeta is
     * current.
     */
    private boolean manifestLoaded;
    private ResourceTable resourceTable;
    private boolean resourcesLoaded;

    private void parseManifest() throws IOException {
        if (this.manifestLoaded) {
            return;
        }
        // Must come first: ApkMetaTranslator takes the resource table in its constructor, so the
        // table has to exist here.
        loadResources();

        XmlTranslator infoCollector = new XmlTranslator();
        ApkMetaTranslator manifestBuilder = new ApkMetaTranslator(this.resourceTable, this.locale);
        // Each parse event goes to both handlers, so the manifest is read only once.
        CompositeXmlStreamer xmlEventHandler = new CompositeXmlStreamer(infoCollector, manifestBuilder);
        byte[] data = readEntry("AndroidManifest.xml");
        // A missing manifest is an error, while a missing resources.arsc only yields an empty
        // table.
        if (data == null) {
            throw new ParserException("Manifest file not found");
        }
        parseXml(data, xmlEventHandler);
        infoCollector.getXml();

        this.apkMeta = manifestBuilder.getApkMeta();
        manifestBuilder.getIconPaths();

        // Set last, so an exception above leaves the flag false and the next getApkMeta tries
        // again.
        this.manifestLoaded = true;
    }

    private void loadResources() throws IOException {
        if (this.resourcesLoaded) {
            return;
        }
        // The flag is set before reading, so if readEntry or the parser throws, later calls return
        // at once and resourceTable stays as it was.
        this.resourcesLoaded = true;

        byte[] data = readEntry("resources.arsc");
        if (data == null) {
            // An APK without resources.arsc gets an empty table, so references simply do not
            // resolve instead of failing.
            this.resourceTable = new ResourceTable();
            Collections.emptySet();
            return;
        }

        ByteBuffer arscData = ByteBuffer.wrap(data);
        ResourceTableParser arscParser = new ResourceTableParser(arscData);
        arscParser.parse();
        this.resourceTable = arscParser.getResourceTable();
        arscParser.getLocales();
    }

    /***
     * 给定一个用于解析二进制的 XML 内容的事件处理器, 本方法负责初始化并开始 XML 解析
     */
    private void parseXml(byte[] data, XmlStreamer xmlEventHandler) throws IOException {
        // Returns at once after the first load; it keeps the table present when this is reached
        // without parseManifest.
        loadResources();

        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        BinaryXmlParser parser = new BinaryXmlParser(byteBuffer, this.resourceTable);
        parser.setLocale(this.locale);
        parser.setXmlStreamer(xmlEventHandler);
        parser.parse();
    }

    /***
     * 获取 apk 文件的元信息
     *
     * @return 元信息对象
     * @throws IOException IOException
     */
    public net.dongliu.apk.parser.bean.ApkMeta getApkMeta() throws IOException {
        parseManifest();
        return this.apkMeta;
    }

    @Override
    public void close() throws IOException {
        this.resourceTable = null;
    }

    /**
     * 设置资源字符串的默认语言环境
     *
     * @param locale Locale
     */
    public void setLocale(Locale locale) {
        // Only a different locale resets the cached manifest; Objects.equals also handles null on
        // either side.
        if (!Objects.equals(this.locale, locale)) {
            this.locale = locale;
            this.manifestLoaded = false;
            this.apkMeta = null;
        }
    }

    /**
     * Returns the entry's bytes, or null when the archive has no such entry; the base treats null
     * as "not found".
     */
    public abstract byte[] readEntry(String path) throws IOException;
}
