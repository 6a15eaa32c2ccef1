/*
 * Stand-in for the native form-filling host: loads the host's JNI library (libdschost.so), opens
 * the files as the host does and calls DocumentSigner's public methods with their file descriptors
 * and window handles, then prints the returned status.
 * Usage: DscHost [--host-window] [--lang xx] sign IN OUT | send IN URL | extract IN OUT | info IN
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import lt.meltelix.eformfiller.dsc.DocumentSigner;
import lt.meltelix.eformfiller.dsc.jni.GUIUtils;

public final class DscHost {

    private static final List<RandomAccessFile> OPEN = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        PrintStream out = System.out; // DocumentSigner sends System.out to its log
        System.load(new File(System.getProperty("dsc.host.lib", "target/host/libdschost.so")).getAbsolutePath());
        long owner = 0;
        String language = null;
        int i = 0;
        for (; args[i].startsWith("--"); i++) {
            if (args[i].equals("--lang")) {
                language = args[++i];
            } else if (args[i].equals("--host-window")) {
                owner = showHostWindow();
            }
        }
        DocumentSigner signer = DocumentSigner.getInstance();
        if (language != null) {
            signer.setUILanguage(language);
        }
        long input = open(args[i + 1], "r");
        Object status;
        switch (args[i]) {
            case "sign":
                Files.write(Path.of(args[i + 2]), new byte[0]);
                status = signer.signDocument(owner, input, open(args[i + 2], "rw"));
                break;
            case "send":
                status = signer.sendContainer(owner, input, args[i + 2]);
                break;
            case "extract":
                DocumentSigner.ExtractionResult result = signer.extractDocument(owner, input);
                if (result.getFile() != null) {
                    try (InputStream in = result.getFile().getInputStream()) {
                        Files.copy(in, Path.of(args[i + 2]), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                status = result.getStatus();
                break;
            case "info":
                status = signer.displaySignatureInfo(owner, input);
                break;
            default:
                throw new IllegalArgumentException(args[i]);
        }
        out.println(status);
        DocumentSigner.exitJavaSystem(status.toString().startsWith("SUCCEEDED") ? 0 : status == DocumentSigner.OperationStatus.ABORTED ? 1 : 2);
    }

    /**
     * Opens a file as the host does and returns its descriptor number: the newest entry of
     * /proc/self/fd that points at it. The file stays open until the process ends.
     */
    private static long open(String name, String mode) throws IOException {
        OPEN.add(new RandomAccessFile(name, mode));
        Path real = Path.of(name).toRealPath();
        long found = -1;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(real)) {
                    found = Math.max(found, Long.parseLong(fd.getName()));
                }
            } catch (IOException gone) {
            }
        }
        return found;
    }

    /** Shows a window that plays the host's main window and returns its X window id. */
    private static long showHostWindow() throws Exception {
        Canvas canvas = new Canvas();
        JFrame frame = new JFrame(System.getProperty("dsc.host.title", "Form host"));
        SwingUtilities.invokeAndWait(() -> {
            frame.add(canvas, BorderLayout.CENTER);
            frame.setSize(640, 480);
            frame.setVisible(true);
        });
        Method handle = GUIUtils.class.getDeclaredMethod("getCanvasWindowHandle", Canvas.class);
        handle.setAccessible(true);
        return (Long) handle.invoke(null, canvas);
    }
}
