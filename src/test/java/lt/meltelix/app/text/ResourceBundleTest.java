/*
 * Writes XML property bundles for this test class next to its compiled class file. It then checks
 * that the project's ResourceBundle fills object fields in the chosen language, falls back to the
 * base file for other languages, fails on missing keys or bundles, and injects annotated static
 * fields. The locale is static state, so it is saved per test instance and restored after each
 * test.
 */
package lt.meltelix.app.text;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ResourceBundleTest {

    /**
     * Its fields are filled from the keys Label.title and Label.tip: the simple class name and the
     * field name joined by a dot.
     */
    static class Label {
        String title;
        String tip;
    }

    static class Incomplete {
        String title;
        /**
         * No bundle holds Incomplete.missing, so creating this class must fail.
         */
        String missing;
    }

    /**
     * An annotated top-level field uses its own name, header, as its key.
     */
    @ResourceField
    static String header;

    /**
     * Annotated nested class whose static fields take keys prefixed with the class name, such as
     * Texts.footer.
     */
    @ResourceField
    static class Texts {
        static String footer;
    }

    private final Locale saved = ResourceBundle.getLocale();

    /** Writes this class's bundles (base and Lithuanian) next to the compiled test class. */
    @BeforeAll
    static void writeBundles() throws Exception {
        // Finds the class file's folder from its URL, which works only when the classes sit in a
        // directory and not in a jar. The file names join the class name, _res, an optional
        // language suffix and .properties.xml.
        Path dir = Paths.get(ResourceBundleTest.class.getResource("ResourceBundleTest.class").toURI()).getParent();
        write(dir.resolve("ResourceBundleTest_res.properties.xml"),
                "<entry key=\"Label.title\">Title</entry><entry key=\"Label.tip\">Tip</entry>"
                + "<entry key=\"Incomplete.title\">Title</entry>"
                + "<entry key=\"header\">Header</entry><entry key=\"Texts.footer\">Footer</entry>");
        // The Lithuanian file holds only the two Label keys.
        write(dir.resolve("ResourceBundleTest_res_lt.properties.xml"),
                "<entry key=\"Label.title\">Pavadinimas</entry><entry key=\"Label.tip\">Patarimas</entry>");
    }

    private static void write(Path file, String entries) throws Exception {
        Files.write(file, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<!DOCTYPE properties SYSTEM \"http://java.sun.com/dtd/properties.dtd\">"
                + "<properties>" + entries + "</properties>").getBytes(StandardCharsets.UTF_8));
    }

    @AfterEach
    void restoreLocale() {
        // Only the language is restored; any country or variant of the saved locale is dropped.
        ResourceBundle.setLocale(saved.getLanguage());
    }

    @Test
    void fillsLabelsInTheChosenLanguage() {
        ResourceBundle.setLocale("lt");
        Label lt = (Label) ResourceBundle.getBundle(ResourceBundleTest.class).createInstance(Label.class);
        assertEquals("Pavadinimas", lt.title);
        assertEquals("Patarimas", lt.tip);
        assertEquals("lt", ResourceBundle.getLanguage());

        // a language without its own file falls back to the base file
        ResourceBundle.setLocale("de");
        Label de = (Label) ResourceBundle.getBundle(ResourceBundleTest.class).createInstance(Label.class);
        assertEquals("Title", de.title);
    }

    @Test
    void missingKeyAndMissingBundleFail() {
        ResourceBundle.setLocale("en");
        ResourceBundle bundle = ResourceBundle.getBundle(ResourceBundleTest.class);
        // A missing key gives null from getString, while createInstance throws with the key's name
        // in its message.
        assertNull(bundle.getString("nothing"));
        RuntimeException e = assertThrows(RuntimeException.class, () -> bundle.createInstance(Incomplete.class));
        assertTrue(e.getMessage().contains("Incomplete.missing"), e.getMessage());
        assertThrows(RuntimeException.class, () -> ResourceBundle.getBundle(Label.class));
    }

    @Test
    void injectsAnnotatedStaticFieldsAndNestedClasses() {
        ResourceBundle.setLocale("en");
        ResourceBundle.injectResources(ResourceBundleTest.class);
        assertEquals("Header", header);
        assertEquals("Footer", Texts.footer);
    }
}
