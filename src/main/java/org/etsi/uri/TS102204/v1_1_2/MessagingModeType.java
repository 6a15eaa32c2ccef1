package org.etsi.uri.TS102204.v1_1_2;

import java.io.Serializable;

/**
 * The TS 102 204 messaging modes, in the enumeration form that Axis serializes through toString
 * and reads back through fromString.
 */
public class MessagingModeType implements Serializable {

    private final String value;

    public static final MessagingModeType synch = new MessagingModeType("synch");
    public static final MessagingModeType asynchClientServer = new MessagingModeType("asynchClientServer");
    public static final MessagingModeType asynchServerServer = new MessagingModeType("asynchServerServer");

    protected MessagingModeType(String value) {
        this.value = value;
    }

    public static MessagingModeType fromString(String value) {
        for (MessagingModeType mode : new MessagingModeType[] {synch, asynchClientServer, asynchServerServer}) {
            if (mode.value.equals(value)) {
                return mode;
            }
        }
        throw new IllegalArgumentException(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
