package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import co.solvaza.soundtouch.MyApplication;
import co.solvaza.soundtouch.services.ClearTasksService;
import co.solvaza.soundtouch.views.directstore.DirectStoreOneActivity;
import co.solvaza.soundtouch.views.directstore.DirectStoreTwoActivity;
import co.solvaza.soundtouch.views.main.MainActivity;
import co.solvaza.soundtouch.views.main.livemicro.LiveMicroFragment;
import co.solvaza.soundtouch.views.main.mymusic.MyMusicFragment;
import co.solvaza.soundtouch.views.main.mymusic.listmymusic.ListMyMusicFragment;
import co.solvaza.soundtouch.views.main.mymusic.listrecordedfiles.ListRecordedFilesFragment;
import co.solvaza.soundtouch.views.main.mymusic.mainmusic.MainMyMusicFragment;
import co.solvaza.soundtouch.views.main.recorder.RecorderFragment;
import co.solvaza.soundtouch.views.settings.SettingsActivity;
import co.solvaza.soundtouch.views.settings.StoreTabFragment;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SingletonComponent extends ComponentBase {
    public final xf6 applicationContextProvider;
    public final AppModule appModule;
    public volatile Object adsController = new bg6();
    public volatile Object bannerController = new bg6();
    public volatile Object analyticsTracker = new bg6();
    public volatile Object soundPlayer = new bg6();
    public volatile Object reviewManager = new bg6();
    public volatile Object billingClient = new bg6();
    public volatile Object dataCache = new bg6();
    public volatile li6<AdManager> adManagerProvider;
    public volatile li6<Application> applicationProvider;
    public volatile li6<AnalyticsTracker> preferencesProvider;

    public SingletonComponent(xf6 applicationContextModule, AppModule appModule) {
        applicationContextProvider = applicationContextModule;
        this.appModule = appModule;
    }

    @Override
    public void injectApplication(MyApplication myApplication) {
        myApplication.adsManager = getAdsController();
        myApplication.billingClientManager = getBannerController();
        getAnalyticsTracker();
        myApplication.mySharePreference = getSoundPlayer();
        myApplication.ratingManager = getReviewManager();
        myApplication.quotaManager = getBillingClient();
    }

    @Override
    public lf6 c() {
        return new ActivityRetainedBuilder();
    }

    @Override
    public nf6 a() {
        return new ServiceBuilder();
    }

    public final AdsManager getAdsController() {
        Object instance = adsController;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = adsController;
                if (current instanceof bg6) {
                    AppModule module = appModule;
                    Application application = m56.i0(applicationContextProvider);
                    Objects.requireNonNull(module);
                    om6.e(application, "app");
                    wk6 scope = wk6.a;
                    String interstitialId = application.getString(2131755118);
                    om6.d(interstitialId, "app.getString(R.string.interstitial_ads_id)");
                    String bannerId = application.getString(2131755047);
                    om6.d(bannerId, "app.getString(R.string.banner_ads_id)");
                    current = new AdsManager(application, scope, true, false, interstitialId, bannerId, null, 64);
                    ag6.a(adsController, current);
                    adsController = current;
                }
                instance = current;
            }
        }
        return (AdsManager) instance;
    }

    public final BillingManager getBannerController() {
        Object instance = bannerController;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = bannerController;
                if (current instanceof bg6) {
                    current = q0.a1(appModule, m56.i0(applicationContextProvider));
                    ag6.a(bannerController, current);
                    bannerController = current;
                }
                instance = current;
            }
        }
        return (BillingManager) instance;
    }

    public final AnalyticsTracker getAnalyticsTracker() {
        Object instance = analyticsTracker;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = analyticsTracker;
                if (current instanceof bg6) {
                    AppModule module = appModule;
                    Application application = m56.i0(applicationContextProvider);
                    Objects.requireNonNull(module);
                    om6.e(application, "app");
                    current = new AnalyticsTracker(application);
                    ag6.a(analyticsTracker, current);
                    analyticsTracker = current;
                }
                instance = current;
            }
        }
        return (AnalyticsTracker) instance;
    }

    public final SoundPlayer getSoundPlayer() {
        Object instance = soundPlayer;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = soundPlayer;
                if (current instanceof bg6) {
                    current = new SoundPlayer(m56.i0(applicationContextProvider));
                    ag6.a(soundPlayer, current);
                    soundPlayer = current;
                }
                instance = current;
            }
        }
        return (SoundPlayer) instance;
    }

    public final ReviewManager getReviewManager() {
        Object instance = reviewManager;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = reviewManager;
                if (current instanceof bg6) {
                    AppModule module = appModule;
                    Application application = m56.i0(applicationContextProvider);
                    Objects.requireNonNull(module);
                    om6.e(application, "app");
                    current = new ReviewManager(application, m56.a0(new QuestConfig("review_quest", 1)));
                    ag6.a(reviewManager, current);
                    reviewManager = current;
                }
                instance = current;
            }
        }
        return (ReviewManager) instance;
    }

    public final BillingClient getBillingClient() {
        Object instance = billingClient;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = billingClient;
                if (current instanceof bg6) {
                    current = q0.b1(appModule, m56.i0(applicationContextProvider));
                    ag6.a(billingClient, current);
                    billingClient = current;
                }
                instance = current;
            }
        }
        return (BillingClient) instance;
    }

    public static AdManager getDataCache(SingletonComponent component) {
        Object instance = component.dataCache;
        if (instance instanceof bg6) {
            synchronized (instance) {
                Object current = component.dataCache;
                if (current instanceof bg6) {
                    current = new AdManager();
                    ag6.a(component.dataCache, current);
                    component.dataCache = current;
                }
                instance = current;
            }
        }
        return (AdManager) instance;
    }

    // Supplies the singleton bindings selected by id.
    public final class ProviderFactory<T> implements li6<T> {
        public final int id;

        public ProviderFactory(int id) {
            this.id = id;
        }

        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) SingletonComponent.getDataCache(SingletonComponent.this);
                case 1:
                    return (T) SingletonComponent.this.getAnalyticsTracker();
                case 2:
                    return (T) m56.i0(SingletonComponent.this.applicationContextProvider);
                default:
                    throw new AssertionError(id);
            }
        }
    }

    public final class ActivityRetainedBuilder implements lf6 {
        public ActivityRetainedBuilder() {
        }
    }

    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
        public ActivityRetainedComponentImpl() {
        }

        @Override
        public kf6 a() {
            return new ActivityBuilder();
        }

        public final class ActivityBuilder implements kf6 {
            public Activity activity;

            public ActivityBuilder() {
            }
        }

        public final class ActivityComponentImpl extends ActivityComponentBase {
            public volatile li6<MainViewModelFactory> mainViewModelProvider;
            public volatile li6<MyMusicViewModelFactory> myMusicViewModelProvider;
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            @Override
            public void injectSettingsActivity(SettingsActivity settingsActivity) {
            }

            @Override
            public void injectDirectStoreOneActivity(DirectStoreOneActivity directStoreOneActivity) {
                directStoreOneActivity.billingClientManager = SingletonComponent.this.getBannerController();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {
                mainActivity.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
                SingletonComponent.this.getAnalyticsTracker();
                mainActivity.adsManager = SingletonComponent.this.getAdsController();
                mainActivity.mySharePreference = SingletonComponent.this.getSoundPlayer();
                mainActivity.billingClientManager = SingletonComponent.this.getBannerController();
                mainActivity.quotaManager = SingletonComponent.this.getBillingClient();
                mainActivity.ratingManager = SingletonComponent.this.getReviewManager();
            }

            @Override
            public void injectDirectStoreTwoActivity(DirectStoreTwoActivity directStoreTwoActivity) {
                directStoreTwoActivity.billingClientManager = SingletonComponent.this.getBannerController();
            }

            @Override
            public Set<oe.b> b() {
                Activity current = activity;
                Application application = m56.i0(SingletonComponent.this.applicationContextProvider);
                Map viewModelMap = createViewModelMap();
                ComponentActivity componentActivity = (ComponentActivity) current;
                Bundle extras;
                if (current.getIntent() != null) {
                    extras = current.getIntent().getExtras();
                } else {
                    extras = null;
                }
                ke delegateFactory = new ke(application, componentActivity, extras);
                hd factory = new hd(componentActivity, extras, delegateFactory, viewModelMap);
                int initialized = bt5.e;
                return new gt5<>(factory);
            }

            @Override
            public mf6 f() {
                return new FragmentBuilder();
            }

            public final Map<String, li6<id<? extends me>>> createViewModelMap() {
                li6 mainProvider = mainViewModelProvider;
                if (mainProvider == null) {
                    mainProvider = new ViewModelProviderFactory<>(0);
                    mainViewModelProvider = mainProvider;
                }
                li6 myMusicProvider = myMusicViewModelProvider;
                if (myMusicProvider == null) {
                    myMusicProvider = new ViewModelProviderFactory<>(1);
                    myMusicViewModelProvider = myMusicProvider;
                }
                nv0.x("co.solvaza.soundtouch.views.main.MainViewModel", mainProvider);
                nv0.x("co.solvaza.soundtouch.views.main.mymusic.MyMusicViewModel", myMusicProvider);
                return et5.e(2,
                        new Object[]{"co.solvaza.soundtouch.views.main.MainViewModel", mainProvider,
                        "co.solvaza.soundtouch.views.main.mymusic.MyMusicViewModel", myMusicProvider});
            }

            // Creates the view model factories, filling the singleton providers on first use.
            public final class ViewModelProviderFactory<T> implements li6<T> {
                public final int id;

                public ViewModelProviderFactory(int id) {
                    this.id = id;
                }

                @Override
                public T get() {
                    SingletonComponent component = SingletonComponent.this;
                    switch (id) {
                        case 0: {
                            li6 adManagerSource = component.adManagerProvider;
                            if (adManagerSource == null) {
                                adManagerSource = component.new ProviderFactory<>(0);
                                component.adManagerProvider = adManagerSource;
                            }
                            li6 preferencesSource = component.preferencesProvider;
                            if (preferencesSource == null) {
                                preferencesSource = component.new ProviderFactory<>(1);
                                component.preferencesProvider = preferencesSource;
                            }
                            li6 applicationSource = component.applicationProvider;
                            if (applicationSource == null) {
                                applicationSource = component.new ProviderFactory<>(2);
                                component.applicationProvider = applicationSource;
                            }
                            return (T) new MainViewModelFactory(adManagerSource, preferencesSource, applicationSource);
                        }
                        case 1: {
                            li6 applicationSource = component.applicationProvider;
                            if (applicationSource == null) {
                                applicationSource = component.new ProviderFactory<>(2);
                                component.applicationProvider = applicationSource;
                            }
                            li6 adManagerSource = component.adManagerProvider;
                            if (adManagerSource == null) {
                                adManagerSource = component.new ProviderFactory<>(0);
                                component.adManagerProvider = adManagerSource;
                            }
                            li6 preferencesSource = component.preferencesProvider;
                            if (preferencesSource == null) {
                                preferencesSource = component.new ProviderFactory<>(1);
                                component.preferencesProvider = preferencesSource;
                            }
                            return (T) new MyMusicViewModelFactory(applicationSource, adManagerSource, preferencesSource);
                        }
                        default:
                            throw new AssertionError(id);
                    }
                }
            }

            public final class FragmentBuilder implements mf6 {
                public Fragment fragment;

                public FragmentBuilder() {
                }
            }

            public final class FragmentComponentImpl extends FragmentComponentBase {
                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void injectMyMusicFragment(MyMusicFragment myMusicFragment) {
                    myMusicFragment.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
                    SingletonComponent.this.getAnalyticsTracker();
                    SingletonComponent.this.getBillingClient();
                    myMusicFragment.adsManager = SingletonComponent.this.getAdsController();
                    myMusicFragment.reviewManager = SingletonComponent.this.getReviewManager();
                }

                @Override
                public void injectMainMyMusicFragment(MainMyMusicFragment mainMyMusicFragment) {
                    mainMyMusicFragment.dataCache = SingletonComponent.this.getBillingClient();
                    mainMyMusicFragment.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
                    mainMyMusicFragment.adsManager = SingletonComponent.this.getAdsController();
                    mainMyMusicFragment.billingClientManager = SingletonComponent.this.getBannerController();
                }

                @Override
                public void injectRecorderFragment(RecorderFragment recorderFragment) {
                    recorderFragment.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
                    recorderFragment.adsManager = SingletonComponent.this.getAdsController();
                }

                @Override
                public void injectListMyMusicFragment(ListMyMusicFragment listMyMusicFragment) {
                    listMyMusicFragment.adsManager = SingletonComponent.this.getAdsController();
                }

                @Override
                public void injectListRecordedFilesFragment(ListRecordedFilesFragment listRecordedFilesFragment) {
                    listRecordedFilesFragment.adsManager = SingletonComponent.this.getAdsController();
                }

                @Override
                public void injectLiveMicroFragment(LiveMicroFragment liveMicroFragment) {
                    liveMicroFragment.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
                    liveMicroFragment.adsManager = SingletonComponent.this.getAdsController();
                }

                @Override
                public void injectStoreTabFragment(StoreTabFragment storeTabFragment) {
                    storeTabFragment.billingClientManager = SingletonComponent.this.getBannerController();
                }

                @Override
                public Set<oe.b> e() {
                    Fragment current = fragment;
                    Application application = m56.i0(SingletonComponent.this.applicationContextProvider);
                    Map viewModelMap = ActivityComponentImpl.this.createViewModelMap();
                    Bundle arguments = current.g_2;
                    ke delegateFactory = new ke(application, current, arguments);
                    hd factory = new hd(current, arguments, delegateFactory, viewModelMap);
                    int initialized = bt5.e;
                    return new gt5<>(factory);
                }
            }
        }
    }

    public final class ServiceComponentImpl extends ServiceComponentBase {
        public ServiceComponentImpl(Service service) {
        }

        @Override
        public void injectClearTasksService(ClearTasksService clearTasksService) {
            clearTasksService.billingClientManager = SingletonComponent.this.getBannerController();
            clearTasksService.myHTTPD = SingletonComponent.this.getAnalyticsTracker();
            clearTasksService.deviceManager = SingletonComponent.getDataCache(SingletonComponent.this);
        }
    }

    public final class ServiceBuilder implements nf6 {
        public Service service;

        public ServiceBuilder() {
        }
    }
}
