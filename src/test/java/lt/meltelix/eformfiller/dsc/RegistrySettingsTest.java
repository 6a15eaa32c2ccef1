package lt.meltelix.eformfiller.dsc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Settings kept encrypted in the registry of the host stand-in. */
class RegistrySettingsTest {

    @BeforeAll
    static void load() throws Exception {
        HostStandIn.load();
    }

    @Test
    void valuesReadBackAsWrittenUntilDeleted() throws Exception {
        RegistrySettings settings = RegistrySettings.getInstance();
        byte[] value = "17 bytes of value".getBytes(StandardCharsets.UTF_8);
        settings.writeValue("host.example", value);
        assertArrayEquals(value, settings.readValue("host.example"));
        assertNull(settings.readValue("other.example"));
        settings.deleteValue("host.example");
        // The second delete of a name that is already gone must not throw.
        settings.deleteValue("host.example");
        assertNull(settings.readValue("host.example"));
    }
}
