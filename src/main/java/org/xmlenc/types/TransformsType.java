package org.xmlenc.types;

import java.io.Serializable;

/**
 * Registered for the XML-Enc schema type "TransformsType"; the client sends and reads none of its members.
 */
public class TransformsType implements Serializable {
}
