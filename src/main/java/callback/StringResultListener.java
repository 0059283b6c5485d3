/*
 * Callback that only reports a failed request, given as a text message.
 */
package callback;

/**
 * A request's failure, reported as text.
 */
public interface StringResultListener {
    void onAdjustError(String error);
}
