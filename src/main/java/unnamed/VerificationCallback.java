/*
 * Three notifications: copying started, a progress value, and verification done.
 */
package unnamed;

/** Told how the copy and verification of splits goes. */
public interface VerificationCallback {
    void onCopyStarted();

    void onProgress(int progress);

    void onVerified();
}
