/*
 * Registers an in-memory JCA provider under the Android Keystore's name, at most once per process,
 * with a KeyStore that holds secret keys by alias and an AES KeyGenerator that puts each key it
 * makes under an alias into the same map. Because both share that one map, a key generated under
 * an alias is what the store returns for it later. Certificates and raw key bytes are refused, and
 * load and store do nothing, so keys last only as long as the process.
 */
package de.landetro.android.testing

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's Android Keystore, which the Robolectric host lacks: a JCA provider named
 * "AndroidKeyStore" that keeps secret keys in memory for the process. The app's encrypted
 * preferences (MasterKeys and Tink's keystore client) create and read their AES master key through
 * it. TestLandetroApplication installs it before the application's start.
 */
object AndroidKeyStoreStandIn {

    /**
     * LinkedHashMap keeps aliases in insertion order for engineAliases; the synchronized wrapper
     * makes each single get, put or remove atomic.
     */
    private val keys = Collections.synchronizedMap(LinkedHashMap<String, SecretKey>())

    @JvmStatic
    fun install() {
        // A second install finds the name taken and adds nothing, so repeated application starts
        // in one process share one provider and one key map.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(KeyStoreProvider())
        }
    }

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory stand-in for the Android Keystore") {
        init {
            // These entries map the algorithm names to the class names the JCA instantiates when
            // KeyStore.getInstance or KeyGenerator.getInstance is asked for this provider.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation time is kept, so any stored alias reports the time of the call.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) {
            throw UnsupportedOperationException()
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw UnsupportedOperationException()
        }
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * The aliases are copied into a list first, so later changes to the map do not affect the
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /**
     * Takes the KeyGenParameterSpec the callers pass (read by reflection, so any sandbox's copy of
     * the class works) and stores the new key under its alias.
     */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            random?.let { this.random = it }
        }

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec without getKeystoreAlias or getKeySize makes getMethod throw
            // NoSuchMethodException here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = params.javaClass.getMethod("getKeySize").invoke(params) as Int
            engineInit(random)
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
            engineInit(random)
        }

        override fun engineGenerateKey(): SecretKey {
            // The size is in bits: the default 256 gives 32 random bytes, and a spec of 128 gives
            // 16.
            val bytes = ByteArray(size / 8).also { random.nextBytes(it) }
            // Without an alias, as after the keysize-only or random-only init, the key is returned
            // but not stored.
            return SecretKeySpec(bytes, "AES").also { key -> alias?.let { keys[it] = key } }
        }
    }
}
