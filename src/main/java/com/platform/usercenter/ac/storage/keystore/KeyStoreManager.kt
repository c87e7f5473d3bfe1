/*
 * Provides a single AES key held in the Android KeyStore under the alias PO and creates it on
 * first use. secretKey drives the flow: loadKeyStore opens the AndroidKeyStore once and caches it
 * in keyStore, isKeyPresent checks for the alias, and createKey generates the key when it is
 * absent. The getter is synchronized, so concurrent first calls cannot load or create twice.
 * Failures while loading, checking or creating are logged rather than thrown.
 */
package com.platform.usercenter.ac.storage.keystore

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import com.platform.usercenter.common.log.Logger
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

object KeyStoreManager {
    private var keyStore: KeyStore? = null

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun createKey() {
        try {
            // The key is generated inside the AndroidKeyStore provider, so its material stays in
            // the keystore and is reached only through the alias; it allows encryption and
            // decryption with GCM and no padding.
            val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            val parameterSpec = KeyGenParameterSpec.Builder(
                "PO",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
            keyGenerator.init(parameterSpec)
            keyGenerator.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            Logger.e("KeyStoreManager", e.message)
        } catch (e: NoSuchProviderException) {
            Logger.e("KeyStoreManager", e.message)
        } catch (e: InvalidAlgorithmParameterException) {
            Logger.e("KeyStoreManager", e.message)
        }
    }

    private val isKeyPresent: Boolean
        get() {
            try {
                // This returns false when the keystore failed to load and is still null.
                return keyStore != null && keyStore!!.containsAlias("PO")
            } catch (e: KeyStoreException) {
                Logger.e("KeyStoreManager", e.message)
            }
            return false
        }

    private fun loadKeyStore() {
        try {
            if (keyStore == null) {
                val instance = KeyStore.getInstance("AndroidKeyStore")
                // AndroidKeyStore is loaded with a null parameter because it takes no input stream
                // or password.
                instance.load(null)
                keyStore = instance
            }
        } catch (e: CertificateException) {
            Logger.e("KeyStoreManager", e.message)
        } catch (e: IOException) {
            Logger.e("KeyStoreManager", e.message)
        } catch (e: NoSuchAlgorithmException) {
            Logger.e("KeyStoreManager", e.message)
        } catch (e: KeyStoreException) {
            Logger.e("KeyStoreManager", e.message)
        }
    }

    @get:RequiresApi(api = Build.VERSION_CODES.M)
    @get:Throws(UnrecoverableKeyException::class, NoSuchAlgorithmException::class, KeyStoreException::class)
    @get:Synchronized
    val secretKey: SecretKey
        get() {
            loadKeyStore()
            if (!isKeyPresent) {
                createKey()
            }
            return keyStore!!.getKey("PO", null) as SecretKey
        }
}
