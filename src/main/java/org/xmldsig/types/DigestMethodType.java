package org.xmldsig.types;

import java.io.Serializable;

/**
 * Registered for the XML-DSig schema type "DigestMethodType"; the client sends and reads none of its members.
 */
public class DigestMethodType implements Serializable {
}
