/*
 * Checks that a validation error's message joins its code's text, its parameters and a wrapped
 * cause's message, that codes fall back to fixed text or their own name, and that malformed XML
 * given to the DOM parser comes back as a conversion exception carrying the XML read error code
 * and its cause.
 */
package lt.meltelix.app.error;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import lt.meltelix.app.util.ConversionException;
import lt.meltelix.app.util.DomUtils;

class ValidationErrorTest {

    @Test
    void messageTakesTheParametersAndTheParentMessage() {
        ValidationError cause = new ValidationError(ValidationError.ContainerError.SUB_CONTAINER_DECLARED_NONEXISTING_ENTRY, "main.ffdata");
        // The expected text holds only the first of the two parameters, and the cause's sentence
        // follows the outer one, each ending with a period.
        ValidationError error = new ValidationError(ValidationError.ContainerError.CONTAINER_INVALID_REQUIRED_ENTRY, cause,
                "META-INF/relations.xml", "doc.adoc");
        assertEquals("A required container entry is not valid: META-INF/relations.xml. A declared entry does not exist: main.ffdata.",
                error.getMessage());
    }

    @Test
    void messageWithoutParametersOrTextFallsBack() {
        assertEquals("Unknown error.", new ValidationError(ValidationError.GeneralError.UNKNOWN_ERROR).getMessage());
        // a code without text reads as its name
        assertEquals("CERT_SELF_SIGNED", new ValidationError(ValidationError.CertificateError.CERT_SELF_SIGNED).getMessage());
    }

    @Test
    void badXmlGivesAConversionException() {
        // The unclosed b element makes the input malformed.
        ConversionException e = assertThrows(ConversionException.class, () -> DomUtils.parse("<a><b></a>"));
        assertEquals(ValidationError.XmlError.XML_READ_FROM_XML_SOURCE_FAILED, e.getDetail().getCode());
        assertNotNull(e.getCause());
    }
}
