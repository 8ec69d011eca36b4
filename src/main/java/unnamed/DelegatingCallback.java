/*
 * Forwards each callback to a replaceable f91 listener, and drops the call when no listener is
 * set. Four callbacks (X, Y4, g0 and s) also notify an hv2 reporter after forwarding. Every method
 * is synchronized on this object, so a swap through g7 or J5 cannot interleave with a forward. X
 * and Y4 set reporter.a under the reporter's own lock, and Y4 reports only while that flag is
 * false. After X or an earlier Y4 has fired, a later Y4 adds no second report.
 */
package unnamed;

import com.google.android.gms.internal.ads.*;

import android.os.Bundle;

public final class DelegatingCallback extends i91 implements a22 {
    /**
     * Target of every forward; while it is null, callbacks are silently dropped until g7 sets it.
     */
    public f91 listener;
    /**
     * Set through J5 and consulted only by X, Y4, g0 and s, each time after the listener call.
     */
    public hv2 reporter;

    /**
     * Like the other forwards here, this reads the listener once into a local and calls it only if
     * it is non-null.
     */
    @Override
    public final synchronized void B() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.B();
        }
    }

    @Override
    public final synchronized void B3(String str) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.B3(str);
        }
    }

    @Override
    public final synchronized void E() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.E();
        }
    }

    @Override
    public final synchronized void H1(String str) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.H1(str);
        }
    }

    @Override
    public final synchronized void I3(of1 event) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.I3(event);
        }
    }

    /**
     * Only stores the reporter; the listener is not told.
     */
    @Override
    public final synchronized void J5(hv2 reporter) {
        this.reporter = reporter;
    }

    @Override
    public final synchronized void K() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.K();
        }
    }

    @Override
    public final synchronized void K2(bj4 error) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.K2(error);
        }
    }

    @Override
    public final synchronized void P() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.P();
        }
    }

    @Override
    public final synchronized void V2() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.V2();
        }
    }

    @Override
    public final synchronized void W(pf1 item) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.W(item);
        }
    }

    /**
     * The flag is set and the error reported even if Y4 already reported, so X can report after Y4
     * but not the other way round.
     */
    @Override
    public final synchronized void X(bj4 error) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.X(error);
        }
        hv2 reporter = this.reporter;
        if (reporter != null) {
            synchronized (reporter) {
                reporter.a = true;
                reporter.b(error);
            }
        }
    }

    @Override
    public final synchronized void X0() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.X0();
        }
    }

    /**
     * When str is null, the description comes from gv2.c using reporter.b.a and the code. For
     * example, Y4(3, null) with the flag clear sets the flag and reports bj4(3, that description,
     * "undefined", null, null).
     */
    @Override
    public final synchronized void Y4(int errorCode, String str) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.Y4(errorCode, str);
        }
        hv2 reporter = this.reporter;
        if (reporter != null) {
            synchronized (reporter) {
                // The check and the set happen together under the reporter's lock, so of two Y4
                // calls only the first reports.
                if (!reporter.a) {
                    reporter.a = true;
                    String description = str;
                    if (str == null) {
                        description = gv2.c(reporter.b.a, errorCode);
                    }
                    reporter.b(new bj4(errorCode, description, "undefined", null, null));
                }
            }
        }
    }

    @Override
    public final synchronized void a0() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.a0();
        }
    }

    @Override
    public final synchronized void b0(Bundle bundle) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.b0(bundle);
        }
    }

    @Override
    public final synchronized void c0() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.c0();
        }
    }

    /**
     * Unlike X and Y4, this passes the bare code to reporter.a(int) and does not take the
     * reporter's lock here.
     */
    @Override
    public final synchronized void g0(int errorCode) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.g0(errorCode);
        }
        hv2 reporter = this.reporter;
        if (reporter != null) {
            reporter.a(errorCode);
        }
    }

    /**
     * Replaces the listener; passing null stops all forwarding.
     */
    public final synchronized void g7(f91 listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void k() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.k();
        }
    }

    @Override
    public final synchronized void q4(int i) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.q4(i);
        }
    }

    /**
     * After forwarding, this signals the reporter's c field with b(null) while holding the
     * reporter's lock.
     */
    @Override
    public final synchronized void s() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.s();
        }
        hv2 reporter = this.reporter;
        if (reporter != null) {
            synchronized (reporter) {
                reporter.c.b(null);
            }
        }
    }

    @Override
    public final synchronized void t(String str, String str2) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.t(str, str2);
        }
    }

    @Override
    public final synchronized void t5(k91 value) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.t5(value);
        }
    }

    @Override
    public final synchronized void u0(c21 target, String str) {
        f91 listener = this.listener;
        if (listener != null) {
            listener.u0(target, str);
        }
    }

    @Override
    public final synchronized void z0() {
        f91 listener = this.listener;
        if (listener != null) {
            listener.z0();
        }
    }
}
