/*
 * Opens a URL in the default browser through java.awt.Desktop where browsing is supported, and
 * otherwise by starting a platform command chosen from the os.name property.
 */
package app.scanner;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Opens a URL in the system's web browser.
 */
public final class BrowserLauncher {

    private BrowserLauncher() {
    }

    /**
     * Uses the desktop's browse action where there is one, otherwise the platform's open command.
     */
    public static void open(URL url) throws IOException {
        // Both checks are needed: getDesktop throws when no desktop is supported, and browse
        // throws when the BROWSE action is missing.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            try {
                Desktop.getDesktop().browse(url.toURI());
                return;
            } catch (URISyntaxException e) {
                // A URL that is not a valid URI, such as one containing a raw space, is reported
                // as an IOException with the parse error as its cause.
                throw new IOException(e);
            }
        }
        // Lowercased so that "Windows 10" or "Mac OS X" match the prefixes; any other name, such
        // as "linux", falls through to xdg-open.
        String os = System.getProperty("os.name").toLowerCase();
        String[] command;
        if (os.startsWith("windows")) {
            command = new String[] {"rundll32", "url.dll,FileProtocolHandler", url.toString()};
        } else if (os.startsWith("mac")) {
            command = new String[] {"open", url.toString()};
        } else {
            command = new String[] {"xdg-open", url.toString()};
        }
        // The process is started and not waited for, so its exit status is ignored; an IOException
        // is thrown if the command cannot be started.
        new ProcessBuilder(command).start();
    }
}
