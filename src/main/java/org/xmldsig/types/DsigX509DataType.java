package org.xmldsig.types;

import java.io.Serializable;

/**
 * Registered for the XML-DSig schema type "X509DataType"; the client sends and reads none of its members.
 */
public class DsigX509DataType implements Serializable {
}
