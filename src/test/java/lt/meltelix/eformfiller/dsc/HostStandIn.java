package lt.meltelix.eformfiller.dsc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test side of the host stand-in (stubs/host): loads its JNI library with the registry and the
 * special folder in a temporary folder, opens files to descriptors as the launcher does, and acts
 * on the dialogs that the host's calls show.
 */
final class HostStandIn {

    /**
     * Set after the first successful load so that later calls from any test class neither load the
     * library again nor move the folder properties.
     */
    private static boolean loaded;
    /**
     * Holds every opened file so that its descriptor stays open while the host reads or writes
     * through it.
     */
    private static final List<RandomAccessFile> OPEN = new ArrayList<RandomAccessFile>();

    private HostStandIn() {
    }

    static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        Path dir = Files.createTempDirectory("dschost");
        String lib = System.getProperty("dsc.host.lib");
        if (lib == null) {
            lib = dir.resolve("libdschost.so").toString();
            if (new ProcessBuilder("sh", "stubs/host/build.sh", dir.toString()).inheritIO().start().waitFor() != 0) {
                throw new IllegalStateException("stubs/host/build.sh failed");
            }
        }
        System.load(lib);
        // The registry and the special folder sit under the same temporary folder, so each JVM run
        // uses fresh ones.
        System.setProperty("dsc.registry.dir", dir.resolve("registry").toString());
        System.setProperty("dsc.appdata", dir.resolve("appdata").toString());
        loaded = true;
    }

    /** Opens a file and returns its descriptor, the stream handle the host passes. */
    static long open(File file, String mode) throws IOException {
        OPEN.add(new RandomAccessFile(file, mode));
        // The links in /proc/self/fd name real paths, so the file is compared by its real path.
        Path real = file.toPath().toRealPath();
        long found = -1;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                if (Files.readSymbolicLink(fd.toPath()).equals(real)) {
                    // If the same file is open more than once, the highest matching number is
                    // returned. -1 means that nothing matched.
                    found = Math.max(found, Long.parseLong(fd.getName()));
                }
            } catch (IOException gone) {
            }
        }
        return found;
    }

    /** Runs a host call on its own thread, as a native host thread would. */
    static <T> Future<T> call(Callable<T> call) {
        // Each call gets a new single-thread executor, so two calls never share a thread.
        return Executors.newSingleThreadExecutor().submit(call);
    }

    /** Waits for a showing modal dialog whose text contains the given text. */
    static Dialog dialog(String text) throws InterruptedException {
        // Polls 400 times at 50 ms, about 20 seconds, before failing.
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof Dialog && window.isShowing() && text(window).contains(text)) {
                    return (Dialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog with " + text);
    }

    /** The texts of the labels, buttons, text fields and option panes in a component. */
    static String text(Component component) {
        StringBuilder text = new StringBuilder();
        // Only visible labels count, so text on hidden wizard pages does not match.
        if (component instanceof JLabel && component.isVisible()) {
            text.append(((JLabel) component).getText());
        } else if (component instanceof AbstractButton) {
            text.append(((AbstractButton) component).getText());
        } else if (component instanceof JTextComponent) {
            text.append(((JTextComponent) component).getText());
        } else if (component instanceof JOptionPane) {
            text.append(((JOptionPane) component).getMessage());
        }
        if (component instanceof Dialog) {
            text.append(((Dialog) component).getTitle());
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                text.append('\n').append(text(child));
            }
        }
        return text.toString();
    }

    static <T extends Component> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : container.getComponents()) {
            // Only showing components are returned, so fill and click act on the page that is
            // showing now.
            if (type.isInstance(child) && child.isShowing()) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** Presses a button later on the event thread, since it may open a modal dialog. */
    static void click(Container container, String label) {
        for (final AbstractButton button : find(container, AbstractButton.class)) {
            if (label.equals(button.getText())) {
                SwingUtilities.invokeLater(button::doClick);
                return;
            }
        }
        throw new AssertionError("no button " + label + " in " + text(container));
    }

    /** Types the texts into the showing text fields, in order. */
    static void fill(Container container, String... texts) throws Exception {
        // The fields take the texts by position in find's tree order. More texts than fields
        // throws on the event thread.
        List<JTextComponent> fields = find(container, JTextComponent.class);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < texts.length; i++) {
                fields.get(i).setText(texts[i]);
            }
        });
    }
}
