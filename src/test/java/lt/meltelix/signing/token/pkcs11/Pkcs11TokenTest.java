package lt.meltelix.signing.token.pkcs11;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.List;

import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lt.meltelix.b.pki.x509.CertificateUtils;
import lt.meltelix.container.Container2;
import lt.meltelix.signing.odf.ContainerSigner;
import lt.meltelix.signing.odf.SigningFixtures;
import lt.meltelix.signing.token.SignatureToken;
import lt.meltelix.signing.token.TokenException;

/**
 * SoftHSM2 stands in for the smart card. SOFTHSM2_CONF names the configuration file this test
 * writes; the token gets a key with a qualified certificate, and the library is offered to
 * LibraryLocator under a card maker's name, in the folder set as java.library.path.
 */
class Pkcs11TokenTest {
    private static final Path LIBRARY = Paths.get("/usr/lib/softhsm/libsofthsm2.so");
    private static SigningFixtures fixtures;

    @BeforeAll
    static void createToken() throws Exception {
        String conf = System.getenv("SOFTHSM2_CONF");
        assumeTrue(conf != null && Files.exists(LIBRARY), "needs softhsm2 and SOFTHSM2_CONF");
        Path dir = Files.createDirectories(Paths.get(conf).toAbsolutePath().getParent().resolve("softhsm"));
        Path tokens = dir.resolve("tokens");
        run("rm", "-rf", tokens.toString());
        Files.createDirectories(tokens);
        Files.write(Paths.get(conf), ("directories.tokendir = " + tokens + "\nobjectstore.backend = file\n").getBytes(StandardCharsets.UTF_8));
        run("softhsm2-util", "--init-token", "--free", "--label", "test", "--pin", "1234", "--so-pin", "5678");

        fixtures = new SigningFixtures();
        KeyStore p12 = KeyStore.getInstance("PKCS12");
        p12.load(null, null);
        p12.setKeyEntry("signer", fixtures.keys.getPrivate(), "123456".toCharArray(), new Certificate[] {fixtures.certificate});
        Path p12File = dir.resolve("signer.p12");
        try (OutputStream out = new FileOutputStream(p12File.toFile())) {
            p12.store(out, "123456".toCharArray());
        }
        Path cfg = Files.write(dir.resolve("p11.cfg"), ("name = softhsm\nlibrary = " + LIBRARY + "\nslotListIndex = 0\n").getBytes(StandardCharsets.UTF_8));
        run(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool", "-importkeystore", "-noprompt",
                "-srckeystore", p12File.toString(), "-srcstoretype", "PKCS12", "-srcstorepass", "123456",
                "-destkeystore", "NONE", "-deststoretype", "PKCS11", "-providerClass", "sun.security.pkcs11.SunPKCS11",
                "-providerArg", cfg.toString(), "-deststorepass", "1234");

        // an own copy of the library keeps its own token store in this JVM, apart from other tests' tokens
        Path libraries = Files.createDirectories(dir.resolve("lib"));
        Files.copy(LIBRARY, libraries.resolve("libeTPkcs11.so"), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("java.library.path", libraries.toString());
    }

    private static void run(String... command) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(command).inheritIO().start();
        assertEquals(0, p.waitFor(), String.join(" ", command));
    }

    private static SignatureToken token(CallbackHandler pin) {
        List tokens = LibraryLocator.getInstance().findLibraries();
        assertEquals(1, tokens.size());
        SignatureToken token = (SignatureToken) tokens.get(0);
        token.setCallbackHandler(pin);
        return token;
    }

    private static CallbackHandler pin(String pin) {
        return callbacks -> ((PasswordCallback) callbacks[0]).setPassword(pin.toCharArray());
    }

    @Test
    void signsWithTheKeyOfAFoundToken() throws Exception {
        SignatureToken token = token(pin("1234"));
        assertEquals("eToken", token.getName());
        token.setCertificateFilter(CertificateUtils::hasQcCompliance);
        token.login();
        try {
            SignatureToken.KeyEntry entry = (SignatureToken.KeyEntry) token.getKeyEntries().get(0);
            assertEquals(fixtures.certificate, entry.getCertificate());
            Container2 c = SigningFixtures.container("Sutartis");
            byte[] xml = ContainerSigner.sign(c, SigningFixtures.mainAndMetadata(), entry.getCertificate(), entry.getPrivateKey());
            assertNotNull(SigningFixtures.verify(c, xml, fixtures.certificate));
        } finally {
            token.logout();
        }
    }

    @Test
    void wrongPinAndCancelledPromptGiveTheirCodes() {
        assertEquals(TokenException.ErrorCode.BAD_PIN, loginError(pin("0000")));
        assertEquals(TokenException.ErrorCode.USER_CANCELLED, loginError(callbacks -> {
            throw new IOException("USER_CANCELLED");
        }));
    }

    private static TokenException.ErrorCode loginError(CallbackHandler handler) {
        SignatureToken token = token(handler);
        try {
            return assertThrows(TokenException.class, token::login).getTokenErrorCode();
        } finally {
            // a failed login leaves its provider registered until the next login or logout
            token.logout();
        }
    }
}
