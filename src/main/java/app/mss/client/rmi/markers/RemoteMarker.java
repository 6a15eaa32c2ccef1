package app.mss.client.rmi.markers;

import java.rmi.Remote;

/**
 * A remote marker interface.
 */
public interface RemoteMarker extends Remote {

}
