package lt.meltelix.mss.client;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import javax.tools.ToolProvider;

/**
 * Test side of the MSSP stand-in (stubs/mssp): compiles it into a temporary folder, starts it once
 * with its own settings and points the program's MSS settings at it.
 */
public final class MssStandIn {

    /**
     * The phone number used as the signer's key alias in tests.
     */
    public static final String PHONE = "+37060000001";
    public static final String CODE = "38001010001";

    private static Map<String, String> seen;

    private MssStandIn() {
    }

    /** Starts the stand-in if needed and returns what it records of the requests. */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, String> start() throws Exception {
        if (seen == null) {
            File dir = Files.createTempDirectory("mssp").toFile();
            String bc = new File(Class.forName("org.bouncycastle.x509.X509V3CertificateGenerator")
                    .getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
            if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-encoding", "UTF-8", "-d", dir.getPath(), "-cp", bc,
                    "stubs/mssp/MsspStandIn.java") != 0) {
                throw new IllegalStateException("stubs/mssp/MsspStandIn.java does not compile");
            }
            Properties settings = new Properties();
            try (InputStream in = new FileInputStream("stubs/mssp/mssp.properties")) {
                settings.load(in);
            }
            // The test's class loader is the parent, so BouncyCastle and shared types are the ones
            // already loaded.
            Class<?> type = new URLClassLoader(new URL[] {dir.toURI().toURL()}, MssStandIn.class.getClassLoader())
                    .loadClass("MsspStandIn");
            Object server = type.getConstructor(Properties.class).newInstance(settings);
            String url = (String) type.getMethod("start").invoke(server);
            // The service names are appended directly to the URL that start returns.
            System.setProperty("mss.registration.url", url + "MSS_Registration");
            System.setProperty("mss.signature.url", url + "MSS_Signature");
            System.setProperty("mss.ap.password", settings.getProperty("ap.password"));
            seen = (Map<String, String>) type.getField("seen").get(server);
        }
        return seen;
    }
}
