package org.a.a.xmlenc.types;

import java.io.Serializable;

/**
 * Registered for the XML-Enc schema type "EncryptedDataType"; the client sends and reads none of its members.
 */
public class EncEncryptedDataType implements Serializable {
}
