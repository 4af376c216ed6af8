package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.data.AppCoroutineDispatchers;
import app.data.DatabaseDaoModule;
import app.data.RoomDatabaseModule;
import app.data.dao.LastRequestDao;
import app.data.dao.UserDao;
import app.data.mappers.ClipsResponseMapper;
import app.data.mappers.BrarinorUserResponseMapper;
import app.core.data.network.ClipsService;
import app.core.data.network.UsersService;
import app.clips.ClipsDataSource;
import app.clips.ClipsPagingSource;
import app.data.user.LoginTileProvider;
import app.data.user.UserLastRequestStore;
import app.core.data.source.user.UserLocalDataSource;
import app.data.user.UsersRemoteDataSource;
import app.data.user.UsersRepository;
import app.domain.interactors.AuthUser;
import app.domain.interactors.GetAuthUrl;
import app.domain.interactors.GetLoginConfig;
import app.core.domain.interactors.LogOutUser;
import app.domain.interactors.UserDetailsUpdater;
import app.domain.observers.ClipsObserver;
import app.domain.observers.GetLoginOptions;
import app.domain.observers.ObserveCrossclipAuthState;
import app.domain.observers.ObserveUserDetailsObserver;
import app.initializers.AnalyticsInitializer;
import app.initializers.CoilAppInitializer;
import app.core.initializers.InitializerList;
import app.initializers.TimberInitializer;
import app.core.logging.CrossclipLogger;
import app.core.logging.Logger;
import app.ui.base.FragmentBase;

import com.brarinor.BrarinorApplication;
import com.brarinor.data.BrarinorRoomDatabase;
import com.brarinor.data.worker.FileUploadWorker;
import com.brarinor.data.repositories.billing.BillingDataSource;
import com.brarinor.data.repositories.billing.PurchasesService;
import com.brarinor.ui.ClipShareViewModel;
import com.brarinor.ui.DebugMenuFragment;
import com.brarinor.ui.DebugMenuFragmentInjector;
import com.brarinor.ui.billing.BillingFragmentInjector;
import com.brarinor.ui.billing.billing_activity.BillingActivity;
import com.brarinor.ui.billing.billing_activity.BillingActivityInjector;
import com.brarinor.ui.billing.billing_activity.BillingActivityViewModel;
import com.brarinor.ui.billing.pro.ProCheckoutViewModel;
import com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel;
import com.brarinor.ui.billing.ultra.UltraCheckoutViewModel;
import com.brarinor.ui.clip.ClipFragment;
import com.brarinor.ui.clip.ClipViewModel;
import com.brarinor.ui.create_clip.CreateClipViewModel;
import com.brarinor.ui.dashboard.DashboardFragment;
import com.brarinor.ui.dashboard.DashboardViewModel;
import com.brarinor.ui.emailauth.EmailAuthFragment;
import com.brarinor.ui.emailauth.EmailAuthViewModel;
import com.brarinor.ui.facebookauth.FacebookAuthFragment;
import com.brarinor.ui.facebookauth.FacebookAuthViewModel;
import com.brarinor.ui.googleauth.GoogleAuthFragment;
import com.brarinor.ui.googleauth.GoogleAuthViewModel;
import com.brarinor.ui.login.LoginFragment;
import com.brarinor.ui.login.LoginViewModel;
import com.brarinor.ui.main_activity.MainActivity;
import com.brarinor.ui.main.MainActivityViewModel;
import com.brarinor.ui.profile.ProfileFragment;
import com.brarinor.ui.profile.ProfileViewModel;
import com.brarinor.ui.splash.SplashFragment;
import com.brarinor.ui.splash.SplashViewModel;
import com.brarinor.ui.twitchauth.TwitchAuthFragment;
import com.brarinor.ui.twitchauth.TwitchAuthViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import debug.DebugSettings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;

import app.data.Constants;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import repository.BillingRepository;
import repository.ClipsRepository;
import com.brarinor.ui.my_clips.MyClipsViewModel;
import retrofit2.converter.moshi.MoshiConverterFactory;

/** Application-wide dependency graph; singletons are created lazily on first use. */
public final class AppComponent extends BaseSingletonComponent {
  /**
   * Source of the application Context, read through ApplicationContextModule_ProvideContextFactory
   * by the database, preferences, Firebase analytics, the Coil initializer, BillingDataSource and
   * three view models.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Holds the FirebaseCrashlytics instance, not a logger; provideCrossclipLogger memoizes only
   * this and wraps it in a new CrossclipLogger on each call.
   */
  public volatile Object crashlytics;

  /**
   * Memoized so the one interceptor added to the shared OkHttpClient is the same object
   * provideLoggingInterceptor returns later.
   */
  public volatile Object loggingInterceptor;

  /**
   * One client for all HTTP traffic: Retrofit uses it, and so does the Coil initializer built in
   * injectBrarinorApplication.
   */
  public volatile Object okHttpClient;

  /**
   * Single Analytics instance handed to the application, both activities, every fragment and most
   * view models.
   */
  public volatile Object analytics;

  /**
   * Read only while injecting the application, to build AnalyticsInitializer.
   */
  public volatile Object firebaseAnalytics;
  /**
   * Holds the one CrossclipLogger returned by provideLogger, separate from the crashlytics field
   * it is built from.
   */
  public volatile Object logger;
  /**
   * One AppCoroutineDispatchers for the app, created by the static provideDispatchers.
   */
  public volatile Object dispatchers;

  public volatile Object moshi;

  /**
   * ClipsService, UsersService and PurchasesService are all created from this one Retrofit, so
   * they share its base URL, client and Moshi converter.
   */
  public volatile Object retrofit;

  public volatile Object clipsService;

  public volatile Object database;

  /**
   * Despite the name, holds the Retrofit UsersService proxy; provideUsersRemoteDataSource wraps it
   * anew each call.
   */
  public volatile Object usersService;

  public volatile Object userResponseMapper;

  public volatile Object sharedPreferences;

  public volatile Object usersRepository;

  public volatile Object clipsResponseMapper;

  /**
   * One paging source for the app; every ClipsObserver built for the dashboard and my-clips view
   * models wraps this same instance.
   */
  public volatile Object clipsPagingSource;

  /**
   * Set at its declaration rather than in the constructor; field initializers run before the
   * constructor body, so it is a sentinel before any method can read it.
   */
  public volatile Object billingRepository = new MemoizedSentinel();
  public final DatabaseDaoModule databaseDaoModule;
  public final RoomDatabaseModule roomDatabaseModule;

  /**
   * Same object as this; passed to the retained-component builder so child components link back to
   * this graph.
   */
  public final AppComponent self = this;

  /**
   * Creates nothing eagerly; every memoized value is built on the first call to its provide
   * method.
   */
  public AppComponent(ApplicationContextModule applicationModule, DatabaseDaoModule databaseDaoModule, RoomDatabaseModule roomDatabaseModule) {

    // Each field needs its own sentinel, since the provide methods lock on the sentinel itself;
    // one shared sentinel would make unrelated first creations wait on the same monitor.
    this.crashlytics = new MemoizedSentinel();
    this.loggingInterceptor = new MemoizedSentinel();
    this.okHttpClient = new MemoizedSentinel();
    this.analytics = new MemoizedSentinel();
    this.firebaseAnalytics = new MemoizedSentinel();
    this.logger = new MemoizedSentinel();
    this.dispatchers = new MemoizedSentinel();
    this.moshi = new MemoizedSentinel();
    this.retrofit = new MemoizedSentinel();
    this.clipsService = new MemoizedSentinel();
    this.database = new MemoizedSentinel();
    this.usersService = new MemoizedSentinel();
    this.userResponseMapper = new MemoizedSentinel();
    this.sharedPreferences = new MemoizedSentinel();
    this.usersRepository = new MemoizedSentinel();
    this.clipsResponseMapper = new MemoizedSentinel();
    this.clipsPagingSource = new MemoizedSentinel();
    this.applicationModule = applicationModule;
    this.databaseDaoModule = databaseDaoModule;
    this.roomDatabaseModule = roomDatabaseModule;

  }

  /** Returns a new {@link ActivityRetainedBuilder}. */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a fresh builder, and each build creates a separate
    // ActivityRetainedComponent with its own memoized lifecycle.
    return new ActivityRetainedBuilder(self);
  }

  public static final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedBuilder(AppComponent appComponent){
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponent(appComponent);
    }
  }

  /** Component scoped to an activity that survives configuration changes. */
  public static final class ActivityRetainedComponent extends BaseActivityRetainedComponent {
    public final AppComponent appComponent;

    /**
     * Memoized per retained component, not app-wide: two ActivityRetainedComponent objects return
     * two different lifecycles.
     */
    public volatile Object lifecycle;
    public final ActivityRetainedComponent self = this;

    public ActivityRetainedComponent(AppComponent appComponent){

      this.lifecycle = new MemoizedSentinel();
      this.appComponent = appComponent;

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes both the app graph and this retained component, so every activity component built
      // here shares the same retained lifecycle.
      return new ActivityBuilder(appComponent, self);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Fast path: once the field holds a real lifecycle, the method returns it without taking a
      // lock.
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        // Locks on the sentinel object that is still in the field, so threads racing for the first
        // value serialize on that one monitor.
        synchronized (local) {
          // Re-read under the lock: a thread that waited may find the value already stored by the
          // thread that held the lock.
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            // Dagger's check throws IllegalStateException if creating the value recursively stored
            // a different value in the field; a stored sentinel or the same object passes.
            DoubleCheck.reentrantCheck(lifecycle, local);
            // The volatile write publishes the fully constructed object to threads that read the
            // field on the fast path.
            lifecycle = local;
          }
        }
      }
      return (ActivityRetainedLifecycle) local;
    }

    public static final class ActivityBuilder implements ActivityComponentBuilder {
      public final AppComponent appComponent;

      public final ActivityRetainedComponent retainedComponent;

      /**
       * Set only through activity(...); ActivityComponent receives it but does not keep it.
       */
      public Activity activity;

      public ActivityBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent){
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
      }

      @Override
      public ActivityBuilder activity(Activity activity) {
        // checkNotNull throws NullPointerException for a null activity, so a built component never
        // receives null through this setter.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponent build() {
        return new ActivityComponent(appComponent, retainedComponent, activity);
      }
    }

    public static final class ActivityComponent extends BaseActivityComponent implements BillingActivityInjector {
      public final AppComponent appComponent;

      public final ActivityRetainedComponent retainedComponent;

      public final ActivityComponent self = this;

      /**
       * Only the parent components are stored; the activity argument is not used after
       * construction.
       */
      public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, Activity activity){

        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;

      }

      @Override
      public void injectMainActivity(MainActivity mainActivity) {
        // MainActivity receives a logger, the user repository and analytics; see
        // injectMainActivity2.
        injectMainActivity2(mainActivity);
      }

      @Override
      public void injectBillingActivity(BillingActivity billingActivity) {
        // BillingActivity receives only the app-wide Analytics.
        billingActivity.analytics = appComponent.provideAnalytics();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Fragment builders and components are not cached; each fragment gets its own
        // FragmentComponent over this activity component.
        return new FragmentBuilder(appComponent, retainedComponent, self);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // provideContext yields the application context; the cast to Application throws
        // ClassCastException if getApplicationContext returns some other Context.
        Application applicationContext = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule).getApplicationContext();
        // Throws NullPointerException with this message if the application context is null.
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        // These sixteen keys must be exactly the keys of the provider map built in
        // ViewModelComponent.getHiltViewModelMap(). A view model listed in only one of the two places cannot be
        // created through this factory.
        String[] remainingKeys = {"com.brarinor.ui.main.MainActivityViewModel",
            "com.brarinor.ui.profile.ProfileViewModel", "com.brarinor.ui.splash.SplashViewModel",
            "com.brarinor.ui.twitchauth.TwitchAuthViewModel"};
        Preconditions.checkArgument(true, "the total number of elements must fit in an int");
        // The array has 19 slots: 15 are filled by index (0 to 5 and 10 to 18) and 4 are copied
        // into 6 to 9, giving 15 + 4 = 19. Any slot left null makes ImmutableSet.copyOf throw
        // NullPointerException.
        Object[] keys = new Object[19];
        // Slot numbers here equal the SwitchingProvider index each view model uses (ClipViewModel
        // is 0, MyClipsViewModel is 18), though lookup in the set does not depend on order.
        keys[0] = "com.brarinor.ui.clip.ClipViewModel";
        keys[1] = "com.brarinor.ui.dashboard.DashboardViewModel";
        keys[2] = "com.brarinor.ui.emailauth.EmailAuthViewModel";
        keys[3] = "com.brarinor.ui.facebookauth.FacebookAuthViewModel";
        keys[4] = "com.brarinor.ui.googleauth.GoogleAuthViewModel";
        keys[5] = "com.brarinor.ui.login.LoginViewModel";
        // Twelve keys are written directly and four are copied into slots 6 to 9, giving 12 + 4 = 16.
        // Adding a view model means changing the array size, the copy length and the count passed
        // to ImmutableSet.copyOf together.
        System.arraycopy(remainingKeys, 0, keys, 6, 4);
        keys[10] = "com.brarinor.ui.ClipShareViewModel";
        keys[11] = "com.brarinor.ui.billing.billing_activity.BillingActivityViewModel";
        keys[12] = "com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel";
        keys[13] = "com.brarinor.ui.billing.pro.ProCheckoutViewModel";
        keys[14] = "com.brarinor.ui.billing.ultra.UltraCheckoutViewModel";
        keys[15] = "com.brarinor.ui.create_clip.CreateClipViewModel";
        keys[16] = "com.brarinor.ui.auth.streamlabsauth.ObvitecAuthViewModel";
        keys[17] = "com.brarinor.ui.auth.link_account.LinkAccountViewModel";
        keys[18] = "com.brarinor.ui.my_clips.MyClipsViewModel";
        // copyOf drops duplicate names, so a repeated key gives a smaller set; the raw cast is
        // needed because the source array is Object[].
        Set<String> viewModelKeys = (Set) ImmutableSet.copyOf(keys);
        // The factory gets a builder rather than a finished component; view models come from the
        // map of the ViewModelComponent built from it.
        ViewModelBuilder viewModelBuilder = new ViewModelBuilder(appComponent, retainedComponent);
        // A new factory object is built on every call, including every call made through
        // FragmentComponent.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(applicationContext, viewModelKeys, viewModelBuilder);
      }

      private MainActivity injectMainActivity2(MainActivity instance) {
        // provideLogger is static and takes the graph explicitly, so this activity gets the single
        // memoized CrossclipLogger.
        instance.logger = provideLogger(appComponent);
        // The same UsersRepository instance used by every view model and the debug menu.
        instance.usersRepository = appComponent.provideUsersRepository();
        instance.analytics = appComponent.provideAnalytics();
        return instance;
      }

      public static final class FragmentBuilder implements FragmentComponentBuilder {
        public final AppComponent appComponent;

        public final ActivityRetainedComponent retainedComponent;

        public final ActivityComponent activityComponent;

        public Fragment fragment;

        public FragmentBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent){
          this.appComponent = appComponent;
          this.retainedComponent = retainedComponent;
          this.activityComponent = activityComponent;
        }

        @Override
        public FragmentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          return new FragmentComponent(appComponent, retainedComponent, activityComponent, fragment);
        }
      }

      /**
       * Fragment components are created per fragment and cache nothing; every value they inject
       * comes from AppComponent.
       */
      public static final class FragmentComponent extends BaseFragmentComponent implements BillingFragmentInjector, DebugMenuFragmentInjector {
        public final AppComponent appComponent;

        public final ActivityComponent activityComponent;

        /**
         * Only the app graph and activity component are kept; the retained component and fragment
         * arguments are not stored.
         */
        public FragmentComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, ActivityComponent activityComponent, Fragment fragment){

          this.appComponent = appComponent;
          this.activityComponent = activityComponent;

        }

        @Override
        public void injectBillingFragment(FragmentBase fragment) {
          // Any fragment handled through BillingFragmentInjector gets the shared Analytics and
          // nothing else.
          fragment.analytics = appComponent.provideAnalytics();
        }

        @Override
        public void injectDebugMenuFragment(DebugMenuFragment fragment) {
          fragment.analytics = appComponent.provideAnalytics();
          // A new DebugSettings is created for each injection, but each one wraps the single
          // shared UsersRepository.
          fragment.debugSettings = new DebugSettings(appComponent.provideUsersRepository());
        }

        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
          injectSplashFragment2(splashFragment);
        }

        @Override
        public void injectTwitchAuthFragment(TwitchAuthFragment twitchAuthFragment) {
          injectTwitchAuthFragment2(twitchAuthFragment);
        }

        @Override
        public void inject(GoogleAuthFragment googleAuthFragment) {
          injectGoogleAuthFragment(googleAuthFragment);
        }

        @Override
        public void injectProfileFragment(ProfileFragment profileFragment) {
          injectProfileFragment2(profileFragment);
        }

        @Override
        public void injectFragment(EmailAuthFragment emailAuthFragment) {
          injectEmailAuth(emailAuthFragment);
        }

        @Override
        public void injectFragment(FacebookAuthFragment facebookAuthFragment) {
          injectFacebookAuth(facebookAuthFragment);
        }

        @Override
        public void injectClipFragment(ClipFragment clipFragment) {
          injectClipFragment2(clipFragment);
        }

        @Override
        public void injectDashboard(DashboardFragment dashboardFragment) {
          injectDashboardFragment(dashboardFragment);
        }

        @Override
        public void inject(LoginFragment loginFragment) {
          injectLoginFragment(loginFragment);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Delegates so a fragment's view models use the same key set and builder as its
          // activity's.
          return activityComponent.getHiltInternalFactoryFactory();
        }

        private ClipFragment injectClipFragment2(ClipFragment instance) {
          // As in each fragment helper below, analytics is the only field this method assigns.
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private EmailAuthFragment injectEmailAuth(EmailAuthFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private FacebookAuthFragment injectFacebookAuth(FacebookAuthFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private GoogleAuthFragment injectGoogleAuthFragment(GoogleAuthFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private LoginFragment injectLoginFragment(LoginFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private SplashFragment injectSplashFragment2(SplashFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }

        private TwitchAuthFragment injectTwitchAuthFragment2(TwitchAuthFragment instance) {
          instance.analytics = appComponent.provideAnalytics();
          provideDispatchers(appComponent);
          return instance;
        }
      }
    }

    public static final class ViewModelBuilder implements ViewModelComponentBuilder {
      /**
       * Filled by savedStateHandle(...) before build; ViewModelComponent receives it but does not
       * keep it.
       */
      public SavedStateHandle savedStateHandle;

      public final AppComponent appComponent;

      public final ActivityRetainedComponent retainedComponent;

      public ViewModelBuilder(AppComponent appComponent, ActivityRetainedComponent retainedComponent) {
          this.appComponent = appComponent;
          this.retainedComponent = retainedComponent;
      }

      @Override
      public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws NullPointerException for a null handle.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ViewModelComponent build() {
        return new ViewModelComponent(appComponent, retainedComponent, savedStateHandle);
      }
    }

    /**
     * Lives per view model component; the ten cached provider fields below are per component, not
     * per app.
     */
    public static final class ViewModelComponent extends BaseViewModelComponent {
      public final AppComponent appComponent;

      public final ActivityRetainedComponent retainedComponent;

      public final ViewModelComponent self = this;

      /**
       * Filled lazily by getHiltViewModelMap without locking; SwitchingProvider keeps only its
       * component and index, so a second provider for the same index builds the same kind of view
       * model.
       */
      public volatile Provider<ClipViewModel> clipViewModelProvider;

      public volatile Provider<DashboardViewModel> dashboardViewModelProvider;

      public volatile Provider<EmailAuthViewModel> emailAuthViewModelProvider;

      public volatile Provider<FacebookAuthViewModel> facebookAuthViewModelProvider;

      public volatile Provider<GoogleAuthViewModel> googleAuthViewModelProvider;

      public volatile Provider<LoginViewModel> loginViewModelProvider;

      public volatile Provider<MainActivityViewModel> mainActivityViewModelProvider;

      public volatile Provider<ProfileViewModel> profileViewModelProvider;

      public volatile Provider<SplashViewModel> splashViewModelProvider;

      public volatile Provider<TwitchAuthViewModel> twitchAuthViewModelProvider;

      public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent retainedComponent, SavedStateHandle savedStateHandle){

        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;

      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size is only an initial-capacity hint; the builder still takes all 19
        // entries put below.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(16);
        Provider<ClipViewModel> clipProvider = clipViewModelProvider;
        if (clipProvider == null) {
          // Index 0 selects the ClipViewModel case in SwitchingProvider.get; each cached entry
          // below pairs its key with its own index the same way.
          clipProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 0);
          clipViewModelProvider = clipProvider;
        }
        builder.put("com.brarinor.ui.clip.ClipViewModel", clipProvider);
        Provider<DashboardViewModel> dashboardProvider = dashboardViewModelProvider;
        if (dashboardProvider == null) {
          dashboardProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 1);
          dashboardViewModelProvider = dashboardProvider;
        }
        builder.put("com.brarinor.ui.dashboard.DashboardViewModel", dashboardProvider);
        Provider<EmailAuthViewModel> emailAuthProvider = emailAuthViewModelProvider;
        if (emailAuthProvider == null) {
          emailAuthProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 2);
          emailAuthViewModelProvider = emailAuthProvider;
        }
        builder.put("com.brarinor.ui.emailauth.EmailAuthViewModel", emailAuthProvider);
        Provider<FacebookAuthViewModel> facebookAuthProvider = facebookAuthViewModelProvider;
        if (facebookAuthProvider == null) {
          facebookAuthProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 3);
          facebookAuthViewModelProvider = facebookAuthProvider;
        }
        builder.put("com.brarinor.ui.facebookauth.FacebookAuthViewModel", facebookAuthProvider);
        Provider<GoogleAuthViewModel> googleAuthProvider = googleAuthViewModelProvider;
        if (googleAuthProvider == null) {
          googleAuthProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 4);
          googleAuthViewModelProvider = googleAuthProvider;
        }
        builder.put("com.brarinor.ui.googleauth.GoogleAuthViewModel", googleAuthProvider);
        Provider<LoginViewModel> loginProvider = loginViewModelProvider;
        if (loginProvider == null) {
          loginProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 5);
          loginViewModelProvider = loginProvider;
        }
        builder.put("com.brarinor.ui.login.LoginViewModel", loginProvider);
        Provider<MainActivityViewModel> mainActivityProvider = mainActivityViewModelProvider;
        if (mainActivityProvider == null) {
          mainActivityProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 6);
          mainActivityViewModelProvider = mainActivityProvider;
        }
        builder.put("com.brarinor.ui.main.MainActivityViewModel", mainActivityProvider);
        Provider<ProfileViewModel> profileProvider = profileViewModelProvider;
        if (profileProvider == null) {
          profileProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 7);
          profileViewModelProvider = profileProvider;
        }
        builder.put("com.brarinor.ui.profile.ProfileViewModel", profileProvider);
        Provider<SplashViewModel> splashProvider = splashViewModelProvider;
        if (splashProvider == null) {
          splashProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 8);
          splashViewModelProvider = splashProvider;
        }
        builder.put("com.brarinor.ui.splash.SplashViewModel", splashProvider);
        Provider<TwitchAuthViewModel> twitchAuthProvider = twitchAuthViewModelProvider;
        if (twitchAuthProvider == null) {
          twitchAuthProvider = new SwitchingProvider<>(appComponent, retainedComponent, self, 9);
          twitchAuthViewModelProvider = twitchAuthProvider;
        }
        builder.put("com.brarinor.ui.twitchauth.TwitchAuthViewModel", twitchAuthProvider);
        // Entries 10 to 18 get a new SwitchingProvider on every call to this method instead of a
        // cached field; each still maps its key to the matching index.
        builder.put("com.brarinor.ui.ClipShareViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 10));
        builder.put("com.brarinor.ui.billing.billing_activity.BillingActivityViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 11));
        builder.put("com.brarinor.ui.billing.select_plan.SelectBillingPlanViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 12));
        builder.put("com.brarinor.ui.billing.pro.ProCheckoutViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 13));
        builder.put("com.brarinor.ui.billing.ultra.UltraCheckoutViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 14));
        builder.put("com.brarinor.ui.create_clip.CreateClipViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 15));
        builder.put("com.brarinor.ui.auth.streamlabsauth.ObvitecAuthViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 16));
        builder.put("com.brarinor.ui.auth.link_account.LinkAccountViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 17));
        builder.put("com.brarinor.ui.my_clips.MyClipsViewModel", new SwitchingProvider<>(appComponent, retainedComponent, self, 18));
        // buildOrThrow throws IllegalArgumentException if any key was put twice.
        return builder.buildOrThrow();
      }

      /**
       * Builds a new AuthUser per call over the shared repository and dispatchers; view models
       * that call it twice get two instances.
       */
      public final AuthUser provideAuthUseCase() {
        return new AuthUser(appComponent.provideUsersRepository(), provideDispatchers(appComponent));
      }

      /** Web sign-ins through AuthUser; their results go out on signals. */
      public final account.AuthRepository provideAuthRepository(signal.AuthSignals signals) {
        // The scope comes from ProcessLifecycleOwner, so coroutines the repository starts are tied
        // to the process lifecycle rather than to the view model.
        return new account.AuthRepository(provideAuthUseCase(), signals, LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle()));
      }

      /**
       * New per call, over the shared repository and dispatchers.
       */
      public final GetAuthUrl provideGetAuthUrl() {
        return new GetAuthUrl(appComponent.provideUsersRepository(), provideDispatchers(appComponent));
      }

      /**
       * Each call builds a new observer over the one shared UsersRepository.
       */
      public final ObserveCrossclipAuthState provideObserveAuthState() {
        return new ObserveCrossclipAuthState(appComponent.provideUsersRepository());
      }

      /**
       * Same as provideObserveAuthState: new observer, shared repository.
       */
      public final ObserveUserDetailsObserver provideObserveUserDetails() {
        return new ObserveUserDetailsObserver(appComponent.provideUsersRepository());
      }

      /** Creates the view model selected by {@code index}. */
      public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Only the view model component is kept; the app graph is reached through
         * viewModelComponent.appComponent.
         */
        public final ViewModelComponent viewModelComponent;

        /**
         * Selects the view model to build; fixed for the life of the provider, so every get()
         * builds the same type.
         */
        public final int index;

        public SwitchingProvider(AppComponent appComponent, ActivityRetainedComponent retainedComponent, ViewModelComponent viewModelComponent, int index) {
          this.viewModelComponent = viewModelComponent;
          this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each index here must match the one passed for the same view model in
          // ViewModelComponent.getHiltViewModelMap(). A mismatch hands a view model of the wrong type to the
          // unchecked cast.
          switch (index) {
            case 0:
            // ClipViewModel gets the shared ClipsService, a user-details observer and the
            // application Context.
            return (T) new ClipViewModel(viewModelComponent.appComponent.provideClipsService(), viewModelComponent.provideObserveUserDetails(), ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));
            case 1: {
              // The single memoized paging source; only the ClipsObserver wrapping it is new for
              // each dashboard view model.
              ClipsPagingSource pagingSource = viewModelComponent.appComponent.provideClipsPagingSource();
              Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
              // Process-wide lifecycle scope, not the view model's own scope.
              LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
              ClipsObserver clipsObserver = new ClipsObserver(pagingSource, scope);
              return (T) new DashboardViewModel(clipsObserver, viewModelComponent.appComponent.provideAnalytics(), viewModelComponent.provideObserveUserDetails());
            }
            case 2:
            // Unlike the other auth view models, email auth gets the logger and no GetAuthUrl.
            return (T) new EmailAuthViewModel(viewModelComponent.provideAuthUseCase(), viewModelComponent.provideObserveAuthState(), provideLogger(viewModelComponent.appComponent));
            case 3:
            // Facebook and Google auth take the same three dependencies in the same order.
            return (T) new FacebookAuthViewModel(viewModelComponent.provideGetAuthUrl(), viewModelComponent.provideAuthUseCase(), viewModelComponent.provideObserveAuthState());
            case 4:
            return (T) new GoogleAuthViewModel(viewModelComponent.provideGetAuthUrl(), viewModelComponent.provideAuthUseCase(), viewModelComponent.provideObserveAuthState());
            case 5:
            // GetLoginOptions and GetLoginConfig are separate objects but hold the same repository
            // and dispatchers instances.
            return (T) new LoginViewModel(new GetLoginOptions(viewModelComponent.appComponent.provideUsersRepository(), provideDispatchers(viewModelComponent.appComponent)), new GetLoginConfig(viewModelComponent.appComponent.provideUsersRepository(), provideDispatchers(viewModelComponent.appComponent)), provideLogger(viewModelComponent.appComponent));
            case 6: {
              // The updater, both observers and the process scope are all new for this view model;
              // the repository and dispatchers they use are shared.
              UserDetailsUpdater updater = new UserDetailsUpdater(viewModelComponent.appComponent.provideUsersRepository(), provideDispatchers(viewModelComponent.appComponent));
              ObserveUserDetailsObserver userDetails = viewModelComponent.provideObserveUserDetails();
              ObserveCrossclipAuthState authState = viewModelComponent.provideObserveAuthState();
              Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
              LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
              return (T) new MainActivityViewModel(updater, userDetails, authState, scope);
            }
            case 7:
            // LogOutUser gets its UserDao from the single memoized database, the same one
            // UsersRepository reads.
            return (T) new ProfileViewModel(new LogOutUser(viewModelComponent.appComponent.provideUserDao(), viewModelComponent.appComponent.provideUsersRepository(), provideDispatchers(viewModelComponent.appComponent)), viewModelComponent.provideObserveUserDetails(), viewModelComponent.provideObserveAuthState(), viewModelComponent.appComponent.provideAnalytics());
            case 8:
            // Splash needs only the auth state observer and AuthUser.
            return (T) new SplashViewModel(viewModelComponent.provideObserveAuthState(), viewModelComponent.provideAuthUseCase());
            case 9:
            // Twitch auth takes analytics in addition to the dependencies Facebook and Google auth
            // use.
            return (T) new TwitchAuthViewModel(viewModelComponent.provideGetAuthUrl(), viewModelComponent.provideAuthUseCase(), viewModelComponent.appComponent.provideAnalytics(), viewModelComponent.provideObserveAuthState());
            case 10:
            // Needs only the application Context.
            return (T) new ClipShareViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule));
            case 11:
            // The one app-wide BillingRepository, also used by the plan and checkout view models.
            return (T) new BillingActivityViewModel(viewModelComponent.appComponent.provideBillingRepository());
            case 12:
            return (T) new SelectBillingPlanViewModel(viewModelComponent.appComponent.provideBillingRepository(), viewModelComponent.appComponent.provideAnalytics());
            case 13: {
              // The same BillingRepository object fills all four repository parameters of the
              // constructor.
              BillingRepository billing = viewModelComponent.appComponent.provideBillingRepository();
              LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle());
              return (T) new ProCheckoutViewModel(billing, billing, billing, billing, scope, viewModelComponent.appComponent.provideAnalytics());
            }
            case 14: {
              BillingRepository billing = viewModelComponent.appComponent.provideBillingRepository();
              // Ultra checkout is wired exactly like pro checkout: one repository for four
              // parameters, the process scope and analytics.
              LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle());
              return (T) new UltraCheckoutViewModel(billing, billing, billing, billing, scope, viewModelComponent.appComponent.provideAnalytics());
            }
            case 15:
            // Gets the application Context, the shared repository, analytics and the shared
            // ClipsService.
            return (T) new CreateClipViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponent.applicationModule), viewModelComponent.appComponent.provideUsersRepository(), viewModelComponent.appComponent.provideAnalytics(), viewModelComponent.appComponent.provideClipsService());
            case 16: {
              // One AuthSignals object goes to both the repository and the view model, so the view
              // model gets the same object the repository sends results on.
              signal.AuthSignals signals = new signal.AuthSignals();
              return (T) new com.brarinor.ui.auth.streamlabsauth.ObvitecAuthViewModel(viewModelComponent.provideAuthRepository(signals), viewModelComponent.appComponent.provideUsersRepository(), signals);
            }
            case 17:
            // Here the fresh AuthSignals is given only to the repository, and RequestTokenUseCase
            // is built with no arguments.
            return (T) new com.brarinor.ui.auth.link_account.LinkAccountViewModel(viewModelComponent.appComponent.provideUsersRepository(), viewModelComponent.provideAuthRepository(new signal.AuthSignals()), new domain.RequestTokenUseCase());
            case 18: {
              LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle());
              // Like the dashboard case, a new ClipsObserver over the single shared paging source
              // in the process scope.
              ClipsObserver clipsObserver = new ClipsObserver(viewModelComponent.appComponent.provideClipsPagingSource(), scope);
              // ClipsRepository is built per view model; the ClipsDataSource comes new from
              // provideClipsDataSource.
              ClipsRepository clips = new ClipsRepository(clipsObserver, viewModelComponent.appComponent.provideUsersRepository(), viewModelComponent.appComponent.provideClipsDataSource());
              return (T) new MyClipsViewModel(viewModelComponent.appComponent.provideAnalytics(), viewModelComponent.provideObserveUserDetails(), clips);
            }
            // Indexes 0 to 18 are handled above and getHiltViewModelMap hands out no others; the
            // error carries the unexpected index.
            default:
            // Indexes outside 0 to 15 are never created in this file. Reaching this line means the
            // map and this switch have drifted apart.
            throw new AssertionError(index);
          }
        }
      }
    }
  }

  @Override
  public void initialize(BrarinorApplication instance) {
    // Fills the application's initializers, worker factory and analytics fields.
    injectBrarinorApplication(instance);
  }

  private BrarinorApplication injectBrarinorApplication(BrarinorApplication instance) {
    // Building the logger calls FirebaseCrashlytics.getInstance on first use, which fails with
    // NullPointerException if Crashlytics is absent.
    TimberInitializer timberInitializer = new TimberInitializer(provideCrossclipLogger());
    // Coil gets the shared OkHttpClient, so image requests pass through the same interceptor as
    // API calls.
    CoilAppInitializer coilInitializer = new CoilAppInitializer(provideOkHttpClient(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule));
    AnalyticsInitializer analyticsInitializer = new AnalyticsInitializer(provideAnalytics(), provideFirebaseAnalytics());
    // ImmutableSet.of keeps insertion order, so iteration yields Timber, Coil, then Analytics.
    ImmutableSet initializers = ImmutableSet.of(timberInitializer, coilInitializer, analyticsInitializer);
    instance.initializers = new InitializerList(initializers);
    // One assisted factory a worker, under the worker's class name.
    Provider<WorkerAssistedFactory<FileUploadWorker>> uploadWorker = () -> FileUploadWorker::new;
    // Keyed by the worker's fully qualified class name; the hilt worker factory finds factories by
    // that name.
    ImmutableMap workerFactories = ImmutableMap.of(FileUploadWorker.class.getName(), uploadWorker);
    instance.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
    // The same Analytics instance already passed to AnalyticsInitializer above.
    instance.analytics = provideAnalytics();
    return instance;
  }

  /** Returns the logger, creating it once and reusing it afterwards. */
  public static Logger provideLogger(AppComponent instance) {
    // Static so nested components can pass their appComponent; all state is read from that
    // instance's logger field.
    Object local = instance.logger;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = instance.logger;
        if (local instanceof MemoizedSentinel) {
          // Memoizes exactly one CrossclipLogger, used by MainActivity and the auth view models.
          // TimberInitializer calls provideCrossclipLogger directly and gets a different wrapper
          // around the same FirebaseCrashlytics.
          local = instance.provideCrossclipLogger();
          // Throws IllegalStateException if building the logger recursively stored a different
          // logger in this field.
          DoubleCheck.reentrantCheck(instance.logger, local);
          instance.logger = local;
        }
      }
    }
    return (Logger) local;
  }

  /**
   * Static for the same reason as provideLogger; memoizes one AppCoroutineDispatchers shared by
   * every use case and view model.
   */
  public static AppCoroutineDispatchers provideDispatchers(AppComponent instance) {
    Object local = instance.dispatchers;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = instance.dispatchers;
        if (local instanceof MemoizedSentinel) {
          // Argument order is IO, Default, Main; swapping them would hand callers the wrong
          // dispatcher for each role.
          local = new AppCoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
          DoubleCheck.reentrantCheck(instance.dispatchers, local);
          instance.dispatchers = local;
        }
      }
    }
    return (AppCoroutineDispatchers) local;
  }

  /**
   * Only Crashlytics is memoized; the logger returned is a new wrapper each call, which is why
   * provideLogger memoizes its own.
   */
  public final CrossclipLogger provideCrossclipLogger() {
    Object local = crashlytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = crashlytics;
        if (local instanceof MemoizedSentinel) {
          local = FirebaseCrashlytics.getInstance();
          // Throws NullPointerException with this message if getInstance returns null.
          Objects.requireNonNull(local, "FirebaseCrashlytics component is not present.");
          DoubleCheck.reentrantCheck(crashlytics, local);
          crashlytics = local;
        }
      }
    }
    return new CrossclipLogger((FirebaseCrashlytics) local);
  }

  /**
   * One Room database for the app; both DAO providers read from it.
   */
  public final BrarinorRoomDatabase provideDatabase() {
    Object local = database;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = database;
        if (local instanceof MemoizedSentinel) {
          // The database file is named "brarinor.db"; Room's build() returns the object and the
          // file is opened on first access.
          local = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule), BrarinorRoomDatabase.class, "brarinor.db").build();
          DoubleCheck.reentrantCheck(database, local);
          database = local;
        }
      }
    }
    return (BrarinorRoomDatabase) local;
  }

  public final OkHttpClient provideOkHttpClient() {
    Object local = okHttpClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = okHttpClient;
        if (local instanceof MemoizedSentinel) {
          // Runs provideLoggingInterceptor while holding the okHttpClient lock, nesting that lock
          // inside this one.
          local = new OkHttpClient.Builder().addInterceptor(provideLoggingInterceptor()).build();
          DoubleCheck.reentrantCheck(okHttpClient, local);
          okHttpClient = local;
        }
      }
    }
    return (OkHttpClient) local;
  }

  public final HttpLoggingInterceptor provideLoggingInterceptor() {
    Object local = loggingInterceptor;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = loggingInterceptor;
        if (local instanceof MemoizedSentinel) {
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
          local = interceptor;
          // Level.NONE logs nothing; since Retrofit and Coil share this client, raising the level
          // here turns on logging for both.
          interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
          DoubleCheck.reentrantCheck(loggingInterceptor, local);
          loggingInterceptor = local;
        }
      }
    }
    return (HttpLoggingInterceptor) local;
  }

  public final Moshi provideMoshi() {
    Object local = moshi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          // No adapters are added, so Moshi uses only its built-in ones.
          Moshi.Builder moshiBuilder = new Moshi.Builder();
          local = moshiBuilder.build();
          DoubleCheck.reentrantCheck(moshi, local);
          moshi = local;
        }
      }
    }
    return (Moshi) local;
  }

  public final Retrofit provideRetrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Builds from the shared client and Moshi; Retrofit's baseUrl throws
          // IllegalArgumentException if a URL with path segments does not end in '/'.
          local = new Retrofit.Builder().baseUrl(Constants.BASE_URL).client(provideOkHttpClient()).addConverterFactory(MoshiConverterFactory.create(provideMoshi())).build();
          DoubleCheck.reentrantCheck(retrofit, local);
          retrofit = local;
        }
      }
    }
    return (Retrofit) local;
  }

  public final ClipsService provideClipsService() {
    Object local = clipsService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = clipsService;
        if (local instanceof MemoizedSentinel) {
          // create returns a proxy that turns ClipsService calls into HTTP requests; memoized so
          // every caller shares one proxy.
          local = provideRetrofit().create(ClipsService.class);
          DoubleCheck.reentrantCheck(clipsService, local);
          clipsService = local;
        }
      }
    }
    return (ClipsService) local;
  }

  /**
   * Memoizes the UsersService proxy but wraps it in a new UsersRemoteDataSource per call; in this
   * graph it is called only while building UsersRepository.
   */
  public final UsersRemoteDataSource provideUsersRemoteDataSource() {
    Object local = usersService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = usersService;
        if (local instanceof MemoizedSentinel) {
          local = provideRetrofit().create(UsersService.class);
          DoubleCheck.reentrantCheck(usersService, local);
          usersService = local;
        }
      }
    }
    return new UsersRemoteDataSource((UsersService) local);
  }

  /**
   * One mapper for the app, used only by UsersRepository.
   */
  private BrarinorUserResponseMapper provideUserResponseMapper() {
    Object local = userResponseMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userResponseMapper;
        if (local instanceof MemoizedSentinel) {
          local = new BrarinorUserResponseMapper();
          DoubleCheck.reentrantCheck(userResponseMapper, local);
          userResponseMapper = local;
        }
      }
    }
    return (BrarinorUserResponseMapper) local;
  }

  /**
   * Not memoized: each call returns a new LoginTileProvider.
   */
  private LoginTileProvider provideLoginTileProvider() {
    return new LoginTileProvider();
  }

  /**
   * Memoized so every reader shares the single SharedPreferences object Android returns for this
   * name.
   */
  public final SharedPreferences providePreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
          // With package name "com.example" the file is named
          // "com.example_preferences", the same name Android uses for default shared preferences,
          // so both APIs read the same data.
          local = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
          DoubleCheck.reentrantCheck(sharedPreferences, local);
          sharedPreferences = local;
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Analytics is built with no arguments; the Firebase instance reaches it only through
   * AnalyticsInitializer.
   */
  public final Analytics provideAnalytics() {
    Object local = analytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = analytics;
        if (local instanceof MemoizedSentinel) {
          local = new Analytics();
          DoubleCheck.reentrantCheck(analytics, local);
          analytics = local;
        }
      }
    }
    return (Analytics) local;
  }

  /**
   * Private and used only while injecting the application.
   */
  private FirebaseAnalytics provideFirebaseAnalytics() {
    Object local = firebaseAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = firebaseAnalytics;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
          // FirebaseAnalytics.getInstance is given the application Context from applicationModule.
          local = FirebaseAnalytics.getInstance(context);
          DoubleCheck.reentrantCheck(firebaseAnalytics, local);
          firebaseAnalytics = local;
        }
      }
    }
    return (FirebaseAnalytics) local;
  }

  /**
   * New per call over the shared service and mapper; the paging source and each MyClips
   * ClipsRepository get separate ones.
   */
  public final ClipsDataSource provideClipsDataSource() {
    return new ClipsDataSource(provideClipsService(), provideClipsResponseMapper());
  }

  private ClipsResponseMapper provideClipsResponseMapper() {
    // Same double-checked pattern as the other singletons; the mapper has no dependencies.
    Object local = clipsResponseMapper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = clipsResponseMapper;
        if (local instanceof MemoizedSentinel) {
          local = new ClipsResponseMapper();
          DoubleCheck.reentrantCheck(clipsResponseMapper, local);
          clipsResponseMapper = local;
        }
      }
    }
    return (ClipsResponseMapper) local;
  }

  /**
   * One paging source for the whole app, shared by every ClipsObserver.
   */
  private ClipsPagingSource provideClipsPagingSource() {
    Object local = clipsPagingSource;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = clipsPagingSource;
        if (local instanceof MemoizedSentinel) {
          // Holds the clipsPagingSource lock while taking the usersRepository, clipsService and database
          // locks underneath it. Locks are only ever nested from a value to its dependencies, so
          // keep the dependency graph acyclic.
          local = new ClipsPagingSource(provideUsersRepository(), provideClipsDataSource());
          DoubleCheck.reentrantCheck(clipsPagingSource, local);
          clipsPagingSource = local;
        }
      }
    }
    return (ClipsPagingSource) local;
  }

  /**
   * The most widely used singleton; activities, fragments, view models and BillingRepository all
   * receive this one instance.
   */
  public final UsersRepository provideUsersRepository() {
    Object local = usersRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = usersRepository;
        if (local instanceof MemoizedSentinel) {
          // Built once for the whole app. provideUserDao runs twice here, once directly and once
          // through UserLocalDataSource, but both calls read DAOs from the single memoized
          // database.
          local = new UsersRepository(provideUserLocalDataSource(), provideUserLastRequestStore(), provideUsersRemoteDataSource(), provideUserResponseMapper(), provideLoginTileProvider(), provideUserDao(), providePreferences(), provideAnalytics());
          DoubleCheck.reentrantCheck(usersRepository, local);
          usersRepository = local;
        }
      }
    }
    return (UsersRepository) local;
  }

  private UserLocalDataSource provideUserLocalDataSource() {
    // Each call builds a new UserLocalDataSource; it is called only while building
    // UsersRepository.
    return new UserLocalDataSource(provideUserDao());
  }

  private LastRequestDao provideDatabaseLastRequestDao() {
    // Triggers database creation on first use.
    BrarinorRoomDatabase local = provideDatabase();
    LastRequestDao lastRequestDao = local.lastRequestDao();
    // Throws NullPointerException with this message if the database returns a null DAO.
    Objects.requireNonNull(lastRequestDao, "Cannot return null from a non-@Nullable @Provides method");
    return lastRequestDao;
  }

  private UserLastRequestStore provideUserLastRequestStore() {
    // A new store per call over the DAO from the shared database.
    return new UserLastRequestStore(provideDatabaseLastRequestDao());
  }

  public final UserDao provideUserDao() {
    BrarinorRoomDatabase local = provideDatabase();
    UserDao userDao = local.userDao();
    // Same null check as the last-request DAO; the DAO comes from the memoized database.
    Objects.requireNonNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
    return userDao;
  }

  /**
   * One billing repository for the app, over one data source on Play Billing; purchases are
   * acknowledged on the backend with the signed-in user's token.
   */
  public final BillingRepository provideBillingRepository() {
    Object local = billingRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = billingRepository;
        if (local instanceof MemoizedSentinel) {
          // Taken before building the data source, so the usersRepository lock nests inside the
          // billingRepository lock.
          UsersRepository users = provideUsersRepository();
          // users::getToken binds the single repository now and calls getToken each time the data
          // source invokes it; the PurchasesService proxy comes from the shared Retrofit and the
          // scope is process-wide.
          BillingDataSource dataSource = new BillingDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule), provideRetrofit().create(PurchasesService.class), users::getToken, LifecycleKt.getCoroutineScope(ProcessLifecycleOwner.get().getLifecycle()));
          // The repository wraps only this data source; because the result is memoized,
          // BillingDataSource is built once per app.
          local = new BillingRepository(dataSource);
          DoubleCheck.reentrantCheck(billingRepository, local);
          billingRepository = local;
        }
      }
    }
    return (BillingRepository) local;
  }
}
