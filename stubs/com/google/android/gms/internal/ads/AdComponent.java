// Stand-in for a Google Mobile Ads internal (not served): the component of one mediated ad.
package com.google.android.gms.internal.ads;

public class AdComponent {
    public final Lifecycle lifecycle = new Lifecycle();
    public f91 listener;
    public Object result;

    public Lifecycle lifecycle() {
        return lifecycle;
    }

    public f91 listener() {
        return listener;
    }

    public Object result() {
        return result;
    }

    public static class Lifecycle {
        public final java.util.List<Object> observers = new java.util.ArrayList<>();

        public void register(Object observer, java.util.concurrent.Executor executor) {
            observers.add(observer);
        }
    }
}
