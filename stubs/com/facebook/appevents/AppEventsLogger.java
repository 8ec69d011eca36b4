// Stand-in for Facebook's AppEventsLogger (com.facebook.android:facebook-core, which needs a
// Facebook app id): records each event it is given in the log (tag "AppEvents").
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    /**
     * Ignores the context, and every logger only writes to the log and sends nothing.
     */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i("AppEvents", "Logging event: name=" + eventName + ", params=" + parameters);
    }
}
