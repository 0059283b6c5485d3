/*
 * This is the error channel of ConnectTask and SendMailTask, which always pass a non-null message.
 */
package mail;

public interface FailureCallback {
    void onFailure(String errorMessage);
}
