// Stand-in for Play Core's split install (com.google.android.play:core, not served): the state of an install session.
package com.google.android.play.core.splitinstall;

public class SplitInstallSessionState {
    public final int sessionId;
    public final int status;

    public SplitInstallSessionState(int sessionId, int status) {
        this.sessionId = sessionId;
        this.status = status;
    }
}
