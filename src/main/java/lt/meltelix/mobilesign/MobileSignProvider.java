/*
 * Registers a JCA provider whose "MKS" key store and SHA1withRSA/SHA256withRSA signatures send the
 * private-key operation to an MssService, which is addressed by phone number and personal code.
 * Loading the key store with a LoadParameter fetches the certificate from the service. It then
 * keeps one entry whose RemotePrivateKey points back at that key store. A signature started with
 * that key hashes data locally, then finds the load parameter through the key's back-reference and
 * sends the digest to the service, so the store must be loaded first. Verification runs locally
 * against an RSA public key. Registered SigningListeners hear when a session or a signing starts
 * and ends, and are polled for cancellation.
 */
package lt.meltelix.mobilesign;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.event.EventListenerList;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSABlindedEngine;
import org.bouncycastle.crypto.params.RSAKeyParameters;

import lt.meltelix.mobilesign.MssService.SignatureOptions;
import lt.meltelix.app.common.util.CryptoSupport;

public final class MobileSignProvider extends Provider {

    static {
        // Runs once when the class is loaded, before any provider instance exists.
        CryptoSupport.init();
    }

    /**
     * Overriding newInstance builds a MobileSignature for this service's own algorithm name
     * directly; the constructor argument passed by the framework is ignored.
     */
    private static final class SignatureProviderService extends Provider.Service {
        SignatureProviderService(final MobileSignProvider provider, final String type, final String algorithm) {
            super(provider, type, algorithm, MobileSignature.class.getName(), null, null);
        }
        public final Object newInstance(final Object o) {
            return new MobileSignature(getAlgorithm());
        }
    }

    /**
     * Each KeyStore.getInstance call gets a fresh MobileKeyStore tied to this provider, so its
     * load and sign events reach this provider's listeners.
     */
    private static final class KeyStoreService extends Provider.Service {
        KeyStoreService(final MobileSignProvider provider, final String type, final String algorithm) {
            super(provider, type, algorithm, MobileKeyStore.class.getName(), null, null);
        }
        public final Object newInstance(final Object o) {
            return new MobileKeyStore((MobileSignProvider) getProvider());
        }
    }

    /**
     * EventListenerList stores (class, listener) pairs in one flat array, which is why every fire
     * method below steps by two.
     */
    private final EventListenerList listeners = new EventListenerList();

    public MobileSignProvider(final String name) {
        // The provider name is "MSSP-" followed by the given name, so two instances built with the
        // same name share one provider name.
        super("MSSP-" + name, 1.0, "JCA/JCE Mobile signature service provider for " + name);
        putService(new KeyStoreService(this, "KeyStore", "MKS"));
        // These algorithm names must match the strings tested in MobileSignature's constructor,
        // which throws for any other name.
        putService(new SignatureProviderService(this, "Signature", "SHA1withRSA"));
        putService(new SignatureProviderService(this, "Signature", "SHA256withRSA"));
    }

    /**
     * The certificate is left null, so engineLoad always asks the service for it. The timeout of
     * -1 makes engineSign call the service on the caller's thread with no cancellation polling.
     */
    public final static LoadParameter createLoadParameter(final MssService service, final String phoneNo,
                                                          final String personalCode, final SignatureOptions displayFormat) {
        return new LoadParameter(service, phoneNo, personalCode, null, displayFormat, -1);
    }

    /**
     * Immutable bundle of everything the key store and signature engine need from the caller;
     * there is no password, so the protection parameter is null.
     */
    public static final class LoadParameter implements KeyStore.LoadStoreParameter {
        private final MssService service;
        private final String phoneNumber;
        private final String personalCode;
        private final X509Certificate certificate;
        private final SignatureOptions displayFormat;
        /**
         * A value above zero makes engineSign run the service call on a worker thread and wait
         * this long between cancellation checks; zero or less signs synchronously.
         */
        private final long timeoutMillis;

        private LoadParameter(final MssService service, final String phoneNumber, final String personalCode,
                              final X509Certificate certificate, final SignatureOptions displayFormat,
                              final long timeoutMillis) {
            this.service = service;
            this.phoneNumber = phoneNumber;
            this.personalCode = personalCode;
            this.certificate = certificate;
            this.displayFormat = displayFormat;
            this.timeoutMillis = timeoutMillis;
        }

        public final KeyStore.ProtectionParameter getProtectionParameter() {
            return null;
        }
    }

    /**
     * Holds no key material, so format and encoding are null; its only job is to carry the key
     * store reference that engineSign uses to reach the load parameter and the provider.
     */
    private static final class RemotePrivateKey implements PrivateKey {
        MobileKeyStore keyStore;
        RemotePrivateKey(final MobileKeyStore keyStore) {
            this.keyStore = keyStore;
        }
        public final String getAlgorithm() {
            return "RSA";
        }
        public final String getFormat() {
            return null;
        }
        public final byte[] getEncoded() {
            return null;
        }
    }

    /**
     * Read-only store with at most one entry, created by engineLoad. Every mutator throws, and
     * before a load each lookup returns null, false or zero.
     */
    private static final class MobileKeyStore extends KeyStoreSpi {

        static final class KeyEntry {
            final X509Certificate   certificate;
            final PrivateKey        privateKey;
            KeyEntry(final X509Certificate certificate, final PrivateKey privateKey) {
                this.certificate = certificate;
                this.privateKey  = privateKey;
            }
        }

        private final MobileSignProvider provider;
        private LoadParameter loadParameter;
        /**
         * Raw map from alias (the phone number) to KeyEntry; it stays null until engineLoad and is
         * replaced by a new map on each load.
         */
        private Map entries;

        public MobileKeyStore(final MobileSignProvider provider) {
            this.provider = provider;
        }

        public final Key engineGetKey(String alias, char[] password) {
            if (entries != null) {
                KeyEntry entry = (KeyEntry) entries.get(alias);
                if (entry != null) {
                    return entry.privateKey;
                }
            }
            return null;
        }

        public final Certificate[] engineGetCertificateChain(String alias) {
            if (entries != null) {
                KeyEntry entry = (KeyEntry) entries.get(alias);
                if (entry != null) {
                    // The chain is always just the single certificate from the service; no issuer
                    // certificates are kept.
                    return new Certificate[] { entry.certificate };
                }
            }
            return null;
        }

        public final Certificate engineGetCertificate(String alias) {
            if (entries != null) {
                KeyEntry entry = (KeyEntry) entries.get(alias);
                if (entry != null) {
                    return entry.certificate;
                }
            }
            return null;
        }

        public final Date engineGetCreationDate(String alias) {
            throw new UnsupportedOperationException();
        }

        public final void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        public final void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        public final void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        public final void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        public final Enumeration engineAliases() {
            if (entries != null) {
                return Collections.enumeration(entries.keySet());
            }
            return null;
        }

        public final boolean engineContainsAlias(String alias) {
            return entries != null && entries.containsKey(alias);
        }

        public final int engineSize() {
            return (entries != null) ? entries.size() : 0;
        }

        public final boolean engineIsKeyEntry(String alias) {
            return (entries != null && entries.containsKey(alias));
        }

        /**
         * Each stored entry holds both a key and a certificate, so it counts as a key entry and as
         * a certificate entry.
         */
        public final boolean engineIsCertificateEntry(String alias) {
            return (entries != null && entries.containsKey(alias));
        }

        /**
         * Linear scan using the certificate's equals; returns the first alias that matches, or
         * null if none does.
         */
        public final String engineGetCertificateAlias(Certificate cert) {
            if (entries != null) {
                for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
                    KeyEntry keyEntry = (KeyEntry) entry.getValue();
                    if (keyEntry.certificate.equals(cert)) {
                        return (String) entry.getKey();
                    }
                }
            }
            return null;
        }

        public final void engineStore(OutputStream output, char[] password) {
            throw new UnsupportedOperationException("Storing to a stream is not supported");
        }

        public final void engineLoad(InputStream input, char[] password) {
            throw new UnsupportedOperationException("Loading from a stream is not supported");
        }

        /**
         * With a preset certificate, no service call is made and no session-start event is fired.
         * Otherwise listeners hear onSessionStart before the certificate request. An IOException
         * or CertificateException from the service propagates and leaves the entries as they were.
         */
        public final void engineLoad(KeyStore.LoadStoreParameter parameter) throws IOException, CertificateException {
            if (parameter instanceof LoadParameter) {
                loadParameter = (LoadParameter) parameter;
                X509Certificate certificate;
                if (loadParameter.certificate != null) {
                    certificate = loadParameter.certificate;
                } else {
                    provider.fireSessionStart(loadParameter.phoneNumber, loadParameter.personalCode);
                    certificate = loadParameter.service.getCertificate(loadParameter.phoneNumber,
                            loadParameter.personalCode);
                }
                // The back-reference from key to store is what lets a later signature reach this
                // load parameter.
                PrivateKey privateKey = new RemotePrivateKey(this);
                KeyEntry entry = new KeyEntry(certificate, privateKey);
                // A new map on every load means an alias from an earlier load does not survive;
                // e.g. loading phone A and then phone B leaves only B.
                entries = new HashMap();
                entries.put(loadParameter.phoneNumber, entry);
            } else {
                // Only this provider's LoadParameter is accepted; a null parameter also fails the
                // instanceof test and lands here.
                throw new IllegalArgumentException("Unsupported load parameter: " + parameter);
            }
        }
    }

    /**
     * One engine per Signature.getInstance call. The algorithm fixes the digest, an init method
     * sets the mode and resets the digest, updates feed the digest, and sign or verify consume it.
     */
    private static final class MobileSignature extends SignatureSpi {

        enum SignatureMode { SIGN, VERIFY }

        private MessageDigest digest;
        private RSAPublicKey publicKey;
        private RemotePrivateKey privateKey;
        private SignatureMode mode;

        public MobileSignature(final String algorithm) {
            try {
                if (algorithm.equals("SHA1withRSA")) {
                    digest = MessageDigest.getInstance("SHA-1");
                } else
                if (algorithm.equals("SHA256withRSA")) {
                    digest = MessageDigest.getInstance("SHA-256");
                } else {
                    throw new RuntimeException("Unsupported signature algorithm: " + algorithm);
                }
            } catch (NoSuchAlgorithmException nsae) {
                throw new RuntimeException(nsae);
            }
        }

        /**
         * A public key that is not an RSAPublicKey fails this cast with ClassCastException. The
         * reset discards any data hashed before this init.
         */
        protected final void engineInitVerify(PublicKey key) {
            mode = SignatureMode.VERIFY;
            publicKey = (RSAPublicKey) key;
            digest.reset();
        }

        /**
         * Any other key type leaves the mode and the earlier key unchanged.
         */
        protected final void engineInitSign(PrivateKey key) throws InvalidKeyException {
            if (key instanceof RemotePrivateKey) {
                mode = SignatureMode.SIGN;
                privateKey = (RemotePrivateKey) key;
                digest.reset();
            } else {
                throw new InvalidKeyException();
            }
        }

        protected final void engineUpdate(byte b) {
            digest.update(b);
        }

        protected final void engineUpdate(byte[] data, int off, int len) {
            digest.update(data, off, len);
        }

        /**
         * Needs a preceding initSign with a key from a loaded store. fireSignEnd in the finally
         * block runs on success and on every exception, always after fireSignStart.
         */
        protected final byte[] engineSign() throws SignatureException {
            if (mode == SignatureMode.SIGN) {
                final LoadParameter loadParameter = privateKey.keyStore.loadParameter;
                final String phoneNumber = loadParameter.phoneNumber;
                final String personalCode = loadParameter.personalCode;
                // MessageDigest.digest also resets the digest, so the next sign covers only data
                // fed in after this call.
                final byte[] digestValue = digest.digest();
                final MobileSignProvider provider = privateKey.keyStore.provider;
                provider.fireSignStart(phoneNumber, personalCode, privateKey, digestValue, loadParameter.displayFormat);
                try {
                    if (loadParameter.timeoutMillis > 0) {
                        // Each signing gets its own single-thread executor; the shutdown just
                        // after submit lets the worker thread end once the task finishes, without
                        // stopping the running task.
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        Future<byte[]> future = executorService.submit(new Callable<byte[]>() {
                            private LoadParameter param = loadParameter;
                            private String phone = phoneNumber;
                            private String personal = personalCode;
                            private byte[] hash = digestValue;
                            public final byte[] call() throws IOException {
                                return param.service.sign(phone, personal, hash, param.displayFormat);
                            }
                        });
                        executorService.shutdown();
                        // Nothing in this class calls notify on this object, so each wait lasts up
                        // to timeoutMillis; e.g. with 500 the future and the cancel flag are
                        // checked about every half second. Interrupts are swallowed, and the loop
                        // ends only when the task finishes or is cancelled.
                        synchronized (this) {
                            while (!future.isDone()) {
                                try {
                                    this.wait(loadParameter.timeoutMillis);
                                } catch (InterruptedException ie) {
                                    // nothing
                                }
                                if (provider.isCancelled()) {
                                    // cancel(true) interrupts the worker and marks the future
                                    // done, so the loop exits and get throws
                                    // CancellationException.
                                    future.cancel(true);
                                }
                            }
                        }
                        try {
                            // The future is done by this point, so get returns or throws at once
                            // without blocking.
                            return future.get();
                        } catch (CancellationException ce) {
                            // A cancellation is reported as CANCELLED_BY_USER wrapped in a
                            // SignatureException.
                            throw new SignatureException(new MssException(MssException.MssErrorKind.CANCELLED_BY_USER));
                        } catch (ExecutionException ee) {
                            // The cause is what the service call threw, such as an MssException.
                            throw new SignatureException(ee.getCause());
                        } catch (InterruptedException ie) {
                            throw new IllegalStateException(ie);
                        }
                    } else {
                        // This path never checks for cancellation; runtime exceptions from the
                        // service propagate unwrapped.
                        try {
                            return loadParameter.service.sign(phoneNumber, personalCode, digestValue,
                                                              loadParameter.displayFormat);
                        } catch (IOException ioe) {
                            throw new SignatureException(ioe);
                        }
                    }
                } finally {
                    provider.fireSignEnd();
                }
            } else {
                throw new SignatureException("Engine mode is invalid");
            }
        }

        /**
         * Hashes the fed data, recovers the signed block with a public-key RSA operation and
         * PKCS#1 v1.5 unpadding, then compares it with the expected DigestInfo encoding. Any
         * exception, such as bad padding or an input longer than the modulus, yields false rather
         * than an error. Calling it without initVerify throws instead.
         */
        protected final boolean engineVerify(byte[] signature) throws SignatureException {
            if (mode == SignatureMode.VERIFY) {
                byte[] digestValue = digest.digest();
                try {
                    AsymmetricBlockCipher cipher = new PKCS1Encoding(new RSABlindedEngine());
                    cipher.init(false, new RSAKeyParameters(
                                                    false,
                                                    publicKey.getModulus(),
                                                    publicKey.getPublicExponent()
                                          ));
                    // PKCS1Encoding throws on a block that does not unpad correctly, which the
                    // catch below turns into false.
                    byte[] decrypted = cipher.processBlock(signature, 0, signature.length);
                    // The DigestInfo names the engine's own digest, SHA-1 or SHA-256.
                    DigestInfo digestInfo = new DigestInfo(
                                                new AlgorithmIdentifier(digest.getAlgorithm().equals("SHA-1")
                                                        ? X509ObjectIdentifiers.id_SHA1 : NISTObjectIdentifiers.id_sha256, null),
                                                digestValue
                                            );
                    byte[] derEncoded = digestInfo.getEncoded("DER");
                    // An exact-length match must agree byte for byte.
                    if (decrypted.length == derEncoded.length) {
                        for (int i = 0; i < decrypted.length; i++) {
                            if (decrypted[i] != derEncoded[i]) {
                                return false;
                            }
                        }
                    } else
                    if (decrypted.length == derEncoded.length - 2) {
                        // compare as if the algorithm parameters were absent from the expected encoding
                        int ib = decrypted.length - digestValue.length - 2;
                        // ib and in mark where the digest OCTET STRING's tag starts in each array;
                        // e.g. with SHA-256, lengths 49 and 51 give ib = 15 and in = 17. The
                        // following loop compares those 34 trailing bytes.
                        int in = derEncoded.length - digestValue.length - 2;
                        // Bytes 1 and 3 are the single-byte lengths of the outer SEQUENCE and of
                        // the AlgorithmIdentifier SEQUENCE; lowering each by 2 makes the header
                        // agree with an encoding two bytes shorter. This changes only the local
                        // array.
                        derEncoded[1] -= 2;
                        derEncoded[3] -= 2;
                        for (int i=0; i < digestValue.length + 2; i++) {
                            if (decrypted[ib+i] != derEncoded[in+i]) {
                                return false;
                            }
                        }
                        // The leading ib bytes hold both adjusted headers and the algorithm OID.
                        for (int i=0; i < ib; i++) {
                            if (decrypted[i] != derEncoded[i]) {
                                return false;
                            }
                        }
                    } else {
                        // Any other length difference cannot be a matching encoding.
                        return false;
                    }
                } catch (Exception icte) {
                    return false;
                }
                return true;
            }
            throw new SignatureException("Engine mode is invalid");
        }

        @Deprecated
        protected final void engineSetParameter(String param, Object value) {
            throw new UnsupportedOperationException();
        }

        @Deprecated
        protected final Object engineGetParameter(String param) {
            throw new UnsupportedOperationException();
        }

    }

    /**
     * Listeners are kept per provider instance, so they see events from every key store and
     * signature this provider creates.
     */
    public final void addSigningListener(final SigningListener listener) {
        listeners.add(SigningListener.class, listener);
    }

    public final void removeSigningListener(final SigningListener listener) {
        listeners.remove(SigningListener.class, listener);
    }

    /**
     * The phone number, personal code, key and digest parameters are not passed on; listeners get
     * a bare callback, in the order they were added.
     */
    final void fireSessionStart(String phoneNo, String personalCode) {
        Object[] listenerList = listeners.getListenerList();
        for (int i = 0; i < listenerList.length; i += 2) {
            if (listenerList[i] == SigningListener.class) {
                ((SigningListener) listenerList[i+1]).onSessionStart();
            }
        }
    }

    final void fireSignStart(String phoneNo, String personalCode, PrivateKey key,
                             byte[] digestValue, SignatureOptions displayFormat) {
        Object[] listenerList = listeners.getListenerList();
        for (int i = 0; i < listenerList.length; i += 2) {
            if (listenerList[i] == SigningListener.class) {
                ((SigningListener) listenerList[i+1]).onSignStart();
            }
        }
    }

    /**
     * Returns true at the first listener that asks to cancel; with no listeners it is always
     * false.
     */
    final boolean isCancelled() {
        Object[] listenerList = listeners.getListenerList();
        for (int i = 0; i < listenerList.length; i += 2) {
            if (listenerList[i] == SigningListener.class) {
                boolean stop = ((SigningListener) listenerList[i+1]).isCancelRequested();
                if (stop) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Called from engineSign's finally block, so it runs even when signing fails or is cancelled.
     */
    final void fireSignEnd() {
        Object[] listenerList = listeners.getListenerList();
        for (int i = 0; i < listenerList.length; i += 2) {
            if (listenerList[i] == SigningListener.class) {
                ((SigningListener) listenerList[i+1]).onSignEnd();
            }
        }
    }

}
