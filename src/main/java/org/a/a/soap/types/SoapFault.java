package org.a.a.soap.types;

import java.io.Serializable;

/**
 * Registered for the SOAP 1.2 envelope schema type "Fault"; the client sends and reads none of its members.
 */
public class SoapFault implements Serializable {
}
