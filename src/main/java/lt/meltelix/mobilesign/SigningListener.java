package lt.meltelix.mobilesign;

import java.util.EventListener;

/**
 * Callbacks run on the thread that loads the key store or signs. isCancelRequested is polled once
 * per timeout interval while a timed signing waits.
 */
public interface SigningListener extends EventListener {

    /**
     * Called when the key store is loaded, just before the certificate is requested
     * from the signature service.
     */
    void onSessionStart();

    /**
     * Called just before the signing request is sent to the signature service.
     */
    void onSignStart();

    /**
     * Returns status of cancel request.
     *
     * @return true if user cancelled process by some means
     */
    boolean isCancelRequested();

    /**
     * Called after signing has finished, whether it succeeded or not.
     */
    void onSignEnd();

}
