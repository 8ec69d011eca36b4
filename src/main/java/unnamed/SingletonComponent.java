/*
 * Dagger Hilt application-level graph that holds app-wide objects, each created on first request
 * and shared after that. It also builds the nested activity-retained, activity, fragment,
 * view-model and service components, and all of them reach back into this outer instance for those
 * shared objects. Each of the seven getters uses a double-checked MemoizedSentinel, so
 * construction happens once even when calls run concurrently. Injection methods assign fields on
 * Android classes. View models come from string-keyed provider maps that Hilt's factory consults.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import co.solvaza.soundtouch.MyApplication;
import co.solvaza.soundtouch.services.ClearTasksService;
import co.solvaza.soundtouch.views.directstore.DirectStoreOneActivity;
import co.solvaza.soundtouch.views.directstore.DirectStoreTwoActivity;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.MainViewModel;
import co.solvaza.soundtouch.views.main.mymusic.MyMusicViewModel;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment;
import co.solvaza.soundtouch.views.main.mymusic.listmymusic.ListMyMusicFragment;
import co.solvaza.soundtouch.views.main.mymusic.listrecordedfiles.ListRecordedFilesFragment;
import co.solvaza.soundtouch.views.main.mymusic.mainmusic.MainMyMusicFragment;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;
import co.solvaza.soundtouch.views.settings.SettingsActivity;
import co.solvaza.soundtouch.views.settings.StoreTabFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class SingletonComponent extends ComponentBase {
    /**
     * Both modules are kept for the component's lifetime. Getters that need the Application read
     * it from applicationContextModule each time they build.
     */
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;
    /**
     * Each of the seven object fields starts as its own MemoizedSentinel and is replaced once by
     * the built object. Volatile lets a thread that skips the lock see the finished value.
     */
    public volatile Object adsManager = new MemoizedSentinel();
    public volatile Object billingManager = new MemoizedSentinel();
    public volatile Object myHTTPD = new MemoizedSentinel();
    public volatile Object mySharePreference = new MemoizedSentinel();
    public volatile Object reviewManager = new MemoizedSentinel();
    public volatile Object quotaManager = new MemoizedSentinel();
    public volatile Object deviceManager = new MemoizedSentinel();
    /**
     * Filled on first use by ViewModelProviderFactory without a lock. Two threads may each store a
     * ProviderFactory, but ids 0 and 1 both end in memoized getters, so either one returns the
     * same objects.
     */
    public volatile Provider<AdManager> deviceManagerProvider;
    public volatile Provider<Application> applicationProvider;
    public volatile Provider<MyHTTPD> myHTTPDProvider;

    /**
     * Nothing is built here; each shared object is made on its first getter call.
     */
    public SingletonComponent(ApplicationContextModule applicationContextModule, AppModule appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
    }

    /**
     * Assigns five shared objects to the application. The result of getMyHTTPD is dropped, so that
     * call only makes sure the server object exists once the application is injected.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
        myApplication.adsManager = getAdsManager();
        myApplication.billingClientManager = getBillingManager();
        getMyHTTPD();
        myApplication.mySharePreference = getMySharePreference();
        myApplication.ratingManager = getReviewManager();
        myApplication.quotaManager = getQuotaManager();
    }

    /**
     * Each call hands out a new builder, and each build makes a separate retained component with
     * its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder();
    }

    /**
     * Services work the same way: one new builder per call and one component per service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceBuilder();
    }

    /**
     * Double-checked creation: the volatile field is read once, and if it still holds the sentinel
     * the thread locks on that sentinel object. All racing callers therefore share one lock, and
     * the field is read again before anything is built.
     */
    public final AdsManager getAdsManager() {
        Object instance = adsManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = adsManager;
                if (current instanceof MemoizedSentinel) {
                    AppModule module = appModule;
                    // The Application is fetched from the module on every build; requireNonNull
                    // fails only if appModule was null.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(application, "app");
                    // GlobalScope is handed in, so work that the AdsManager launches there is not
                    // tied to any Activity or to this component.
                    CoroutineScope scope = GlobalScope.INSTANCE;
                    // Both ad ids are read from the application's string resources, and each is
                    // checked for null right after it is read.
                    String interstitialId = application.getString(2131755118);
                    Intrinsics.checkNotNullExpressionValue(interstitialId, "app.getString(R.string.interstitial_ads_id)");
                    String bannerId = application.getString(2131755047);
                    Intrinsics.checkNotNullExpressionValue(bannerId, "app.getString(R.string.banner_ads_id)");
                    current = new AdsManager(application, scope, true, false, interstitialId, bannerId, null);
                    // reentrantCheck throws if building the object already stored a different
                    // value in this field, which would mean the getter recursed into itself;
                    // otherwise the new object is published.
                    DoubleCheck.reentrantCheck(adsManager, current);
                    adsManager = current;
                }
                // A caller that waited on the lock takes the object the first caller stored
                // instead of building a second one.
                instance = current;
            }
        }
        return (AdsManager) instance;
    }

    /**
     * Same once-only pattern as getAdsManager, but AppModule.provideBillingManager does the
     * construction.
     */
    public final BillingManager getBillingManager() {
        Object instance = billingManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = billingManager;
                if (current instanceof MemoizedSentinel) {
                    current = appModule.provideBillingManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(billingManager, current);
                    billingManager = current;
                }
                instance = current;
            }
        }
        return (BillingManager) instance;
    }

    /**
     * Once-only like the others. Several injection points call this only to create the MyHTTPD on
     * first use.
     */
    public final MyHTTPD getMyHTTPD() {
        Object instance = myHTTPD;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = myHTTPD;
                if (current instanceof MemoizedSentinel) {
                    AppModule module = appModule;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(application, "app");
                    current = new MyHTTPD(application);
                    DoubleCheck.reentrantCheck(myHTTPD, current);
                    myHTTPD = current;
                }
                instance = current;
            }
        }
        return (MyHTTPD) instance;
    }

    /**
     * Once-only; the preference object is built straight from the Application without going
     * through AppModule.
     */
    public final MySharePreference getMySharePreference() {
        Object instance = mySharePreference;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = mySharePreference;
                if (current instanceof MemoizedSentinel) {
                    current = new MySharePreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(mySharePreference, current);
                    mySharePreference = current;
                }
                instance = current;
            }
        }
        return (MySharePreference) instance;
    }

    public final ReviewManager getReviewManager() {
        Object instance = reviewManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = reviewManager;
                if (current instanceof MemoizedSentinel) {
                    AppModule module = appModule;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
                    Objects.requireNonNull(module);
                    Intrinsics.checkNotNullParameter(application, "app");
                    // The review manager receives a one-element list holding a single QuestConfig.
                    current = new ReviewManager(application, CollectionsKt.listOf(new QuestConfig("review_quest", 1)));
                    DoubleCheck.reentrantCheck(reviewManager, current);
                    reviewManager = current;
                }
                instance = current;
            }
        }
        return (ReviewManager) instance;
    }

    /**
     * Once-only; AppModule.provideQuotaManager builds the object.
     */
    public final QuotaManager getQuotaManager() {
        Object instance = quotaManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = quotaManager;
                if (current instanceof MemoizedSentinel) {
                    current = appModule.provideQuotaManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
                    DoubleCheck.reentrantCheck(quotaManager, current);
                    quotaManager = current;
                }
                instance = current;
            }
        }
        return (QuotaManager) instance;
    }

    /**
     * Static and given the component explicitly, so nested components and ProviderFactory all
     * reach the same AdManager held in deviceManager.
     */
    public static AdManager getDeviceManager(SingletonComponent component) {
        Object instance = component.deviceManager;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = component.deviceManager;
                if (current instanceof MemoizedSentinel) {
                    // AdManager needs neither the Application nor a module, so it is built
                    // directly.
                    current = new AdManager();
                    DoubleCheck.reentrantCheck(component.deviceManager, current);
                    component.deviceManager = current;
                }
                instance = current;
            }
        }
        return (AdManager) instance;
    }

    // Supplies the singleton bindings selected by id.
    public final class ProviderFactory<T> implements Provider<T> {
        public final int id;

        public ProviderFactory(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            // Id 0 gives the AdManager, 1 the MyHTTPD and 2 the Application; any other id raises
            // AssertionError. The cast is unchecked, so the caller must pair each id with its
            // matching type, for example ProviderFactory<MyHTTPD> with id 1.
            switch (id) {
                case 0:
                    return (T) SingletonComponent.getDeviceManager(SingletonComponent.this);
                case 1:
                    return (T) SingletonComponent.this.getMyHTTPD();
                case 2:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponent.this.applicationContextModule);
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Makes a fresh ActivityRetainedComponentImpl on every build; nothing is cached here.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        /**
         * One lifecycle per retained component, made with the component and returned unchanged on
         * every later request.
         */
        public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        public ActivityRetainedComponentImpl() {
        }

        /**
         * Every activity component built from here is an inner object of this retained component
         * and, through it, of the outer singleton.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        public final class ActivityBuilder implements ActivityComponentBuilder {
            /**
             * Set by activity(). build() passes on whatever is stored, which is null if activity()
             * was never called.
             */
            public Activity activity;

            public ActivityBuilder() {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                // Returns itself so calls can be chained before build().
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(activity);
            }
        }

        public final class ActivityComponentImpl extends ActivityComponentBase {
            /**
             * Cached per activity component, so repeated map requests reuse the same two
             * providers, while each get still builds a new view model.
             */
            public volatile Provider<MainViewModel> mainViewModelProvider;
            public volatile Provider<MyMusicViewModel> myMusicViewModelProvider;
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * SettingsActivity receives no fields from this graph.
             */
            @Override
            public void inject(SettingsActivity settingsActivity) {
            }

            /**
             * Both store activities take only the shared billing manager.
             */
            @Override
            public void injectDirectStoreOneActivity(DirectStoreOneActivity directStoreOneActivity) {
                directStoreOneActivity.billingClientManager = SingletonComponent.this.getBillingManager();
            }

            /**
             * Fills MainActivity with six shared objects. As elsewhere, getMyHTTPD runs only to
             * create the server object before the remaining fields are set.
             */
            @Override
            public void onActivityReady(MainActivity mainActivity) {
                mainActivity.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
                SingletonComponent.this.getMyHTTPD();
                mainActivity.adsManager = SingletonComponent.this.getAdsManager();
                mainActivity.mySharePreference = SingletonComponent.this.getMySharePreference();
                mainActivity.billingClientManager = SingletonComponent.this.getBillingManager();
                mainActivity.quotaManager = SingletonComponent.this.getQuotaManager();
                mainActivity.ratingManager = SingletonComponent.this.getReviewManager();
            }

            @Override
            public void injectDirectStoreTwoActivity(DirectStoreTwoActivity directStoreTwoActivity) {
                directStoreTwoActivity.billingClientManager = SingletonComponent.this.getBillingManager();
            }

            /**
             * Runs on every request and builds a new map each time, though only its keys are
             * passed on. The providers themselves are fetched later through ViewModelBuilder and
             * ViewModelComponentImpl.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(SingletonComponent.this.applicationContextModule);
                Map<String, Provider<ViewModel>> viewModelMap = createViewModelMap();
                // The view models that this component creates; any other class goes to the default factory.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelMap.keySet(), new ViewModelBuilder());
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            /**
             * Providers are created without locking on first use and kept in fields. The returned
             * map is new on each call and has exactly two entries.
             */
            public final Map<String, Provider<ViewModel>> createViewModelMap() {
                Provider mainProvider = mainViewModelProvider;
                if (mainProvider == null) {
                    // In ViewModelProviderFactory, id 0 builds MainViewModel and id 1 builds
                    // MyMusicViewModel.
                    mainProvider = new ViewModelProviderFactory<>(0);
                    mainViewModelProvider = mainProvider;
                }
                Provider myMusicProvider = myMusicViewModelProvider;
                if (myMusicProvider == null) {
                    myMusicProvider = new ViewModelProviderFactory<>(1);
                    myMusicViewModelProvider = myMusicProvider;
                }
                // Keys must be the full names of the view-model classes, because Hilt looks a
                // model up by its class name. Renaming or moving either class without updating its
                // key here stops that model from being found.
                return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(2)
                        .put("co.solvaza.soundtouch.views.main.MainViewModel", mainProvider)
                        .put("co.solvaza.soundtouch.views.main.mymusic.MyMusicViewModel", myMusicProvider).build();
            }

            // Hilt's view-model factory asks this for a component holding the view-model map.
            public final class ViewModelBuilder implements ViewModelComponentBuilder {
                @Override
                public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
                    return this;
                }

                @Override
                public ViewModelComponentImpl build() {
                    return new ViewModelComponentImpl();
                }
            }

            public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
                    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                /**
                 * Returns a fresh map from the enclosing activity component, so each view-model
                 * component sees that activity component's cached providers.
                 */
                @Override
                public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                    return createViewModelMap();
                }
            }

            // Creates the view models, filling the singleton providers on first use.
            public final class ViewModelProviderFactory<T> implements Provider<T> {
                public final int id;

                public ViewModelProviderFactory(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    SingletonComponent component = SingletonComponent.this;
                    // Id 0 builds a MainViewModel from AdManager, MyHTTPD and Application. Id 1
                    // builds a MyMusicViewModel from the same three in a different order, which
                    // must follow each constructor's parameter order. Each get makes a new view
                    // model, but its dependencies are the shared singletons.
                    switch (id) {
                        case 0: {
                            // Providers missing on the outer component are created here on first
                            // use and stored there, so later view models reuse them.
                            Provider<AdManager> deviceManagerSource = component.deviceManagerProvider;
                            if (deviceManagerSource == null) {
                                deviceManagerSource = component.new ProviderFactory<>(0);
                                component.deviceManagerProvider = deviceManagerSource;
                            }
                            Provider<MyHTTPD> myHTTPDSource = component.myHTTPDProvider;
                            if (myHTTPDSource == null) {
                                myHTTPDSource = component.new ProviderFactory<>(1);
                                component.myHTTPDProvider = myHTTPDSource;
                            }
                            Provider<Application> applicationSource = component.applicationProvider;
                            if (applicationSource == null) {
                                applicationSource = component.new ProviderFactory<>(2);
                                component.applicationProvider = applicationSource;
                            }
                            // The get calls run in argument order: AdManager first, then MyHTTPD,
                            // then Application.
                            return (T) new MainViewModel(deviceManagerSource.get(), myHTTPDSource.get(), applicationSource.get());
                        }
                        case 1: {
                            Provider<Application> applicationSource = component.applicationProvider;
                            if (applicationSource == null) {
                                applicationSource = component.new ProviderFactory<>(2);
                                component.applicationProvider = applicationSource;
                            }
                            Provider<AdManager> deviceManagerSource = component.deviceManagerProvider;
                            if (deviceManagerSource == null) {
                                deviceManagerSource = component.new ProviderFactory<>(0);
                                component.deviceManagerProvider = deviceManagerSource;
                            }
                            Provider<MyHTTPD> myHTTPDSource = component.myHTTPDProvider;
                            if (myHTTPDSource == null) {
                                myHTTPDSource = component.new ProviderFactory<>(1);
                                component.myHTTPDProvider = myHTTPDSource;
                            }
                            return (T) new MyMusicViewModel(applicationSource.get(), deviceManagerSource.get(), myHTTPDSource.get());
                        }
                        default:
                            throw new AssertionError(id);
                    }
                }
            }

            public final class FragmentBuilder implements FragmentComponentBuilder {
                /**
                 * Stored by fragment(). build() passes it on, which is null if fragment() was
                 * never set.
                 */
                public Fragment fragment;

                public FragmentBuilder() {
                }

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(fragment);
                }
            }

            /**
             * Every fragment field comes from the outer singleton, so all fragments share the same
             * manager objects.
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(MyMusicFragment myMusicFragment) {
                    myMusicFragment.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
                    // The result is dropped; this only makes sure the MyHTTPD exists before the
                    // remaining fields are set.
                    SingletonComponent.this.getMyHTTPD();
                    myMusicFragment.quotaManager = SingletonComponent.this.getQuotaManager();
                    myMusicFragment.billingClientManager = SingletonComponent.this.getBillingManager();
                    myMusicFragment.adsManager = SingletonComponent.this.getAdsManager();
                    myMusicFragment.reviewManager = SingletonComponent.this.getReviewManager();
                }

                @Override
                public void inject(MainMyMusicFragment mainMyMusicFragment) {
                    // Four shared objects, quota manager first. Each getter builds its object only
                    // on the first such call anywhere in the app.
                    mainMyMusicFragment.quotaManager = SingletonComponent.this.getQuotaManager();
                    mainMyMusicFragment.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
                    mainMyMusicFragment.adsManager = SingletonComponent.this.getAdsManager();
                    mainMyMusicFragment.billingClientManager = SingletonComponent.this.getBillingManager();
                }

                @Override
                public void inject(RecorderFragment recorderFragment) {
                    // The recorder and live-micro fragments take only the AdManager and the ads
                    // manager.
                    recorderFragment.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
                    recorderFragment.adsManager = SingletonComponent.this.getAdsManager();
                }

                @Override
                public void inject(ListMyMusicFragment listMyMusicFragment) {
                    // The list fragments need only the ads manager.
                    listMyMusicFragment.adsManager = SingletonComponent.this.getAdsManager();
                }

                @Override
                public void inject(ListRecordedFilesFragment listRecordedFilesFragment) {
                    listRecordedFilesFragment.adsManager = SingletonComponent.this.getAdsManager();
                }

                @Override
                public void inject(LiveMicroFragment liveMicroFragment) {
                    liveMicroFragment.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
                    liveMicroFragment.adsManager = SingletonComponent.this.getAdsManager();
                }

                @Override
                public void inject(StoreTabFragment storeTabFragment) {
                    storeTabFragment.billingClientManager = SingletonComponent.this.getBillingManager();
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // A fragment's view models come from the same map as its activity's.
                    return ActivityComponentImpl.this.getHiltInternalFactoryFactory();
                }
            }
        }
    }

    public final class ServiceComponentImpl extends ServiceComponentBase {
        public ServiceComponentImpl(Service service) {
        }

        /**
         * ClearTasksService gets the billing manager, the MyHTTPD and the AdManager, each created
         * on first request if needed.
         */
        @Override
        public void injectClearTasksService(ClearTasksService clearTasksService) {
            clearTasksService.billingClientManager = SingletonComponent.this.getBillingManager();
            clearTasksService.myHTTPD = SingletonComponent.this.getMyHTTPD();
            clearTasksService.deviceManager = SingletonComponent.getDeviceManager(SingletonComponent.this);
        }
    }

    /**
     * Holds the service until build(); each build makes a new ServiceComponentImpl.
     */
    public final class ServiceBuilder implements ServiceComponentBuilder {
        public Service service;

        public ServiceBuilder() {
        }

        @Override
        public ServiceBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponentImpl build() {
            return new ServiceComponentImpl(service);
        }
    }
}
