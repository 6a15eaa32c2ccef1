package lt.meltelix.eformfiller.dsc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.activation.DataHandler;
import javax.jws.WebService;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.ws.Endpoint;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lt.meltelix.eformfiller.dsc.DocumentSigner.OperationStatus;
import lt.meltelix.eformfiller.dsc.ws.IMdocUploadService;

/** Uploads through the host's call against the upload server stand-in (stubs/upload), under an X display (Xvfb). */
class UploadTest {

    /**
     * Shared by both tests; it is set once after the host library is loaded.
     */
    private static DocumentSigner signer;

    @TempDir
    File dir;

    @BeforeAll
    static void start() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless(), "needs an X display");
        HostStandIn.load();
        signer = DocumentSigner.getInstance();
    }

    @Test
    void uploadsAfterAWrongPasswordAndFillsInTheSavedLogin() throws Exception {
        File received = new File(dir, "received");
        String address = startServer(received);
        // The Random is seeded with 1, so the 300000 bytes are the same on every run.
        byte[] content = new byte[300000];
        new Random(1).nextBytes(content);
        File container = new File(dir, "signed.adoc");
        Files.write(container.toPath(), content);

        Future<OperationStatus> status = HostStandIn.call(() -> signer.sendContainer(0, HostStandIn.open(container, "r"), address));
        Dialog login = HostStandIn.dialog("Log in - 127.0.0.1");
        HostStandIn.fill(login, "jonas", "wrong");
        HostStandIn.click(login, "OK");
        // A wrong password shows an error; after OK the same login dialog is shown again.
        HostStandIn.click(HostStandIn.dialog("Wrong user name or password."), "OK");
        // The dialog found here is the same window as login, so login is filled again below.
        HostStandIn.dialog("Log in - 127.0.0.1");
        HostStandIn.fill(login, "jonas", "slaptas");
        // The first showing check box in the login dialog is ticked before OK; the second upload's
        // login is expected to come back filled in.
        SwingUtilities.invokeAndWait(() -> HostStandIn.find(login, JCheckBox.class).get(0).setSelected(true));
        HostStandIn.click(login, "OK");
        HostStandIn.click(HostStandIn.dialog("The document was sent."), "OK");
        assertEquals(OperationStatus.SUCCEEDED, status.get(30, TimeUnit.SECONDS));
        // Only the second, correct login may reach the server, so exactly one file is stored,
        // equal to the original bytes.
        File[] stored = received.listFiles();
        assertEquals(1, stored.length);
        assertArrayEquals(content, Files.readAllBytes(stored[0].toPath()));

        status = HostStandIn.call(() -> signer.sendContainer(0, HostStandIn.open(container, "r"), address));
        Dialog again = HostStandIn.dialog("Log in - 127.0.0.1");
        // text() also reads text fields, so it shows both the user name and the password placed in
        // the fields.
        String text = HostStandIn.text(again);
        assertTrue(text.contains("jonas") && text.contains("slaptas"), text);
        HostStandIn.click(again, "OK");
        HostStandIn.click(HostStandIn.dialog("The document was sent."), "OK");
        assertEquals(OperationStatus.SUCCEEDED, status.get(30, TimeUnit.SECONDS));
    }

    @Test
    void networkErrorAsksForTheLoginAgain() throws Exception {
        int port;
        // Binding to port 0 gets a free port. Closing the socket at once leaves nothing listening
        // there, so the upload's connection fails.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        File container = new File(dir, "signed.adoc");
        Files.write(container.toPath(), new byte[] {1, 2, 3});
        String address = "http://127.0.0.1:" + port + "/MdocUploadService.svc";
        Future<OperationStatus> status = HostStandIn.call(() -> signer.sendContainer(0, HostStandIn.open(container, "r"), address));
        Dialog login = HostStandIn.dialog("Log in - 127.0.0.1");
        HostStandIn.fill(login, "jonas", "slaptas");
        HostStandIn.click(login, "OK");
        HostStandIn.click(HostStandIn.dialog("network error"), "OK");
        // After a network error the login is asked for again; Cancel ends the call with ABORTED.
        HostStandIn.click(HostStandIn.dialog("Log in - 127.0.0.1"), "Cancel");
        assertEquals(OperationStatus.ABORTED, status.get(30, TimeUnit.SECONDS));
    }

    /** Compiles and starts the stand-in with its own settings, storing into the given folder, on a free port. */
    private String startServer(File received) throws Exception {
        File classes = new File(dir, "stand-in");
        String path = Stream.of(IMdocUploadService.class, WebService.class, Endpoint.class, DataHandler.class, XmlElement.class)
                .map(type -> type.getProtectionDomain().getCodeSource().getLocation().getPath()).collect(Collectors.joining(File.pathSeparator));
        // A non-zero result from the compiler fails the test here.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-nowarn", "-encoding", "UTF-8", "-d", classes.getPath(), "-cp", path,
                "stubs/upload/UploadStandIn.java"));
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(new File("stubs/upload/upload.properties").toPath())) {
            settings.load(in);
        }
        // Port 0 lets the system pick a free port; the folder is replaced with this test's own
        // temporary one.
        settings.setProperty("port", "0");
        settings.setProperty("folder", received.getPath());
        // The test's class loader is the parent, so the shared types resolve to the classes the
        // test already uses.
        Class<?> type = new URLClassLoader(new URL[] {classes.toURI().toURL()}, getClass().getClassLoader()).loadClass("UploadStandIn");
        return (String) type.getMethod("start").invoke(type.getConstructor(Properties.class).newInstance(settings));
    }
}
