package com.heytap.ars.source;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

/**
 * The JVM has no "AndroidKeyStore"; the HMAC code opens one before it computes. This provider
 * serves that name from an in-memory PKCS12 store, as the device's keystore would serve it.
 */
public final class TestKeyStoreProvider extends Provider {
    private TestKeyStoreProvider() {
        super("AndroidKeyStore", "1.0", "in-memory keystore for tests");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Spi.class.getName(), null, null) {
            @Override
            public Object newInstance(Object constructorParameter) {
                return new Spi();
            }
        });
    }

    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStoreProvider());
        }
    }

    static final class Spi extends KeyStoreSpi {
        private final KeyStore store;

        Spi() {
            try {
                store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override public Key engineGetKey(String a, char[] p) throws NoSuchAlgorithmException, UnrecoverableKeyException {
            try { return store.getKey(a, p); } catch (KeyStoreException e) { return null; }
        }
        @Override public Certificate[] engineGetCertificateChain(String a) {
            try { return store.getCertificateChain(a); } catch (KeyStoreException e) { return null; }
        }
        @Override public Certificate engineGetCertificate(String a) {
            try { return store.getCertificate(a); } catch (KeyStoreException e) { return null; }
        }
        @Override public Date engineGetCreationDate(String a) {
            try { return store.getCreationDate(a); } catch (KeyStoreException e) { return null; }
        }
        @Override public void engineSetKeyEntry(String a, Key k, char[] p, Certificate[] c) throws KeyStoreException {
            store.setKeyEntry(a, k, p, c);
        }
        @Override public void engineSetKeyEntry(String a, byte[] k, Certificate[] c) throws KeyStoreException {
            store.setKeyEntry(a, k, c);
        }
        @Override public void engineSetCertificateEntry(String a, Certificate c) throws KeyStoreException {
            store.setCertificateEntry(a, c);
        }
        @Override public void engineDeleteEntry(String a) throws KeyStoreException {
            store.deleteEntry(a);
        }
        @Override public Enumeration<String> engineAliases() {
            try { return store.aliases(); } catch (KeyStoreException e) { throw new IllegalStateException(e); }
        }
        @Override public boolean engineContainsAlias(String a) {
            try { return store.containsAlias(a); } catch (KeyStoreException e) { return false; }
        }
        @Override public int engineSize() {
            try { return store.size(); } catch (KeyStoreException e) { return 0; }
        }
        @Override public boolean engineIsKeyEntry(String a) {
            try { return store.isKeyEntry(a); } catch (KeyStoreException e) { return false; }
        }
        @Override public boolean engineIsCertificateEntry(String a) {
            try { return store.isCertificateEntry(a); } catch (KeyStoreException e) { return false; }
        }
        @Override public String engineGetCertificateAlias(Certificate c) {
            try { return store.getCertificateAlias(c); } catch (KeyStoreException e) { return null; }
        }
        @Override public void engineStore(OutputStream s, char[] p) throws IOException {
            throw new IOException("not stored");
        }
        @Override public void engineLoad(InputStream s, char[] p) throws IOException, NoSuchAlgorithmException, CertificateException {
        }
    }
}
