/*
 * Provides the billing manager and the quota manager, each built around the application; every
 * call builds a new object.
 */
package unnamed;

import android.app.Application;

/**
 * The app's module: builds the billing manager and the daily quota manager for SingletonComponent.
 */
public final class AppModule {

    public BillingManager provideBillingManager(Application app) {
        // 254: every argument after the context takes its default
        return new BillingManager(app, null, null, null, false, null, null, null, 254);
    }

    public QuotaManager provideQuotaManager(Application app) {
        return new QuotaManager(app);
    }
}
