package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

/**
 * Registered for the TS 102 204 schema type "AdditionalServiceType"; the client sends and reads none of its members.
 */
public class AdditionalServiceType implements Serializable {
}
