/*
 * Builds the application's dependency graph as a tree of nested components. One process-wide root
 * is made through Builder, and under it sit activity-retained components, then activity, fragment,
 * view and view-model components, plus one component per service. Each child keeps references to
 * all of its ancestors and reads their provider fields directly, so an object is shared exactly as
 * widely as the component whose provider caches it. Cached bindings sit behind DoubleCheck-wrapped
 * SwitchingProvider objects whose int id picks a constructor call in a switch. Uncached bindings
 * are private methods that build a new object on every call. Child components come from builders
 * that reject missing inputs, and the view-model part maps class-name strings to providers so a
 * view model can be built on demand.
 */
package de.landetro.android;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import de.landetro.android.data.api.LandetroApi;
import de.landetro.android.di.module.ActivityModule;
import de.landetro.android.di.module.ActivityModule_ProvideBillingRepositoryFactory;
import de.landetro.android.di.module.ActivityModule_ProvideDashboardNavigatorFactory;
import de.landetro.android.di.module.ActivityModule_ProvideLinkNavigatorFactory;
import de.landetro.android.di.module.ActivityModule_ProvideModuleNavigatorFactory;
import de.landetro.android.di.module.ApplicationModule;
import de.landetro.android.di.module.ApplicationModule_ProvideAppNavigationFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideAppStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideAppStorageSharedPreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideClientRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideCrashManagerFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideDataParserFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideDownloadPdfRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideEncryptedStoragePreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideFirebaseCrashlyticsFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideGsonUtilFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideLandetroApiFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideMainRepositoryFactory;
import de.landetro.android.di.module.ApplicationModule_ProvidePdfApiFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideRemoteConfigTestToolFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideResponseValidatorFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideSafeStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideStorageFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideToastPrinterFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideUrlsFactory;
import de.landetro.android.di.module.ApplicationModule_ProvideUserTestToolRepositoryFactory;
import de.landetro.android.feature.base.IntentForwardingActivity;
import de.landetro.android.feature.base.IntentForwardingActivity_MembersInjector;
import de.landetro.android.feature.base.StarterActivity;
import de.landetro.android.feature.base.StarterActivity_MembersInjector;
import de.landetro.android.feature.main.data.repository.MainRepositoryImpl;
import de.landetro.android.feature.main.domain.interactor.CheckSecurityUseCase;
import de.landetro.android.feature.main.domain.interactor.UniversalLinkUseCase;
import de.landetro.android.feature.main.domain.repository.MainRepository;
import de.landetro.android.feature.main.legal.ConsentDialog;
import de.landetro.android.feature.main.legal.ConsentDialog_MembersInjector;
import de.landetro.android.feature.main.legal.ConsentViewModel;
import de.landetro.android.feature.main.legal.ConsentViewModel_HiltModules;
import de.landetro.android.feature.main.presentation.MainActivity;
import de.landetro.android.feature.main.presentation.MainActivity_MembersInjector;
import de.landetro.android.feature.main.presentation.MainPresenter;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepositoryImpl;
import de.landetro.android.feature.usertooltest.ui.UserToolTestActivity;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel;
import de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel_HiltModules;
import de.landetro.authorization.api.AuthorizationApi;
import de.landetro.authorization.di.AuthorizationModule;
import de.landetro.authorization.di.AuthorizationModule_ProvideAuthorizationApiFactory;
import de.landetro.authorization.di.AuthorizationModule_ProvideAuthorizationRepositoryFactory;
import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.authorization.repository.AuthorizationRepositoryImpl;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity;
import de.landetro.authorization.ui.emailverification.EmailVerificationActivity_MembersInjector;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity_MembersInjector;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel;
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.login.LoginActivity;
import de.landetro.authorization.ui.login.LoginActivity_MembersInjector;
import de.landetro.authorization.ui.login.LoginViewModel;
import de.landetro.authorization.ui.login.LoginViewModel_HiltModules;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity;
import de.landetro.authorization.ui.newpassword.NewPasswordActivity_MembersInjector;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel;
import de.landetro.authorization.ui.newpassword.NewPasswordViewModel_HiltModules;
import de.landetro.authorization.ui.signup.SignupActivity;
import de.landetro.authorization.ui.signup.SignupActivity_MembersInjector;
import de.landetro.authorization.ui.signup.SignupViewModel;
import de.landetro.authorization.ui.signup.SignupViewModel_HiltModules;
import de.landetro.common.CommonApplication_MembersInjector;
import de.landetro.common.api.CommonApi;
import de.landetro.common.data.Urls;
import de.landetro.common.data.User;
import de.landetro.common.data.UserFeatures;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.common.data.manager.FirebaseManager;
import de.landetro.common.data.manager.GooglePlayManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.common.di.CommonModule;
import de.landetro.common.di.CommonModule_ProvideCommonApiFactory;
import de.landetro.common.di.CommonModule_ProvideCommonRepositoryFactory;
import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase;
import de.landetro.common.domain.interceptor.GetProfileUseCase;
import de.landetro.common.domain.interceptor.SyncUserUseCase;
import de.landetro.common.repository.CommonRepository;
import de.landetro.common.repository.CommonRepositoryImpl;
import de.landetro.common.utils.CountDownUtil;
import de.landetro.common.utils.IntentStarter;
import de.landetro.common.utils.RemoteConfigTestTool;
import de.landetro.common.utils.ToastPrinter;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.BottomNoteInputActivity;
import de.landetro.common.view.ServerMaintenanceActivity;
import de.landetro.common.view.LinkNavigator;
import de.landetro.common.view.ModuleNavigator;
import de.landetro.common.view.legal.LegalPageActivity;
import de.landetro.common.view.legal.LegalPageViewModel;
import de.landetro.common.view.legal.LegalPageViewModel_HiltModules;
import de.landetro.common.view.pdf.data.api.PdfApi;
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepository;
import de.landetro.common.view.pdf.data.repository.DownloadPdfRepositoryImpl;
import de.landetro.common.view.pdf.presentation.PdfViewerActivity;
import de.landetro.core.data.ClientRepository;
import de.landetro.core.data.ClientRepositoryImpl;
import de.landetro.core.data.DataParser;
import de.landetro.core.data.UserAuth;
import de.landetro.core.data.UserAuthFeatures;
import de.landetro.core.data.api.AuthApi;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.api.ResponseValidator;
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage;
import de.landetro.core.data.safestorage.SafeStorage;
import de.landetro.core.data.storage.AppStorage;
import de.landetro.core.data.storage.AppStorageImpl;
import de.landetro.core.data.storage.SharedPreferencesStorage;
import de.landetro.core.data.storage.Storage;
import de.landetro.core.di.module.CoreModule;
import de.landetro.core.di.module.CoreModule_ProvideEnvironmentApiFactory;
import de.landetro.core.di.module.CoreModule_ProvideLandetroCoreApiFactory;
import de.landetro.core.di.module.RetrofitClientModule;
import de.landetro.core.di.module.RetrofitClientModule_CreateGsonFactory;
import de.landetro.core.di.module.RetrofitClientModule_CreateRetrofitFactory;
import de.landetro.core.environment.EnvironmentApi;
import de.landetro.core.utils.DecodeUtils;
import de.landetro.core.utils.GsonUtil;
import de.landetro.core.utils.UuidSource;
import de.landetro.dashboard.api.DashboardApi;
import de.landetro.dashboard.api.WidgetManager;
import de.landetro.dashboard.di.DashboardModule;
import de.landetro.dashboard.di.DashboardModule_ProvideDashboardApiFactory;
import de.landetro.dashboard.di.DashboardModule_ProvideDashboardRepositoryFactory;
import de.landetro.dashboard.repository.DashboardRepository;
import de.landetro.dashboard.repository.DashboardRepositoryImpl;
import de.landetro.dashboard.ui.DashboardFragment;
import de.landetro.dashboard.ui.DashboardFragment_MembersInjector;
import de.landetro.dashboard.ui.DashboardNavigator;
import de.landetro.dashboard.ui.DashboardViewModel;
import de.landetro.dashboard.ui.DashboardViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.CalendarActivity;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment_MembersInjector;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel;
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment_MembersInjector;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel_HiltModules;
import de.landetro.dashboard.ui.journal.JournalHistoryFragment;
import de.landetro.dashboard.ui.journal.JournalHistoryFragment_MembersInjector;
import de.landetro.dashboard.ui.journal.JournalHistoryViewModel;
import de.landetro.dashboard.ui.journal.JournalHistoryViewModel_HiltModules;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoActivity_MembersInjector;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel;
import de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel_HiltModules;
import de.landetro.discover.api.DiscoverApi;
import de.landetro.discover.di.DiscoverModule;
import de.landetro.discover.di.DiscoverModule_ProvideDiscoverApiFactory;
import de.landetro.discover.di.DiscoverModule_ProvideDiscoverRepositoryFactory;
import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.discover.repository.DiscoverRepositoryImpl;
import de.landetro.discover.ui.categories.DiscoverFragment;
import de.landetro.discover.ui.categories.DiscoverFragment_MembersInjector;
import de.landetro.discover.ui.categories.DiscoverViewModel;
import de.landetro.discover.ui.categories.DiscoverViewModel_HiltModules;
import de.landetro.discover.ui.categories.favorites.FavoritesFragment;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel;
import de.landetro.discover.ui.categories.favorites.FavoritesViewModel_HiltModules;
import de.landetro.discover.ui.category.CourseCategoryActivity;
import de.landetro.discover.ui.category.CourseCategoryActivity_MembersInjector;
import de.landetro.discover.ui.category.CourseCategoryFragment;
import de.landetro.discover.ui.category.CourseCategoryFragment_MembersInjector;
import de.landetro.discover.ui.category.CourseCategoryViewModel;
import de.landetro.discover.ui.category.CourseCategoryViewModel_HiltModules;
import de.landetro.discover.ui.course.CourseActivity;
import de.landetro.discover.ui.course.CourseActivity_MembersInjector;
import de.landetro.discover.ui.course.CourseViewModel;
import de.landetro.discover.ui.course.CourseViewModel_HiltModules;
import de.landetro.exercise.api.ExerciseApi;
import de.landetro.exercise.data.repository.ExerciseRepository;
import de.landetro.exercise.data.repository.ExerciseRepositoryImpl;
import de.landetro.exercise.di.ExerciseModule;
import de.landetro.exercise.di.ExerciseModule_ProvideExerciseApiFactory;
import de.landetro.exercise.di.ExerciseModule_ProvideExerciseRepositoryFactory;
import de.landetro.exercise.presentation.ExerciseActivity;
import de.landetro.exercise.presentation.ExerciseViewModel;
import de.landetro.exercise.presentation.ExerciseViewModel_HiltModules;
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel;
import de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel_HiltModules;
import de.landetro.gallalix.alsavia.AlsaviaFragment;
import de.landetro.gallalix.api.GallalixApi;
import de.landetro.gallalix.data.manager.GallalixManager;
import de.landetro.gallalix.di.GallalixModule;
import de.landetro.gallalix.di.GallalixModule_ProvideGallalixApiFactory;
import de.landetro.gallalix.di.GallalixModule_ProvideQuestionsRepositoryFactory;
import de.landetro.gallalix.gallalix.GallalixActivity;
import de.landetro.gallalix.gallalix.GallalixFragment;
import de.landetro.gallalix.gallalix.GallalixViewModel;
import de.landetro.gallalix.gallalix.GallalixViewModel_HiltModules;
import de.landetro.gallalix.questions.QuestionsFragment;
import de.landetro.gallalix.questions.explanation.AlviTecActivity;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel;
import de.landetro.gallalix.questions.explanation.AlviTecViewModel_HiltModules;
import de.landetro.gallalix.repository.QuestionsRepository;
import de.landetro.gallalix.repository.QuestionsRepositoryImpl;
import de.landetro.insights.api.InsightsApi;
import de.landetro.insights.data.InsightManager;
import de.landetro.insights.di.InsightsModule;
import de.landetro.insights.di.InsightsModule_ProvideInsightsApiFactory;
import de.landetro.insights.di.InsightsModule_ProvideInsightsRepositoryFactory;
import de.landetro.insights.repository.InsightsRepository;
import de.landetro.insights.repository.InsightsRepositoryImpl;
import de.landetro.insights.ui.insightdetails.InsightActivity;
import de.landetro.insights.ui.insightdetails.InsightActivity_MembersInjector;
import de.landetro.insights.ui.insightdetails.InsightViewModel;
import de.landetro.insights.ui.insightdetails.InsightViewModel_HiltModules;
import de.landetro.insights.ui.insights.InsightsListFragment;
import de.landetro.insights.ui.insights.InsightsListFragment_MembersInjector;
import de.landetro.insights.ui.insights.NewInsightsFragment;
import de.landetro.insights.ui.insights.NewInsightsViewModel;
import de.landetro.insights.ui.insights.NewInsightsViewModel_HiltModules;
import de.landetro.insights.ui.insights.SeenInsightsFragment;
import de.landetro.insights.ui.insights.SeenInsightsViewModel;
import de.landetro.insights.ui.insights.SeenInsightsViewModel_HiltModules;
import de.landetro.navigation.ActivityStarter;
import de.landetro.navigation.AppNavigation;
import de.landetro.navigation.DashboardCoordinator;
import de.landetro.navigation.LinkCoordinator;
import de.landetro.onboarding.OnboardingActivity;
import de.landetro.onboarding.OnboardingActivity_MembersInjector;
import de.landetro.onboarding.OnboardingViewModel;
import de.landetro.onboarding.OnboardingViewModel_HiltModules;
import de.landetro.onboarding.account.OnboardingAccountFragment;
import de.landetro.onboarding.account.OnboardingAccountFragment_MembersInjector;
import de.landetro.onboarding.account.OnboardingAccountViewModel;
import de.landetro.onboarding.account.OnboardingAccountViewModel_HiltModules;
import de.landetro.onboarding.alsavia.OnboardingAlsaviaFragment;
import de.landetro.onboarding.gallalix.OnboardingGallalixFragment;
import de.landetro.onboarding.insight.InsightGeneratorActivity;
import de.landetro.onboarding.insight.MeldaRexActivity;
import de.landetro.onboarding.insight.MeldaRexActivity_MembersInjector;
import de.landetro.onboarding.insight.MeldaRexViewModel;
import de.landetro.onboarding.insight.MeldaRexViewModel_HiltModules;
import de.landetro.onboarding.legal.OnboardingLegalFragment;
import de.landetro.onboarding.legal.OnboardingLegalFragment_MembersInjector;
import de.landetro.onboarding.legal.OnboardingLegalViewModel;
import de.landetro.onboarding.legal.OnboardingLegalViewModel_HiltModules;
import de.landetro.onboarding.notification.OnboardingNotificationsFragment;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel;
import de.landetro.onboarding.notification.OnboardingNotificationsViewModel_HiltModules;
import de.landetro.onboarding.questionnaire.OnboardingQuestionsFragment;
import de.landetro.onboarding.questionnaire.OnboardingQuestionsIntroFragment;
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment;
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment_MembersInjector;
import de.landetro.paywall.api.PaywallApi;
import de.landetro.paywall.api.ProductsService;
import de.landetro.paywall.data.PromoFeatures;
import de.landetro.paywall.data.manager.PromoManager;
import de.landetro.paywall.data.repository.BillingRepositoryImpl;
import de.landetro.paywall.data.repository.ProductsRepositoryImpl;
import de.landetro.paywall.data.repository.StoreRepositoryImpl;
import de.landetro.paywall.di.ActivityRetainedModule;
import de.landetro.paywall.di.ActivityRetainedModule_ProvideProductsRepositoryFactory;
import de.landetro.paywall.di.PaywallModule;
import de.landetro.paywall.di.PaywallModule_ProvidePaywallApiFactory;
import de.landetro.paywall.di.PaywallModule_ProvideStoreRepositoryFactory;
import de.landetro.paywall.domain.interceptor.BuyProductUseCase;
import de.landetro.paywall.domain.interceptor.GetOfferProductsUseCase;
import de.landetro.paywall.domain.interceptor.GetProductsUseCase;
import de.landetro.paywall.domain.interceptor.PostPurchaseDataUseCase;
import de.landetro.paywall.domain.interceptor.PurchasedSubsUseCase;
import de.landetro.paywall.domain.interceptor.SubscriptionStateUseCase;
import de.landetro.paywall.domain.interceptor.ValidateVoucherUseCase;
import de.landetro.paywall.domain.repository.BillingRepository;
import de.landetro.paywall.domain.repository.ProductsRepository;
import de.landetro.paywall.domain.repository.StoreRepository;
import de.landetro.paywall.presentation.PricingActivity;
import de.landetro.paywall.presentation.PricingActivity_MembersInjector;
import de.landetro.paywall.presentation.PricingPresenter;
import de.landetro.paywall.presentation.churn.WeldeDexDialog;
import de.landetro.paywall.presentation.churn.WeldeDexDialog_MembersInjector;
import de.landetro.paywall.presentation.churn.WeldeDexPresenter;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity;
import de.landetro.paywall.presentation.redeemcode.RedeemCodeActivity_MembersInjector;
import de.landetro.paywall.presentation.redeemcode.RedeemCodePresenter;
import de.landetro.playerservice.di.PlayerMediaApplicationModule;
import de.landetro.playerservice.di.PlayerMediaApplicationModule_ProvideAudioAttributesFactory;
import de.landetro.playerservice.di.PlayerMediaApplicationModule_ProvidePlayerFactory;
import de.landetro.playerservice.service.PlayerMediaService;
import de.landetro.playerservice.service.PlayerMediaServiceHandler;
import de.landetro.playerservice.service.PlayerMediaService_MembersInjector;
import de.landetro.playerservice.service.notification.PlayerMediaNotificationManager;
import de.landetro.profile.account.editpassword.presentation.EditPasswordFragment;
import de.landetro.profile.account.editpassword.presentation.EditPasswordFragment_MembersInjector;
import de.landetro.profile.account.editpassword.presentation.EditPasswordPresenter;
import de.landetro.profile.account.presentation.AccountFragment;
import de.landetro.profile.account.presentation.AccountFragment_MembersInjector;
import de.landetro.profile.account.presentation.AccountPresenter;
import de.landetro.profile.api.ProfileApi;
import de.landetro.profile.di.ProfileModule;
import de.landetro.profile.di.ProfileModule_ProvideProfileApiFactory;
import de.landetro.profile.di.ProfileModule_ProvideProfileRepositoryFactory;
import de.landetro.profile.domain.interceptor.ChangePasswordUseCase;
import de.landetro.profile.domain.interceptor.DeleteAccountUseCase;
import de.landetro.profile.domain.interceptor.DownloadUserDataUseCase;
import de.landetro.profile.domain.interceptor.LogoutUseCase;
import de.landetro.profile.hotline.HotlineActivity;
import de.landetro.profile.hotline.HotlineActivity_MembersInjector;
import de.landetro.profile.hotline.HotlineFragment;
import de.landetro.profile.hotline.HotlineFragment_MembersInjector;
import de.landetro.profile.hotline.HotlinePresenter;
import de.landetro.profile.info.presentation.AdditionalInfoFragment;
import de.landetro.profile.info.presentation.AdditionalInfoFragment_MembersInjector;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel;
import de.landetro.profile.info.presentation.AdditionalInfoViewModel_HiltModules;
import de.landetro.profile.managedata.presentation.ManageDataFragment;
import de.landetro.profile.managedata.presentation.ManageDataFragment_MembersInjector;
import de.landetro.profile.managedata.presentation.ManageDataPresenter;
import de.landetro.profile.managedata.selvira.SelviRaFragment;
import de.landetro.profile.managedata.selvira.SelviRaViewModel;
import de.landetro.profile.managedata.selvira.SelviRaViewModel_HiltModules;
import de.landetro.profile.minddocplus.MindDocPlusFragment;
import de.landetro.profile.minddocplus.MindDocPlusFragment_MembersInjector;
import de.landetro.profile.minddocplus.MindDocPlusPresenter;
import de.landetro.profile.presentation.ProfileFragment;
import de.landetro.profile.presentation.ProfileFragment_MembersInjector;
import de.landetro.profile.presentation.ProfilePresenter;
import de.landetro.profile.presentation.navigation.ProfileNavigator;
import de.landetro.profile.repository.ProfileRepository;
import de.landetro.profile.repository.ProfileRepositoryImpl;
import de.landetro.results.api.ResultsApi;
import de.landetro.results.di.ResultsModule;
import de.landetro.results.di.ResultsModule_ProvideResultsApiFactory;
import de.landetro.results.di.ResultsModule_ProvideResultsRepositoryFactory;
import de.landetro.results.navigation.ResultsNavigator;
import de.landetro.results.repository.ResultsRepository;
import de.landetro.results.repository.ResultsRepositoryImpl;
import de.landetro.results.ui.generator.ResultGeneratorActivity;
import de.landetro.results.ui.generator.ResultGeneratorViewModel;
import de.landetro.results.ui.generator.ResultGeneratorViewModel_HiltModules;
import de.landetro.results.ui.overview.ResultsFragment;
import de.landetro.results.ui.overview.ResultsFragment_MembersInjector;
import de.landetro.results.ui.overview.ResultsViewModel;
import de.landetro.results.ui.overview.ResultsViewModel_HiltModules;
import de.landetro.results.ui.result.ResultsDetailsFragment;
import de.landetro.results.ui.result.ResultsDetailsFragment_MembersInjector;
import de.landetro.results.ui.result.ResultsDetailsViewModel;
import de.landetro.results.ui.result.ResultsDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.cytatix.CytaTixFragment;
import de.landetro.results.ui.result.cytatix.CytaTixFragment_MembersInjector;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel;
import de.landetro.results.ui.result.cytatix.CytaTixViewModel_HiltModules;
import de.landetro.results.ui.result.details.BaseDetailsFragment;
import de.landetro.results.ui.result.details.BaseDetailsFragment_MembersInjector;
import de.landetro.results.ui.result.details.BaseDetailsViewModel;
import de.landetro.results.ui.result.details.BaseDetailsViewModel_HiltModules;
import de.landetro.results.ui.result.details.DisorderDetailsFragment;
import de.landetro.results.ui.result.details.FactorDetailsFragment;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerFragment;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerFragment_MembersInjector;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel;
import de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel_HiltModules;
import de.landetro.selmevo.api.SelmevoApi;
import de.landetro.selmevo.di.SelmevoModule;
import de.landetro.selmevo.di.SelmevoModule_ProvideDispatchersFactory;
import de.landetro.selmevo.di.SelmevoModule_ProvideSelmevoApiFactory;
import de.landetro.selmevo.di.SelmevoModule_ProvideSelmevoRepositoryFactory;
import de.landetro.selmevo.presentation.SelmevoActivity;
import de.landetro.selmevo.presentation.SelmevoActivity_MembersInjector;
import de.landetro.selmevo.presentation.SelmevoViewModel;
import de.landetro.selmevo.presentation.SelmevoViewModel_HiltModules;
import de.landetro.selmevo.repository.SelmevoRepository;
import de.landetro.selmevo.repository.SelmevoRepositoryImpl;
import de.landetro.settings.api.SettingsApi;
import de.landetro.settings.di.SettingsModule;
import de.landetro.settings.di.SettingsModule_ProvideSettingsApiFactory;
import de.landetro.settings.di.SettingsModule_ProvideSettingsRepositoryFactory;
import de.landetro.settings.repository.SettingsRepository;
import de.landetro.settings.repository.SettingsRepositoryImpl;
import de.landetro.settings.ui.SettingsFragment;
import de.landetro.settings.ui.SettingsFragment_MembersInjector;
import de.landetro.settings.ui.SettingsViewModel;
import de.landetro.settings.ui.SettingsViewModel_HiltModules;
import de.landetro.settings.ui.colors.ColorsFragment;
import de.landetro.settings.ui.colors.ColorsViewModel;
import de.landetro.settings.ui.colors.ColorsViewModel_HiltModules;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewActivity_MembersInjector;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel;
import de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel_HiltModules;
import de.landetro.settings.ui.notifications.NotificationsSettingsFragment;
import de.landetro.settings.ui.notifications.NotificationsSettingsFragment_MembersInjector;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel;
import de.landetro.settings.ui.notifications.NotificationsSettingsViewModel_HiltModules;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootFragment;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel;
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel_HiltModules;
import de.landetro.statistics.api.StatisticsApi;
import de.landetro.statistics.di.StatisticsModule;
import de.landetro.statistics.di.StatisticsModule_ProvideStatisticsApiFactory;
import de.landetro.statistics.di.StatisticsModule_ProvideStatisticsRepositoryFactory;
import de.landetro.statistics.presentation.StatisticsActivity;
import de.landetro.statistics.presentation.StatisticsActivity_MembersInjector;
import de.landetro.statistics.presentation.StatisticsViewModel;
import de.landetro.statistics.presentation.StatisticsViewModel_HiltModules;
import de.landetro.statistics.repository.StatisticsRepository;
import de.landetro.statistics.repository.StatisticsRepositoryImpl;
import de.landetro.treatment.api.TreatmentApi;
import de.landetro.treatment.clinic.ClinicActivity;
import de.landetro.treatment.clinic.ClinicActivity_MembersInjector;
import de.landetro.treatment.clinic.ClinicFragment;
import de.landetro.treatment.clinic.ClinicFragment_MembersInjector;
import de.landetro.treatment.clinic.ClinicViewModel;
import de.landetro.treatment.clinic.ClinicViewModel_HiltModules;
import de.landetro.treatment.data.TreatmentManager;
import de.landetro.treatment.di.TreatmentModule;
import de.landetro.treatment.di.TreatmentModule_ProvideTreatmentApiFactory;
import de.landetro.treatment.di.TreatmentModule_ProvideTreatmentRepositoryFactory;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoFragment;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoFragment_MembersInjector;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel;
import de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel_HiltModules;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderFragment;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderFragment_MembersInjector;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel;
import de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel_HiltModules;
import de.landetro.treatment.insuranceproviders.InsuranceProviderFragment;
import de.landetro.treatment.insuranceproviders.InsuranceProviderFragment_MembersInjector;
import de.landetro.treatment.navigation.TreatmentNavigator;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpFragment;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpFragment_MembersInjector;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel;
import de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel_HiltModules;
import de.landetro.treatment.repository.TreatmentRepository;
import de.landetro.treatment.repository.TreatmentRepositoryImpl;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment_MembersInjector;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel;
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel_HiltModules;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.CoroutineDispatcher;
import retrofit2.Retrofit;

/**
 * Generated Hilt component for the application: wires the component scopes and the providers for
 * the view models.
 *
 * Component implementation holding the view-model-scoped component as a nested class.
 *
 * Dependency graph for the application. The view-model part below turns an integer id into a fully
 * wired view model.
 *
 * Generated Dagger/Hilt component wiring for the Landetro application.
 *
 * Entry point that holds the singleton component for the application.
 *
 * Application-wide Hilt component. It holds the singleton-scoped bindings and is the parent of the
 * retained and service component builders it hands out.
 *
 * Holds the Hilt singleton component and the nested components and builders that it hands out to
 * lower scopes.
 */
public final class DaggerLandetroApplication_HiltComponents_SingletonC {
  /**
   * Private so that a root component can only be obtained through builder(). This outer class has
   * no fields of its own; it only groups the nested builders and component implementations, which
   * are all private and static and reach each other through explicit references, never through an
   * enclosing instance.
   */
  private DaggerLandetroApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with every module field still null. The caller must set
   * applicationContextModule before build(). Every other module may be left unset, in which case
   * build() creates it with its no-argument constructor, so two builders share no module objects
   * unless the caller passes the same instance to both.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root exists. Setters may be called in any order and more
   * than once; the last call wins. A null argument throws NullPointerException inside
   * Preconditions.checkNotNull at the moment of the call, so a null never reaches build() through
   * a setter.
   */
  public static final class Builder {
    /**
     * The only module build() insists on. It carries the application Context, which root bindings
     * obtain through ApplicationContextModule_ProvideContextFactory.provideContext each time they
     * are created rather than from a stored Context field.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Passed to every ApplicationModule_* factory call in the root's SwitchingProvider, so an
     * instance supplied here decides how storage, preferences, APIs, navigation, the data parser
     * and several repositories are produced for the whole process.
     */
    private ApplicationModule applicationModule;

    private AuthorizationModule authorizationModule;

    private CommonModule commonModule;

    /**
     * Supplies the core auth API (root id 12) and EnvironmentApi (root id 15). Both are cached at
     * root level, so whatever this module returns the first time stays in use until the process
     * ends.
     */
    private CoreModule coreModule;

    private SelmevoModule selmevoModule;

    private DashboardModule dashboardModule;

    private DiscoverModule discoverModule;

    private ExerciseModule exerciseModule;

    private InsightsModule insightsModule;

    private GallalixModule gallalixModule;

    private PaywallModule paywallModule;

    private PlayerMediaApplicationModule playerMediaApplicationModule;

    private ProfileModule profileModule;

    private ResultsModule resultsModule;

    /**
     * Supplies both the shared Gson (root id 3) and the single Retrofit (root id 13). Every
     * feature API binding in the root is built from that one Retrofit, so a replacement module
     * here changes the HTTP setup of all features at once.
     */
    private RetrofitClientModule retrofitClientModule;

    private SettingsModule settingsModule;

    private StatisticsModule statisticsModule;

    private TreatmentModule treatmentModule;

    private Builder() {
    }

    /**
     * Stores the context module. Because build() checks this field with checkBuilderRequirement,
     * skipping this call makes build() throw IllegalStateException naming
     * ApplicationContextModule.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional, like every setter after it: when left unset, build() substitutes new
     * ApplicationModule(). A value set here replaces any earlier one; there is no merging of
     * modules.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder commonModule(CommonModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder selmevoModule(SelmevoModule selmevoModule) {
      this.selmevoModule = Preconditions.checkNotNull(selmevoModule);
      return this;
    }

    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder discoverModule(DiscoverModule discoverModule) {
      this.discoverModule = Preconditions.checkNotNull(discoverModule);
      return this;
    }

    public Builder exerciseModule(ExerciseModule exerciseModule) {
      this.exerciseModule = Preconditions.checkNotNull(exerciseModule);
      return this;
    }

    public Builder insightsModule(InsightsModule insightsModule) {
      this.insightsModule = Preconditions.checkNotNull(insightsModule);
      return this;
    }

    public Builder gallalixModule(GallalixModule gallalixModule) {
      this.gallalixModule = Preconditions.checkNotNull(gallalixModule);
      return this;
    }

    public Builder paywallModule(PaywallModule paywallModule) {
      this.paywallModule = Preconditions.checkNotNull(paywallModule);
      return this;
    }

    public Builder playerMediaApplicationModule(PlayerMediaApplicationModule playerMediaApplicationModule) {
      this.playerMediaApplicationModule = Preconditions.checkNotNull(playerMediaApplicationModule);
      return this;
    }

    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder resultsModule(ResultsModule resultsModule) {
      this.resultsModule = Preconditions.checkNotNull(resultsModule);
      return this;
    }

    public Builder retrofitClientModule(RetrofitClientModule retrofitClientModule) {
      this.retrofitClientModule = Preconditions.checkNotNull(retrofitClientModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder statisticsModule(StatisticsModule statisticsModule) {
      this.statisticsModule = Preconditions.checkNotNull(statisticsModule);
      return this;
    }

    public Builder treatmentModule(TreatmentModule treatmentModule) {
      this.treatmentModule = Preconditions.checkNotNull(treatmentModule);
      return this;
    }

    /**
     * Validates the one required module, fills every gap with a default instance, then creates the
     * root. Example: a caller who only sets applicationContextModule ends up with eighteen
     * default-constructed modules plus its context module, all handed to SingletonCImpl in one
     * call.
     */
    public LandetroApplication_HiltComponents.SingletonC build() {
      // Runs before any default module is allocated, so a missing context fails fast and the
      // builder's other fields are left as they were.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each of these null checks only fills a gap. A module passed to a setter is kept exactly as
      // given, and the builder fields are overwritten with the defaults, so a second build() call
      // on the same builder reuses those same default module objects.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (commonModule == null) {
        this.commonModule = new CommonModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      if (selmevoModule == null) {
        this.selmevoModule = new SelmevoModule();
      }
      if (dashboardModule == null) {
        this.dashboardModule = new DashboardModule();
      }
      if (discoverModule == null) {
        this.discoverModule = new DiscoverModule();
      }
      if (exerciseModule == null) {
        this.exerciseModule = new ExerciseModule();
      }
      if (insightsModule == null) {
        this.insightsModule = new InsightsModule();
      }
      if (gallalixModule == null) {
        this.gallalixModule = new GallalixModule();
      }
      if (paywallModule == null) {
        this.paywallModule = new PaywallModule();
      }
      if (playerMediaApplicationModule == null) {
        this.playerMediaApplicationModule = new PlayerMediaApplicationModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (resultsModule == null) {
        this.resultsModule = new ResultsModule();
      }
      if (retrofitClientModule == null) {
        this.retrofitClientModule = new RetrofitClientModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (statisticsModule == null) {
        this.statisticsModule = new StatisticsModule();
      }
      if (treatmentModule == null) {
        this.treatmentModule = new TreatmentModule();
      }
      // Creates the single root whose providers every later component reads. The argument order
      // follows the constructor's parameter list, which differs from the field order above; since
      // every module has its own type, a swapped pair would not compile.
      return new SingletonCImpl(applicationContextModule, applicationModule, authorizationModule, commonModule, coreModule, selmevoModule, dashboardModule, discoverModule, exerciseModule, insightsModule, gallalixModule, paywallModule, playerMediaApplicationModule, profileModule, resultsModule, retrofitClientModule, settingsModule, statisticsModule, treatmentModule);
    }
  }

  /**
   * Component for a view that lives inside a fragment. It stores the full parent chain but
   * declares no bindings or injection methods of its own, so anything available to it comes
   * through the fragment, activity, retained or root references it keeps.
   */
  private static final class ViewWithFragmentCImpl extends LandetroApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already checked that a View was
     * supplied. The four parent references are copied as given, so this component reads the very
     * same cached providers as the fragment that created its builder.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Obtained from FragmentCImpl.viewWithFragmentComponentBuilder(), which passes the fragment
   * component together with its ancestors. view() must be called before build(), and a second
   * view() call simply replaces the first value.
   */
  private static final class ViewWithFragmentCBuilder implements LandetroApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at set time, so the later checkBuilderRequirement in build() can only fail
      // when view() was never called at all.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View if view() was skipped. Otherwise each build()
      // makes a new component, so two calls yield two separate components sharing the same
      // parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component created for a single ViewModel. It holds one provider per injectable view model and
   * reaches wider-scoped objects through the singleton and activity-retained components.
   *
   * View-model-level component. It keeps one provider per view model and exposes them to Hilt as a
   * class-keyed map. The fields are not final; they are filled after construction.
   *
   * Component for view models. It keeps the singleton and activity-retained components it was
   * built from, so a view model can draw dependencies from all three scopes.
   *
   * The view-model-level child component. It extends the ViewModelC type declared on
   * LandetroApplication_HiltComponents, and in this file it is returned by
   * ViewModelCBuilder.build().
   */
  private static final class ViewModelCImpl extends LandetroApplication_HiltComponents.ViewModelC {
    /**
     * Root component. Every repository, manager and API a view model receives is read from its
     * cached providers, so all view models in the process share those objects even though each
     * view model gets its own ViewModelCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Retained parent. It supplies the ProductsRepository used by DashboardViewModel directly and
     * through getOfferProductsUseCase(); that provider is uncached, so each use yields a new
     * repository.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider in initialize(). Field initializers run
     * before the constructor body, so this is set before initialize() reads it.
     *
     * Always the same object as this. The named field lets nested providers be passed this
     * component the same way they are passed the parent components.
     *
     * Self-reference kept under the same name the nested providers use, so code here and in
     * SwitchingProvider reach view-model-level factory methods like user() in the same way.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(), which the constructor calls, so every provider field is non-null
     * once construction returns. None of them is wrapped in DoubleCheck, so each get() runs the
     * matching case in SwitchingProvider and builds a new view model.
     */
    private Provider<AdditionalInfoViewModel> additionalInfoViewModelProvider;

    private Provider<BaseDetailsViewModel> baseDetailsViewModelProvider;

    private Provider<ClinicViewModel> clinicViewModelProvider;

    private Provider<ColorsViewModel> colorsViewModelProvider;

    private Provider<ConsentViewModel> consentViewModelProvider;

    private Provider<CourseCategoryViewModel> courseCategoryViewModelProvider;

    private Provider<CourseViewModel> courseViewModelProvider;

    private Provider<SelmevoViewModel> selmevoViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DifferentInsuranceProviderViewModel> differentInsuranceProviderViewModelProvider;

    private Provider<DiscoverViewModel> discoverViewModelProvider;

    private Provider<CytaTixViewModel> cytaTixViewModelProvider;

    private Provider<ExerciseAnswersViewModel> exerciseAnswersViewModelProvider;

    private Provider<ExercisePreviewViewModel> exercisePreviewViewModelProvider;

    private Provider<ExerciseViewModel> exerciseViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FindPractitionerViewModel> findPractitionerViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<GenericTreatmentInfoViewModel> genericTreatmentInfoViewModelProvider;

    private Provider<InsightViewModel> insightViewModelProvider;

    private Provider<JournalHistoryViewModel> journalHistoryViewModelProvider;

    private Provider<LegalPageViewModel> legalPageViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MonthsCalendarViewModel> monthsCalendarViewModelProvider;

    private Provider<GallalixViewModel> gallalixViewModelProvider;

    private Provider<NewInsightsViewModel> newInsightsViewModelProvider;

    private Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    private Provider<NotificationsSettingsViewModel> notificationsSettingsViewModelProvider;

    private Provider<NotificationsTroubleshootViewModel> notificationsTroubleshootViewModelProvider;

    private Provider<OnboardingAccountViewModel> onboardingAccountViewModelProvider;

    private Provider<MeldaRexViewModel> meldaRexViewModelProvider;

    private Provider<OnboardingLegalViewModel> onboardingLegalViewModelProvider;

    private Provider<OnboardingNotificationsViewModel> onboardingNotificationsViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<AlviTecViewModel> alviTecViewModelProvider;

    private Provider<RemoteInfoViewModel> remoteInfoViewModelProvider;

    private Provider<ResultGeneratorViewModel> resultGeneratorViewModelProvider;

    private Provider<ResultsDetailsViewModel> resultsDetailsViewModelProvider;

    private Provider<ResultsViewModel> resultsViewModelProvider;

    private Provider<SeenInsightsViewModel> seenInsightsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignupViewModel> signupViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<SelviRaViewModel> selviRaViewModelProvider;

    private Provider<TreatmentBetterHelpViewModel> treatmentBetterHelpViewModelProvider;

    private Provider<TreatmentTherapyViewModel> treatmentTherapyViewModelProvider;

    private Provider<UserToolTestViewModel> userToolTestViewModelProvider;

    private Provider<YearsCalendarViewModel> yearsCalendarViewModelProvider;

    /**
     * Built by ViewModelCBuilder.build(); Hilt creates one such component for each view model it
     * instantiates. The parent references are stored before initialize() runs, and the providers
     * created there capture them but do not read anything until get() is called.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Not cached. Each call wraps the root's single CommonManager in a new UserFeatures, so every
     * caller gets its own wrapper while all wrappers read the same underlying state.
     */
    private UserFeatures userFeatures() {
      return new UserFeatures(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * Builds a fresh User over the root's CommonManager and NotificationsManager on every call.
     * Many cases in SwitchingProvider call this. Case 8 calls it twice, giving DashboardViewModel
     * two distinct User objects that nevertheless read and write the same two managers.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    /**
     * The retained provider for ProductsRepository has no cache, so each call here also creates a
     * new ProductsRepositoryImpl. The resulting use case therefore never shares its repository
     * with another caller, even one in the same view model.
     */
    private GetOfferProductsUseCase getOfferProductsUseCase() {
      return new GetOfferProductsUseCase(activityRetainedCImpl.provideProductsRepositoryProvider.get());
    }

    /**
     * Each call creates a TreatmentManager over the shared CommonManager. Cases 9, 16 and 18 each
     * receive their own TreatmentManager instance.
     */
    private TreatmentManager treatmentManager() {
      return new TreatmentManager(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * Wraps the root's single ExoPlayer (root id 54), the same player PlayerMediaService and its
     * notification manager receive. A new handler is created per call, so two ExerciseViewModel
     * instances have separate handlers driving one player.
     */
    private PlayerMediaServiceHandler playerMediaServiceHandler() {
      return new PlayerMediaServiceHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());
    }

    /**
     * Used by cases 26 and 30. This is the interceptor-package SyncUserUseCase built on
     * ClientRepository and the two managers, a different class from the MainRepository-based one
     * that ActivityCImpl.syncUserUseCase() builds.
     */
    private SyncUserUseCase syncUserUseCase() {
      return new SyncUserUseCase(singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    /**
     * Needs only the application Context, which is read from the root's context module. A new
     * GooglePlayManager is made each time case 28 runs.
     */
    private GooglePlayManager googlePlayManager() {
      return new GooglePlayManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Wraps the root's single AuthManager; only SettingsViewModel (case 40) asks for this wrapper
     * at view-model level.
     */
    private UserAuthFeatures userAuthFeatures() {
      return new UserAuthFeatures(singletonCImpl.authManagerProvider.get());
    }

    /**
     * New wrapper per call over the shared AuthManager; case 46 is its only caller in this
     * component.
     */
    private UserAuth userAuth() {
      return new UserAuth(singletonCImpl.authManagerProvider.get());
    }

    /**
     * Creates one SwitchingProvider per view model, each holding the three component references
     * and a fixed id. Nothing is built here. Since Hilt uses a component for one view model, only
     * one of these providers ever has get() called, and the dependencies of the other view models
     * are never touched.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 reaches case 0, which builds AdditionalInfoViewModel; the field and its case must
      // stay paired in the same way for every line below.
      this.additionalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clinicViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.colorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.courseCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.courseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      // Ids follow the order of these assignments, not the alphabetical order of class names:
      // SelmevoViewModel takes 7, between CourseViewModel at 6 and DashboardViewModel at 8,
      // matching case 7 in get().
      this.selmevoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.differentInsuranceProviderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.cytaTixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.exerciseAnswersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.exercisePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exerciseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.findPractitionerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.genericTreatmentInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.insightViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.journalHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.legalPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.monthsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.gallalixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newInsightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.newPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.notificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.notificationsTroubleshootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.onboardingAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.meldaRexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.onboardingLegalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.onboardingNotificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.alviTecViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.remoteInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.resultGeneratorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.resultsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.resultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.seenInsightsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.statisticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.selviRaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.treatmentBetterHelpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.treatmentTherapyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.userToolTestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      // The last provider: id 47, built by case 47. A new view model needs a field, an assignment
      // here with the next free id, a case in get(), a map entry in getHiltViewModelMap(), and its
      // name in both LazyClassKeyProvider classes and in ActivityCImpl.getViewModelKeys().
      this.yearsCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
    }

    // Keys each view-model class name to the provider that creates it.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on every call from the provider fields. builderWithExpectedSize(48) only
      // sizes the builder; the actual content comes from the put calls, and a repeated key would
      // make build() throw IllegalArgumentException. The raw (Provider) casts let typed providers
      // sit under the common ViewModel value type. LazyClassKeyMap then lets callers look up by
      // Class, matching the class name against these string keys.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(48)
          .put(LazyClassKeyProvider.de_landetro_profile_info_presentation_AdditionalInfoViewModel, (Provider) additionalInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_details_BaseDetailsViewModel, (Provider) baseDetailsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_clinic_ClinicViewModel, (Provider) clinicViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_colors_ColorsViewModel, (Provider) colorsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_android_feature_main_legal_ConsentViewModel, (Provider) consentViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_category_CourseCategoryViewModel, (Provider) courseCategoryViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_course_CourseViewModel, (Provider) courseViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_selmevo_presentation_SelmevoViewModel, (Provider) selmevoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_DashboardViewModel, (Provider) dashboardViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel, (Provider) differentInsuranceProviderViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_categories_DiscoverViewModel, (Provider) discoverViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_cytatix_CytaTixViewModel, (Provider) cytaTixViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel, (Provider) exerciseAnswersViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel, (Provider) exercisePreviewViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_exercise_presentation_ExerciseViewModel, (Provider) exerciseViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_discover_ui_categories_favorites_FavoritesViewModel, (Provider) favoritesViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel, (Provider) findPractitionerViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel, (Provider) forgotPasswordViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel, (Provider) genericTreatmentInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insightdetails_InsightViewModel, (Provider) insightViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_journal_JournalHistoryViewModel, (Provider) journalHistoryViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_common_view_legal_LegalPageViewModel, (Provider) legalPageViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_login_LoginViewModel, (Provider) loginViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel, (Provider) monthsCalendarViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_gallalix_gallalix_GallalixViewModel, (Provider) gallalixViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insights_NewInsightsViewModel, (Provider) newInsightsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_newpassword_NewPasswordViewModel, (Provider) newPasswordViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_NotificationsSettingsViewModel, (Provider) notificationsSettingsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel, (Provider) notificationsTroubleshootViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_account_OnboardingAccountViewModel, (Provider) onboardingAccountViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_insight_MeldaRexViewModel, (Provider) meldaRexViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_legal_OnboardingLegalViewModel, (Provider) onboardingLegalViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_notification_OnboardingNotificationsViewModel, (Provider) onboardingNotificationsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_onboarding_OnboardingViewModel, (Provider) onboardingViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_gallalix_questions_explanation_AlviTecViewModel, (Provider) alviTecViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel, (Provider) remoteInfoViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_generator_ResultGeneratorViewModel, (Provider) resultGeneratorViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_result_ResultsDetailsViewModel, (Provider) resultsDetailsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_results_ui_overview_ResultsViewModel, (Provider) resultsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_insights_ui_insights_SeenInsightsViewModel, (Provider) seenInsightsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_settings_ui_SettingsViewModel, (Provider) settingsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_authorization_ui_signup_SignupViewModel, (Provider) signupViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_statistics_presentation_StatisticsViewModel, (Provider) statisticsViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_profile_managedata_selvira_SelviRaViewModel, (Provider) selviRaViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel, (Provider) treatmentBetterHelpViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel, (Provider) treatmentTherapyViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel, (Provider) userToolTestViewModelProvider)
          .put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel, (Provider) yearsCalendarViewModelProvider)
          .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No assisted view-model factories are registered, so every view model is served from the
      // provider map above with no caller-supplied arguments.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class shared by many bindings. Instances differ only in the fixed id they are
     * given, together with the component references captured at construction.
     */
    // Builds the view model that belongs to its index.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The three references are read only inside get(). A provider created in initialize()
       * therefore does not care whether the root or retained providers have produced anything yet;
       * each dependency is resolved when the view model is actually built.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed afterwards; it is the only field that tells two
       * instances apart when they share the same components.
       *
       * Selects the branch in get(). Ids run from 0 to 47 in alphabetical order of the view
       * model's simple class name, so 0 is AdditionalInfoViewModel and 47 is
       * YearsCalendarViewModel. A provider must be created with the id of the type it is declared
       * for, because nothing in get() checks that pairing.
       */
      private final int id;

      /**
       * Stores references only. No work happens until get(), and the same constructor serves all
       * forty-eight view model types.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs a new object; nothing is cached here or in the provider fields, so
        // two get() calls on one provider yield two view models. Arguments read from
        // singletonCImpl are the same objects every time, while helper calls on viewModelCImpl
        // create fresh wrappers.
        switch (id) {
          case 0: // de.landetro.profile.info.presentation.AdditionalInfoViewModel 
          // AdditionalInfoViewModel and CytaTixViewModel (case 11) share the root's single
          // DownloadPdfRepository, which is created with the application Context and PdfApi on
          // first use.
          return (T) new AdditionalInfoViewModel(singletonCImpl.provideDownloadPdfRepositoryProvider.get());

          case 1: // de.landetro.results.ui.result.details.BaseDetailsViewModel 
          // The only view model here built with no constructor arguments, so creating it touches
          // no other binding.
          return (T) new BaseDetailsViewModel();

          case 2: // de.landetro.treatment.clinic.ClinicViewModel 
          // ClinicViewModel, TreatmentBetterHelpViewModel (44) and TreatmentTherapyViewModel (45)
          // all share the root's TreatmentRepository, whose first creation also builds
          // TreatmentApi from the shared Retrofit.
          return (T) new ClinicViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 3: // de.landetro.settings.ui.colors.ColorsViewModel 
          // Receives a UserFeatures wrapper rather than the CommonManager itself; the wrapper is
          // new for each ColorsViewModel.
          return (T) new ColorsViewModel(viewModelCImpl.userFeatures());

          case 4: // de.landetro.android.feature.main.legal.ConsentViewModel 
          // The CrashManager comes from root id 38; its first creation also builds
          // FirebaseCrashlytics (id 39) and, if not yet present, CommonManager (id 6).
          return (T) new ConsentViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 5: // de.landetro.discover.ui.category.CourseCategoryViewModel 
          // CourseCategory, Course, Discover, Favorites and the treatment info cases all receive
          // the same root DiscoverRepository from id 40.
          return (T) new CourseCategoryViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 6: // de.landetro.discover.ui.course.CourseViewModel 
          return (T) new CourseViewModel(viewModelCImpl.user(), singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 7: // de.landetro.selmevo.presentation.SelmevoViewModel 
          // provideDispatchersProvider holds the root's single CoroutineDispatcher from
          // SelmevoModule; NotificationsSettingsViewModel (case 27) and AlviTecViewModel (case 34)
          // receive that same dispatcher.
          return (T) new SelmevoViewModel(viewModelCImpl.user(), singletonCImpl.provideSelmevoRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 8: // de.landetro.dashboard.ui.DashboardViewModel 
          // Takes eight arguments. user() is called twice, so the first two parameters get
          // separate User instances. ProductsRepository is obtained twice as well, once directly
          // and once inside getOfferProductsUseCase(); the retained provider is uncached, so these
          // are two different ProductsRepositoryImpl objects.
          return (T) new DashboardViewModel(viewModelCImpl.user(), viewModelCImpl.user(), singletonCImpl.promoFeaturesProvider.get(), singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.widgetManagerProvider.get(), activityRetainedCImpl.provideProductsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get(), viewModelCImpl.getOfferProductsUseCase());

          case 9: // de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel 
          // treatmentManager() is created anew for this view model, while the discover and common
          // repositories are the root's shared instances.
          return (T) new DifferentInsuranceProviderViewModel(viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 10: // de.landetro.discover.ui.categories.DiscoverViewModel 
          return (T) new DiscoverViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 11: // de.landetro.results.ui.result.cytatix.CytaTixViewModel 
          return (T) new CytaTixViewModel(singletonCImpl.provideDownloadPdfRepositoryProvider.get());

          case 12: // de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel 
          // ExerciseAnswersViewModel and ExerciseViewModel (case 14) share the root's
          // ExerciseRepository from id 50.
          return (T) new ExerciseAnswersViewModel(singletonCImpl.provideExerciseRepositoryProvider.get());

          case 13: // de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel 
          // ExercisePreview, NotificationsSettings, NotificationsTroubleshoot and
          // OnboardingNotifications all use the root's single SettingsRepository from id 52.
          return (T) new ExercisePreviewViewModel(singletonCImpl.provideSettingsRepositoryProvider.get());

          case 14: // de.landetro.exercise.presentation.ExerciseViewModel 
          // playerMediaServiceHandler() creates a new handler for each ExerciseViewModel, but
          // every handler holds the one ExoPlayer cached at root id 54, whose first creation also
          // builds AudioAttributes (id 55).
          return (T) new ExerciseViewModel(viewModelCImpl.playerMediaServiceHandler(), singletonCImpl.provideExerciseRepositoryProvider.get());

          case 15: // de.landetro.discover.ui.categories.favorites.FavoritesViewModel 
          return (T) new FavoritesViewModel(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 16: // de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel 
          // Urls comes from root id 33, built once from the application Context; ProfileNavigator
          // in fragment scope receives the same Urls object.
          return (T) new FindPractitionerViewModel(singletonCImpl.provideUrlsProvider.get(), viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 17: // de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel 
          // ForgotPassword, Login (22), NewPassword (26), Signup (41) and Onboarding (33) share
          // one AuthorizationRepository, whose executor was built when that repository was first
          // requested.
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideAuthorizationRepositoryProvider.get());

          case 18: // de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel 
          return (T) new GenericTreatmentInfoViewModel(viewModelCImpl.treatmentManager(), singletonCImpl.provideDiscoverRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 19: // de.landetro.insights.ui.insightdetails.InsightViewModel 
          // Insight, NewInsights, SeenInsights, MeldaRex, Onboarding, ResultsDetails, Statistics
          // and Dashboard all read the root's single InsightsRepository from id 48.
          return (T) new InsightViewModel(singletonCImpl.provideInsightsRepositoryProvider.get());

          case 20: // de.landetro.dashboard.ui.journal.JournalHistoryViewModel 
          // JournalHistory, MonthsCalendar (23), YearsCalendar (47) and Dashboard share the root
          // DashboardRepository from id 45.
          return (T) new JournalHistoryViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          case 21: // de.landetro.common.view.legal.LegalPageViewModel 
          // ClientRepository (root id 11) is also what StarterActivity, Onboarding and
          // UserToolTest receive, so all of them work against one client repository instance.
          return (T) new LegalPageViewModel(singletonCImpl.provideClientRepositoryProvider.get());

          case 22: // de.landetro.authorization.ui.login.LoginViewModel 
          // Four arguments: a fresh User, the root CrashManager, AuthorizationRepository and
          // CommonRepository. The last three are process-wide singletons.
          return (T) new LoginViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 23: // de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel 
          return (T) new MonthsCalendarViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          case 24: // de.landetro.gallalix.gallalix.GallalixViewModel 
          // GallalixViewModel, AlviTec (34) and Onboarding (33) share the QuestionsRepository from
          // root id 56, which wraps the cached QuestionsRepositoryImpl from id 57.
          return (T) new GallalixViewModel(viewModelCImpl.user(), singletonCImpl.provideQuestionsRepositoryProvider.get());

          case 25: // de.landetro.insights.ui.insights.NewInsightsViewModel 
          return (T) new NewInsightsViewModel(viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 26: // de.landetro.authorization.ui.newpassword.NewPasswordViewModel 
          // NewPassword and MeldaRex (case 30) both get syncUserUseCase() from this
          // component, not from the singleton one. DashboardViewModel does the same with
          // getOfferProductsUseCase().
          return (T) new NewPasswordViewModel(viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get(), viewModelCImpl.syncUserUseCase());

          case 27: // de.landetro.settings.ui.notifications.NotificationsSettingsViewModel 
          // The third argument is the same SelmevoModule dispatcher that SelmevoViewModel
          // receives; it is a root binding, not one created per view model.
          return (T) new NotificationsSettingsViewModel(viewModelCImpl.user(), singletonCImpl.provideSettingsRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 28: // de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel 
          // CountDownUtil and FirebaseManager are created with new on each call; they are not
          // bindings of any component, so every instance of this view model gets its own pair.
          return (T) new NotificationsTroubleshootViewModel(viewModelCImpl.user(), new CountDownUtil(), new FirebaseManager(), viewModelCImpl.googlePlayManager(), singletonCImpl.provideSettingsRepositoryProvider.get());

          case 29: // de.landetro.onboarding.account.OnboardingAccountViewModel 
          // The only dependency is a fresh User, so building this view model creates no new root
          // singletons beyond the two managers.
          return (T) new OnboardingAccountViewModel(viewModelCImpl.user());

          case 30: // de.landetro.onboarding.insight.MeldaRexViewModel 
          // InsightManager is the root's instance from id 60, built over SafeStorage;
          // OnboardingViewModel (case 33) receives the very same object.
          return (T) new MeldaRexViewModel(singletonCImpl.insightManagerProvider.get(), viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get(), viewModelCImpl.syncUserUseCase());

          case 31: // de.landetro.onboarding.legal.OnboardingLegalViewModel 
          // Same three kinds of argument as ConsentViewModel in case 4: a new User plus the shared
          // CrashManager and CommonRepository.
          return (T) new OnboardingLegalViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 32: // de.landetro.onboarding.notification.OnboardingNotificationsViewModel 
          return (T) new OnboardingNotificationsViewModel(viewModelCImpl.user(), singletonCImpl.provideSettingsRepositoryProvider.get());

          case 33: // de.landetro.onboarding.OnboardingViewModel 
          // Eight arguments, seven from root providers plus one fresh User. Building the first
          // OnboardingViewModel creates each of those root singletons that does not exist yet,
          // including FirebaseRemoteConfig (id 22) and the questions repository pair (ids 56 and
          // 57).
          return (T) new OnboardingViewModel(singletonCImpl.insightManagerProvider.get(), viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get(), singletonCImpl.provideQuestionsRepositoryProvider.get(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideCommonRepositoryProvider.get());

          case 34: // de.landetro.gallalix.questions.explanation.AlviTecViewModel 
          // The dispatcher argument is the shared SelmevoModule dispatcher, the same instance used
          // by cases 7 and 27.
          return (T) new AlviTecViewModel(singletonCImpl.provideQuestionsRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 35: // de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel 
          // The only case that passes the root's CommonManager directly instead of through a User
          // or UserFeatures wrapper.
          return (T) new RemoteInfoViewModel(singletonCImpl.commonManagerProvider.get());

          case 36: // de.landetro.results.ui.generator.ResultGeneratorViewModel 
          // ResultGenerator, ResultsDetails (37) and Results (38) share the root ResultsRepository
          // from id 61.
          return (T) new ResultGeneratorViewModel(singletonCImpl.provideResultsRepositoryProvider.get());

          case 37: // de.landetro.results.ui.result.ResultsDetailsViewModel 
          return (T) new ResultsDetailsViewModel(singletonCImpl.provideResultsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 38: // de.landetro.results.ui.overview.ResultsViewModel 
          return (T) new ResultsViewModel(singletonCImpl.provideResultsRepositoryProvider.get());

          case 39: // de.landetro.insights.ui.insights.SeenInsightsViewModel 
          return (T) new SeenInsightsViewModel(viewModelCImpl.user(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 40: // de.landetro.settings.ui.SettingsViewModel 
          // Receives EnvironmentApi from root id 15, the same instance that Retrofit creation (id
          // 13) uses and OnboardingWelcomeFragment is injected with.
          return (T) new SettingsViewModel(viewModelCImpl.userAuthFeatures(), singletonCImpl.provideEnvironmentApiProvider.get());

          case 41: // de.landetro.authorization.ui.signup.SignupViewModel 
          return (T) new SignupViewModel(viewModelCImpl.user(), singletonCImpl.provideAuthorizationRepositoryProvider.get());

          case 42: // de.landetro.statistics.presentation.StatisticsViewModel 
          // Reads both the root StatisticsRepository (id 63) and the shared InsightsRepository.
          return (T) new StatisticsViewModel(singletonCImpl.provideStatisticsRepositoryProvider.get(), singletonCImpl.provideInsightsRepositoryProvider.get());

          case 43: // de.landetro.profile.managedata.selvira.SelviRaViewModel 
          // ProfileRepository from root id 31 is the same one the profile presenters in
          // FragmentCImpl use for password change, deletion, data download and logout.
          return (T) new SelviRaViewModel(viewModelCImpl.user(), singletonCImpl.provideCrashManagerProvider.get(), singletonCImpl.provideProfileRepositoryProvider.get());

          case 44: // de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel 
          return (T) new TreatmentBetterHelpViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 45: // de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel 
          return (T) new TreatmentTherapyViewModel(singletonCImpl.provideTreatmentRepositoryProvider.get());

          case 46: // de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel 
          // Five arguments. RemoteConfigTestTool (root id 9) is the same instance CommonManager
          // was built with, and UserTestToolRepository (id 65) shares the LandetroApi binding with
          // MainRepository.
          return (T) new UserToolTestViewModel(viewModelCImpl.user(), viewModelCImpl.userAuth(), singletonCImpl.provideClientRepositoryProvider.get(), singletonCImpl.provideUserTestToolRepositoryProvider.get(), singletonCImpl.provideRemoteConfigTestToolProvider.get());

          case 47: // de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel 
          return (T) new YearsCalendarViewModel(singletonCImpl.provideDashboardRepositoryProvider.get());

          // Reached only for an id outside 0 to 47; initialize() passes none, and the
          // AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }

    }

    /**
     * Holds the view model classes as text keys rather than class literals, one constant per view
     * model that SwitchingProvider can build.
     *
     * Each field name is the view model's package and class name joined by underscores, with a
     * trailing 2; for example, de.landetro.settings.ui.SettingsViewModel becomes
     * de_landetro_settings_ui_SettingsViewModel2. The field types tie these names to the real view
     * model classes.
     */
    private static final class LazyClassKeyProvider {
      /**
       * These strings are the keys of getHiltViewModelMap(). A Class lookup through
       * LazyClassKeyMap finds an entry only if the string equals that class's getName() exactly,
       * so a view model moved to another package needs its string changed here as well.
       */
      static String de_landetro_android_feature_main_legal_ConsentViewModel = "de.landetro.android.feature.main.legal.ConsentViewModel";

      static String de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel = "de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel";

      static String de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel = "de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel";

      static String de_landetro_authorization_ui_login_LoginViewModel = "de.landetro.authorization.ui.login.LoginViewModel";

      static String de_landetro_authorization_ui_newpassword_NewPasswordViewModel = "de.landetro.authorization.ui.newpassword.NewPasswordViewModel";

      static String de_landetro_authorization_ui_signup_SignupViewModel = "de.landetro.authorization.ui.signup.SignupViewModel";

      static String de_landetro_common_view_legal_LegalPageViewModel = "de.landetro.common.view.legal.LegalPageViewModel";

      static String de_landetro_selmevo_presentation_SelmevoViewModel = "de.landetro.selmevo.presentation.SelmevoViewModel";

      static String de_landetro_dashboard_ui_DashboardViewModel = "de.landetro.dashboard.ui.DashboardViewModel";

      static String de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel = "de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel";

      static String de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel = "de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel";

      static String de_landetro_dashboard_ui_journal_JournalHistoryViewModel = "de.landetro.dashboard.ui.journal.JournalHistoryViewModel";

      static String de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel = "de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel";

      static String de_landetro_discover_ui_categories_DiscoverViewModel = "de.landetro.discover.ui.categories.DiscoverViewModel";

      static String de_landetro_discover_ui_categories_favorites_FavoritesViewModel = "de.landetro.discover.ui.categories.favorites.FavoritesViewModel";

      static String de_landetro_discover_ui_category_CourseCategoryViewModel = "de.landetro.discover.ui.category.CourseCategoryViewModel";

      static String de_landetro_discover_ui_course_CourseViewModel = "de.landetro.discover.ui.course.CourseViewModel";

      static String de_landetro_exercise_presentation_ExerciseViewModel = "de.landetro.exercise.presentation.ExerciseViewModel";

      static String de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel = "de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel";

      static String de_landetro_insights_ui_insightdetails_InsightViewModel = "de.landetro.insights.ui.insightdetails.InsightViewModel";

      static String de_landetro_insights_ui_insights_NewInsightsViewModel = "de.landetro.insights.ui.insights.NewInsightsViewModel";

      static String de_landetro_insights_ui_insights_SeenInsightsViewModel = "de.landetro.insights.ui.insights.SeenInsightsViewModel";

      static String de_landetro_gallalix_gallalix_GallalixViewModel = "de.landetro.gallalix.gallalix.GallalixViewModel";

      static String de_landetro_gallalix_questions_explanation_AlviTecViewModel = "de.landetro.gallalix.questions.explanation.AlviTecViewModel";

      static String de_landetro_onboarding_OnboardingViewModel = "de.landetro.onboarding.OnboardingViewModel";

      static String de_landetro_onboarding_account_OnboardingAccountViewModel = "de.landetro.onboarding.account.OnboardingAccountViewModel";

      static String de_landetro_onboarding_insight_MeldaRexViewModel = "de.landetro.onboarding.insight.MeldaRexViewModel";

      static String de_landetro_onboarding_legal_OnboardingLegalViewModel = "de.landetro.onboarding.legal.OnboardingLegalViewModel";

      static String de_landetro_onboarding_notification_OnboardingNotificationsViewModel = "de.landetro.onboarding.notification.OnboardingNotificationsViewModel";

      static String de_landetro_profile_info_presentation_AdditionalInfoViewModel = "de.landetro.profile.info.presentation.AdditionalInfoViewModel";

      static String de_landetro_profile_managedata_selvira_SelviRaViewModel = "de.landetro.profile.managedata.selvira.SelviRaViewModel";

      static String de_landetro_results_ui_generator_ResultGeneratorViewModel = "de.landetro.results.ui.generator.ResultGeneratorViewModel";

      static String de_landetro_results_ui_overview_ResultsViewModel = "de.landetro.results.ui.overview.ResultsViewModel";

      static String de_landetro_results_ui_result_ResultsDetailsViewModel = "de.landetro.results.ui.result.ResultsDetailsViewModel";

      static String de_landetro_results_ui_result_details_BaseDetailsViewModel = "de.landetro.results.ui.result.details.BaseDetailsViewModel";

      static String de_landetro_results_ui_result_cytatix_CytaTixViewModel = "de.landetro.results.ui.result.cytatix.CytaTixViewModel";

      static String de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel = "de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel";

      static String de_landetro_settings_ui_SettingsViewModel = "de.landetro.settings.ui.SettingsViewModel";

      static String de_landetro_settings_ui_colors_ColorsViewModel = "de.landetro.settings.ui.colors.ColorsViewModel";

      static String de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel = "de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel";

      static String de_landetro_settings_ui_notifications_NotificationsSettingsViewModel = "de.landetro.settings.ui.notifications.NotificationsSettingsViewModel";

      static String de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel = "de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel";

      static String de_landetro_statistics_presentation_StatisticsViewModel = "de.landetro.statistics.presentation.StatisticsViewModel";

      static String de_landetro_treatment_clinic_ClinicViewModel = "de.landetro.treatment.clinic.ClinicViewModel";

      static String de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel = "de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel";

      static String de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel = "de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel";

      static String de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel = "de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel";

      static String de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel = "de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel";

      ConsentViewModel de_landetro_android_feature_main_legal_ConsentViewModel2;

      UserToolTestViewModel de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel2;

      ForgotPasswordViewModel de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel2;

      LoginViewModel de_landetro_authorization_ui_login_LoginViewModel2;

      NewPasswordViewModel de_landetro_authorization_ui_newpassword_NewPasswordViewModel2;

      SignupViewModel de_landetro_authorization_ui_signup_SignupViewModel2;

      LegalPageViewModel de_landetro_common_view_legal_LegalPageViewModel2;

      SelmevoViewModel de_landetro_selmevo_presentation_SelmevoViewModel2;

      DashboardViewModel de_landetro_dashboard_ui_DashboardViewModel2;

      MonthsCalendarViewModel de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel2;

      YearsCalendarViewModel de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel2;

      JournalHistoryViewModel de_landetro_dashboard_ui_journal_JournalHistoryViewModel2;

      RemoteInfoViewModel de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel2;

      DiscoverViewModel de_landetro_discover_ui_categories_DiscoverViewModel2;

      FavoritesViewModel de_landetro_discover_ui_categories_favorites_FavoritesViewModel2;

      CourseCategoryViewModel de_landetro_discover_ui_category_CourseCategoryViewModel2;

      CourseViewModel de_landetro_discover_ui_course_CourseViewModel2;

      ExerciseViewModel de_landetro_exercise_presentation_ExerciseViewModel2;

      ExerciseAnswersViewModel de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel2;

      InsightViewModel de_landetro_insights_ui_insightdetails_InsightViewModel2;

      NewInsightsViewModel de_landetro_insights_ui_insights_NewInsightsViewModel2;

      SeenInsightsViewModel de_landetro_insights_ui_insights_SeenInsightsViewModel2;

      GallalixViewModel de_landetro_gallalix_gallalix_GallalixViewModel2;

      AlviTecViewModel de_landetro_gallalix_questions_explanation_AlviTecViewModel2;

      OnboardingViewModel de_landetro_onboarding_OnboardingViewModel2;

      OnboardingAccountViewModel de_landetro_onboarding_account_OnboardingAccountViewModel2;

      MeldaRexViewModel de_landetro_onboarding_insight_MeldaRexViewModel2;

      OnboardingLegalViewModel de_landetro_onboarding_legal_OnboardingLegalViewModel2;

      OnboardingNotificationsViewModel de_landetro_onboarding_notification_OnboardingNotificationsViewModel2;

      AdditionalInfoViewModel de_landetro_profile_info_presentation_AdditionalInfoViewModel2;

      SelviRaViewModel de_landetro_profile_managedata_selvira_SelviRaViewModel2;

      ResultGeneratorViewModel de_landetro_results_ui_generator_ResultGeneratorViewModel2;

      ResultsViewModel de_landetro_results_ui_overview_ResultsViewModel2;

      ResultsDetailsViewModel de_landetro_results_ui_result_ResultsDetailsViewModel2;

      BaseDetailsViewModel de_landetro_results_ui_result_details_BaseDetailsViewModel2;

      CytaTixViewModel de_landetro_results_ui_result_cytatix_CytaTixViewModel2;

      FindPractitionerViewModel de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel2;

      SettingsViewModel de_landetro_settings_ui_SettingsViewModel2;

      ColorsViewModel de_landetro_settings_ui_colors_ColorsViewModel2;

      ExercisePreviewViewModel de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel2;

      NotificationsSettingsViewModel de_landetro_settings_ui_notifications_NotificationsSettingsViewModel2;

      NotificationsTroubleshootViewModel de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel2;

      StatisticsViewModel de_landetro_statistics_presentation_StatisticsViewModel2;

      ClinicViewModel de_landetro_treatment_clinic_ClinicViewModel2;

      GenericTreatmentInfoViewModel de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel2;

      DifferentInsuranceProviderViewModel de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel2;

      TreatmentBetterHelpViewModel de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel2;

      TreatmentTherapyViewModel de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel2;
    }
  }

  /**
   * Returned new by ActivityCImpl.getViewModelComponentBuilder() and also created inside
   * getHiltInternalFactoryFactory(). Its two parents are fixed at creation; only the
   * per-view-model inputs are set afterwards.
   */
  private static final class ViewModelCBuilder implements LandetroApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null when set; the handle is later passed to the ViewModelCImpl constructor, which
      // forwards it to initialize().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle; both values must be present before build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. They are checked in this order, so when both are missing the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build(), so no view-model-level state carries over from one view
      // model to the next.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached to an activity rather than to a fragment. It keeps three parents
   * and adds no bindings of its own.
   */
  private static final class ViewCImpl extends LandetroApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Handed out by ActivityCImpl.viewComponentBuilder(). It follows the same contract as
   * ViewWithFragmentCBuilder but has no fragment parent.
   */
  private static final class ViewCBuilder implements LandetroApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected here, so build() only fails when view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build() creates a separate ViewCImpl over the same activity, retained and root
      // components.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The root component. It keeps every module instance as a final field and one Provider per
   * binding. The providers are non-final because they are assigned after the module fields are
   * set, not where they are declared.
   *
   * Application-wide component. It keeps the modules it was built with and serves every repository
   * and storage object through the private factory methods below.
   *
   * One instance lives for the whole process. Every binding field below caches a single object for
   * that lifetime, so state held by these objects survives across activities and services.
   *
   * Application-wide component that holds the module instances and providers the cases below read.
   */
  private static final class SingletonCImpl extends LandetroApplication_HiltComponents.SingletonC {
    /**
     * The context source for every root binding that needs a Context; it is read through
     * provideContext each time a binding is created.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Used by most root factories. It also builds a new DataParser on each
     * landetroRequestExecutor() call, because dataParser() calls the module factory directly.
     */
    private final ApplicationModule applicationModule;

    private final RetrofitClientModule retrofitClientModule;

    private final CoreModule coreModule;

    private final AuthorizationModule authorizationModule;

    private final CommonModule commonModule;

    private final PaywallModule paywallModule;

    private final ProfileModule profileModule;

    private final TreatmentModule treatmentModule;

    private final DiscoverModule discoverModule;

    private final SelmevoModule selmevoModule;

    private final DashboardModule dashboardModule;

    private final InsightsModule insightsModule;

    private final ExerciseModule exerciseModule;

    private final SettingsModule settingsModule;

    private final PlayerMediaApplicationModule playerMediaApplicationModule;

    private final GallalixModule gallalixModule;

    private final ResultsModule resultsModule;

    private final StatisticsModule statisticsModule;

    /**
     * This self-reference is what child builders such as ViewModelCBuilder and ViewCBuilder
     * receive as their SingletonCImpl. All children therefore point back to this one root
     * instance.
     *
     * The SwitchingProviders keep this reference so they can build their object on first use.
     * Because they capture the component, each object they create is tied to this one instance.
     *
     * Self reference so nested code refers to this component by the same field name used
     * elsewhere.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Three separate Provider<SharedPreferences> fields exist (ids 2, 5 and 8). They differ by
     * factory method, not by type, so each must be read through its own field. This one backs the
     * plain Storage through sharedPreferencesStorage().
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Storage (id 1) is read by AuthManager, CommonManager, NotificationsManager and the
     * application injector, so they all share one storage object.
     */
    private Provider<Storage> provideStorageProvider;

    private Provider<GsonUtil> provideGsonUtilProvider;

    private Provider<AppStorage> provideAppStorageProvider;

    /**
     * Backs AppStorageImpl only, through appStorageImpl() and root id 7.
     */
    private Provider<SharedPreferences> provideAppStorageSharedPreferencesProvider;

    /**
     * Id 0. Read by the application injector, Retrofit creation, several repositories and every
     * UserAuth or UserAuthFeatures wrapper, so all of them see one AuthManager.
     */
    private Provider<AuthManager> authManagerProvider;

    /**
     * Id 6. Read by nearly every User and UserFeatures wrapper across components, and by
     * repositories, the crash manager and WidgetManager.
     */
    private Provider<CommonManager> commonManagerProvider;

    private Provider<PromoManager> promoManagerProvider;

    private Provider<PromoFeatures> promoFeaturesProvider;

    /**
     * Shared Gson from RetrofitClientModule. Storage, safe storage, DecodeUtils, GsonUtil,
     * CommonManager and every request executor use this one object.
     */
    private Provider<Gson> createGsonProvider;

    /**
     * One Retrofit for every feature API binding. Its first get() also creates AuthManager,
     * LandetroAuthApiHolder and EnvironmentApi if they do not exist yet.
     */
    private Provider<Retrofit> createRetrofitProvider;

    private Provider<AuthApi> provideLandetroCoreApiProvider;

    /**
     * Id 16. Shared by every request executor and passed directly to ClientRepositoryImpl and
     * QuestionsRepositoryImpl as well.
     */
    private Provider<ResponseValidator> provideResponseValidatorProvider;

    private Provider<LandetroApi> provideLandetroApiProvider;

    private Provider<ClientRepository> provideClientRepositoryProvider;

    /**
     * Id 4. Read by AuthManager, CommonManager, NotificationsManager, PromoManager, WidgetManager
     * and InsightManager.
     */
    private Provider<SafeStorage> provideSafeStorageProvider;

    /**
     * The second SharedPreferences binding, read only by safeSharedPreferencesStorage().
     */
    private Provider<SharedPreferences> provideEncryptedStoragePreferencesProvider;

    private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

    private Provider<AuthorizationApi> provideAuthorizationApiProvider;

    private Provider<CommonApi> provideCommonApiProvider;

    private Provider<CrashManager> provideCrashManagerProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<ToastPrinter> provideToastPrinterProvider;

    private Provider<EnvironmentApi> provideEnvironmentApiProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<DownloadPdfRepository> provideDownloadPdfRepositoryProvider;

    private Provider<PdfApi> providePdfApiProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<ProfileApi> provideProfileApiProvider;

    private Provider<ProfileRepository> provideProfileRepositoryProvider;

    private Provider<TreatmentRepository> provideTreatmentRepositoryProvider;

    private Provider<TreatmentApi> provideTreatmentApiProvider;

    private Provider<DiscoverApi> provideDiscoverApiProvider;

    private Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    private Provider<SelmevoApi> provideSelmevoApiProvider;

    private Provider<SelmevoRepository> provideSelmevoRepositoryProvider;

    /**
     * A single CoroutineDispatcher from SelmevoModule, shared by every view model that takes a
     * dispatcher.
     */
    private Provider<CoroutineDispatcher> provideDispatchersProvider;

    private Provider<DashboardApi> provideDashboardApiProvider;

    private Provider<WidgetManager> widgetManagerProvider;

    private Provider<DashboardRepository> provideDashboardRepositoryProvider;

    private Provider<RemoteConfigTestTool> provideRemoteConfigTestToolProvider;

    private Provider<UserTestToolRepository> provideUserTestToolRepositoryProvider;

    private Provider<InsightsApi> provideInsightsApiProvider;

    private Provider<InsightsRepository> provideInsightsRepositoryProvider;

    private Provider<InsightManager> insightManagerProvider;

    private Provider<ExerciseApi> provideExerciseApiProvider;

    private Provider<ExerciseRepository> provideExerciseRepositoryProvider;

    private Provider<SettingsApi> provideSettingsApiProvider;

    private Provider<SettingsRepository> provideSettingsRepositoryProvider;

    private Provider<AppNavigation> provideAppNavigationProvider;

    private Provider<GallalixApi> provideGallalixApiProvider;

    private Provider<NotificationsManager> notificationsManagerProvider;

    /**
     * Caches the concrete QuestionsRepositoryImpl separately from the interface binding above, so
     * the object the module wraps is created once.
     */
    private Provider<QuestionsRepositoryImpl> questionsRepositoryImplProvider;

    private Provider<QuestionsRepository> provideQuestionsRepositoryProvider;

    /**
     * A plain new LandetroAuthApiHolder() (id 14), cached. The same holder goes into both Retrofit
     * creation and the core API factory, which links the two.
     */
    private Provider<LandetroAuthApiHolder> landetroAuthApiHolderProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

    private Provider<Urls> provideUrlsProvider;

    private Provider<GallalixManager> gallalixManagerProvider;

    private Provider<ResultsApi> provideResultsApiProvider;

    private Provider<ResultsRepository> provideResultsRepositoryProvider;

    private Provider<MainRepository> provideMainRepositoryProvider;

    private Provider<StatisticsApi> provideStatisticsApiProvider;

    private Provider<StatisticsRepository> provideStatisticsRepositoryProvider;

    private Provider<StoreRepository> provideStoreRepositoryProvider;

    /**
     * Id 54. The one ExoPlayer shared by PlayerMediaService, its notification manager and every
     * PlayerMediaServiceHandler.
     */
    private Provider<ExoPlayer> providePlayerProvider;

    private Provider<AudioAttributes> provideAudioAttributesProvider;

    /**
     * Stores all nineteen modules, then runs initialize(). SwitchingProvider reads modules through
     * singletonCImpl at get() time, and the providers themselves build nothing during
     * construction.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, AuthorizationModule authorizationModuleParam,
        CommonModule commonModuleParam, CoreModule coreModuleParam, SelmevoModule selmevoModuleParam,
        DashboardModule dashboardModuleParam, DiscoverModule discoverModuleParam,
        ExerciseModule exerciseModuleParam, InsightsModule insightsModuleParam,
        GallalixModule gallalixModuleParam, PaywallModule paywallModuleParam,
        PlayerMediaApplicationModule playerMediaApplicationModuleParam, ProfileModule profileModuleParam,
        ResultsModule resultsModuleParam, RetrofitClientModule retrofitClientModuleParam,
        SettingsModule settingsModuleParam, StatisticsModule statisticsModuleParam,
        TreatmentModule treatmentModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.retrofitClientModule = retrofitClientModuleParam;
      this.coreModule = coreModuleParam;
      this.authorizationModule = authorizationModuleParam;
      this.commonModule = commonModuleParam;
      this.paywallModule = paywallModuleParam;
      this.profileModule = profileModuleParam;
      this.treatmentModule = treatmentModuleParam;
      this.discoverModule = discoverModuleParam;
      this.selmevoModule = selmevoModuleParam;
      this.dashboardModule = dashboardModuleParam;
      this.insightsModule = insightsModuleParam;
      this.exerciseModule = exerciseModuleParam;
      this.settingsModule = settingsModuleParam;
      this.playerMediaApplicationModule = playerMediaApplicationModuleParam;
      this.gallalixModule = gallalixModuleParam;
      this.resultsModule = resultsModuleParam;
      this.statisticsModule = statisticsModuleParam;
      // The providers created there reach modules through the fields set above, and none of them
      // runs until someone calls get().
      initialize(applicationContextModuleParam, applicationModuleParam, authorizationModuleParam, commonModuleParam, coreModuleParam, selmevoModuleParam, dashboardModuleParam, discoverModuleParam, exerciseModuleParam, insightsModuleParam, gallalixModuleParam, paywallModuleParam, playerMediaApplicationModuleParam, profileModuleParam, resultsModuleParam, retrofitClientModuleParam, settingsModuleParam, statisticsModuleParam, treatmentModuleParam);

    }

    /**
     * Not cached itself; called only from root case 1, whose DoubleCheck wrapper leaves one
     * SharedPreferencesStorage behind the Storage binding.
     */
    private SharedPreferencesStorage sharedPreferencesStorage() {
      return new SharedPreferencesStorage(provideSharedPreferencesProvider.get(), createGsonProvider.get());
    }

    /**
     * Called only from root case 4, so the encrypted preferences and Gson are wrapped once behind
     * SafeStorage.
     */
    private SafeSharedPreferencesStorage safeSharedPreferencesStorage() {
      return new SafeSharedPreferencesStorage(provideEncryptedStoragePreferencesProvider.get(), createGsonProvider.get());
    }

    /**
     * Called from root case 0; each call makes a new DecodeUtils over the shared Gson, and only
     * AuthManager keeps one.
     */
    private DecodeUtils decodeUtils() {
      return new DecodeUtils(createGsonProvider.get());
    }

    /**
     * Called only from root case 7, which caches the resulting AppStorage.
     */
    private AppStorageImpl appStorageImpl() {
      return new AppStorageImpl(provideAppStorageSharedPreferencesProvider.get());
    }

    /**
     * Calls the module factory directly each time, so every request executor gets its own
     * DataParser built from the application Context.
     */
    private DataParser dataParser() {
      return ApplicationModule_ProvideDataParserFactory.provideDataParser(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Uncached. Each repository implementation gets a distinct executor, though all executors
     * share one ResponseValidator and one Gson. Example: creating ClientRepositoryImpl and
     * AuthorizationRepositoryImpl yields two executors and two DataParsers but a single validator.
     */
    private LandetroRequestExecutor landetroRequestExecutor() {
      return new LandetroRequestExecutor(provideResponseValidatorProvider.get(), dataParser(), createGsonProvider.get());
    }

    /**
     * The validator reaches ClientRepositoryImpl twice, once directly and once inside the
     * executor; both are the same cached object.
     */
    private ClientRepositoryImpl clientRepositoryImpl() {
      return new ClientRepositoryImpl(provideLandetroCoreApiProvider.get(), authManagerProvider.get(), landetroRequestExecutor(), provideResponseValidatorProvider.get());
    }

    /**
     * AuthorizationApi comes from the shared Retrofit; CommonManager and AuthManager are the
     * root's single instances.
     */
    private AuthorizationRepositoryImpl authorizationRepositoryImpl() {
      return new AuthorizationRepositoryImpl(provideAuthorizationApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), authManagerProvider.get());
    }

    /**
     * Backs the CommonRepository binding (id 20), which consent, login, onboarding, treatment and
     * profile code all share.
     */
    private CommonRepositoryImpl commonRepositoryImpl() {
      return new CommonRepositoryImpl(provideCommonApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get());
    }

    /**
     * Backs the MainRepository binding (id 25) used by the main screen's use cases and the
     * messaging service; it reads LandetroApi, the three managers and a new executor.
     */
    private MainRepositoryImpl mainRepositoryImpl() {
      return new MainRepositoryImpl(provideLandetroApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), authManagerProvider.get(), notificationsManagerProvider.get());
    }

    /**
     * PromoManager (id 28) here is the same instance PromoFeatures (id 27) holds, so store and
     * promo logic read one promo state.
     */
    private StoreRepositoryImpl storeRepositoryImpl() {
      return new StoreRepositoryImpl(providePaywallApiProvider.get(), landetroRequestExecutor(), commonManagerProvider.get(), promoManagerProvider.get());
    }

    /**
     * Takes the application Context in addition to the API, a new executor and AuthManager.
     */
    private ProfileRepositoryImpl profileRepositoryImpl() {
      return new ProfileRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideProfileApiProvider.get(), landetroRequestExecutor(), authManagerProvider.get());
    }

    /**
     * Uses no request executor. PdfApi comes from ApplicationModule alone (id 35), without the
     * shared Retrofit.
     */
    private DownloadPdfRepositoryImpl downloadPdfRepositoryImpl() {
      return new DownloadPdfRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePdfApiProvider.get());
    }

    private TreatmentRepositoryImpl treatmentRepositoryImpl() {
      return new TreatmentRepositoryImpl(provideTreatmentApiProvider.get(), landetroRequestExecutor());
    }

    private DiscoverRepositoryImpl discoverRepositoryImpl() {
      return new DiscoverRepositoryImpl(provideDiscoverApiProvider.get(), landetroRequestExecutor());
    }

    private SelmevoRepositoryImpl selmevoRepositoryImpl() {
      return new SelmevoRepositoryImpl(provideSelmevoApiProvider.get(), landetroRequestExecutor());
    }

    private DashboardRepositoryImpl dashboardRepositoryImpl() {
      return new DashboardRepositoryImpl(provideDashboardApiProvider.get(), landetroRequestExecutor());
    }

    private InsightsRepositoryImpl insightsRepositoryImpl() {
      return new InsightsRepositoryImpl(provideInsightsApiProvider.get(), landetroRequestExecutor());
    }

    private ExerciseRepositoryImpl exerciseRepositoryImpl() {
      return new ExerciseRepositoryImpl(provideExerciseApiProvider.get(), landetroRequestExecutor());
    }

    /**
     * The only repository implementation here that also receives NotificationsManager.
     */
    private SettingsRepositoryImpl settingsRepositoryImpl() {
      return new SettingsRepositoryImpl(provideSettingsApiProvider.get(), landetroRequestExecutor(), notificationsManagerProvider.get());
    }

    private ResultsRepositoryImpl resultsRepositoryImpl() {
      return new ResultsRepositoryImpl(provideResultsApiProvider.get(), landetroRequestExecutor());
    }

    private StatisticsRepositoryImpl statisticsRepositoryImpl() {
      return new StatisticsRepositoryImpl(provideStatisticsApiProvider.get(), landetroRequestExecutor());
    }

    /**
     * Called only from root case 65, which caches the resulting UserTestToolRepository for the
     * process lifetime.
     */
    private UserTestToolRepositoryImpl userTestToolRepositoryImpl() {
      // This shares the LandetroApi provider with mainRepositoryImpl, so both talk to the same API
      // binding.
      return new UserTestToolRepositoryImpl(provideLandetroApiProvider.get(), landetroRequestExecutor(), authManagerProvider.get());
    }

    /**
     * Assigns all sixty-six root providers, ids 0 to 65, each wrapped by DoubleCheck so its first
     * get() result is kept and returned on later calls. Assignment order is free: id 0 needs
     * provideStorageProvider, assigned on the next line, which works because no get() runs until
     * after initialize() returns.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam,
        final AuthorizationModule authorizationModuleParam, final CommonModule commonModuleParam,
        final CoreModule coreModuleParam, final SelmevoModule selmevoModuleParam,
        final DashboardModule dashboardModuleParam, final DiscoverModule discoverModuleParam,
        final ExerciseModule exerciseModuleParam, final InsightsModule insightsModuleParam,
        final GallalixModule gallalixModuleParam, final PaywallModule paywallModuleParam,
        final PlayerMediaApplicationModule playerMediaApplicationModuleParam,
        final ProfileModule profileModuleParam, final ResultsModule resultsModuleParam,
        final RetrofitClientModule retrofitClientModuleParam,
        final SettingsModule settingsModuleParam, final StatisticsModule statisticsModuleParam,
        final TreatmentModule treatmentModuleParam) {
      // Trace of the first authManagerProvider.get(): case 0 asks for Storage (id 1, then prefs id
      // 2 and Gson id 3) and SafeStorage (id 4, then encrypted prefs id 5 and Gson), and makes a
      // new UuidSource and a DecodeUtils over the same Gson. Later calls skip all of this and
      // return the stored AuthManager.
      this.authManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 0));
      this.provideStorageProvider = DoubleCheck.provider(new SwitchingProvider<Storage>(singletonCImpl, 1));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.createGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 3));
      this.provideSafeStorageProvider = DoubleCheck.provider(new SwitchingProvider<SafeStorage>(singletonCImpl, 4));
      this.provideEncryptedStoragePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 5));
      // The first get() builds AppStorage (ids 7 and 8) and RemoteConfigTestTool (id 9), and
      // reuses Storage, SafeStorage, Gson and AuthManager if they were already made.
      this.commonManagerProvider = DoubleCheck.provider(new SwitchingProvider<CommonManager>(singletonCImpl, 6));
      this.provideAppStorageProvider = DoubleCheck.provider(new SwitchingProvider<AppStorage>(singletonCImpl, 7));
      this.provideAppStorageSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 8));
      this.provideRemoteConfigTestToolProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigTestTool>(singletonCImpl, 9));
      this.notificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsManager>(singletonCImpl, 10));
      this.provideClientRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ClientRepository>(singletonCImpl, 11));
      this.provideLandetroCoreApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 12));
      // Ids 12 to 15 form one cluster: the core API (12) needs Retrofit (13) and the holder (14),
      // and Retrofit needs the holder, EnvironmentApi (15) and AuthManager.
      this.createRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.landetroAuthApiHolderProvider = DoubleCheck.provider(new SwitchingProvider<LandetroAuthApiHolder>(singletonCImpl, 14));
      this.provideEnvironmentApiProvider = DoubleCheck.provider(new SwitchingProvider<EnvironmentApi>(singletonCImpl, 15));
      this.provideResponseValidatorProvider = DoubleCheck.provider(new SwitchingProvider<ResponseValidator>(singletonCImpl, 16));
      this.provideGsonUtilProvider = DoubleCheck.provider(new SwitchingProvider<GsonUtil>(singletonCImpl, 17));
      this.provideAuthorizationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationRepository>(singletonCImpl, 18));
      this.provideAuthorizationApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationApi>(singletonCImpl, 19));
      this.provideCommonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CommonRepository>(singletonCImpl, 20));
      this.provideCommonApiProvider = DoubleCheck.provider(new SwitchingProvider<CommonApi>(singletonCImpl, 21));
      this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 22));
      this.provideToastPrinterProvider = DoubleCheck.provider(new SwitchingProvider<ToastPrinter>(singletonCImpl, 23));
      this.provideAppNavigationProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigation>(singletonCImpl, 24));
      this.provideMainRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MainRepository>(singletonCImpl, 25));
      this.provideLandetroApiProvider = DoubleCheck.provider(new SwitchingProvider<LandetroApi>(singletonCImpl, 26));
      // Ids 27 and 28 are linked: PromoFeatures reads PromoManager, and StoreRepository (29) reads
      // the same PromoManager.
      this.promoFeaturesProvider = DoubleCheck.provider(new SwitchingProvider<PromoFeatures>(singletonCImpl, 27));
      this.promoManagerProvider = DoubleCheck.provider(new SwitchingProvider<PromoManager>(singletonCImpl, 28));
      this.provideStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreRepository>(singletonCImpl, 29));
      this.providePaywallApiProvider = DoubleCheck.provider(new SwitchingProvider<PaywallApi>(singletonCImpl, 30));
      this.provideProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, 31));
      this.provideProfileApiProvider = DoubleCheck.provider(new SwitchingProvider<ProfileApi>(singletonCImpl, 32));
      this.provideUrlsProvider = DoubleCheck.provider(new SwitchingProvider<Urls>(singletonCImpl, 33));
      this.provideDownloadPdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DownloadPdfRepository>(singletonCImpl, 34));
      this.providePdfApiProvider = DoubleCheck.provider(new SwitchingProvider<PdfApi>(singletonCImpl, 35));
      this.provideTreatmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TreatmentRepository>(singletonCImpl, 36));
      this.provideTreatmentApiProvider = DoubleCheck.provider(new SwitchingProvider<TreatmentApi>(singletonCImpl, 37));
      this.provideCrashManagerProvider = DoubleCheck.provider(new SwitchingProvider<CrashManager>(singletonCImpl, 38));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 39));
      this.provideDiscoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverRepository>(singletonCImpl, 40));
      this.provideDiscoverApiProvider = DoubleCheck.provider(new SwitchingProvider<DiscoverApi>(singletonCImpl, 41));
      this.provideSelmevoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SelmevoRepository>(singletonCImpl, 42));
      this.provideSelmevoApiProvider = DoubleCheck.provider(new SwitchingProvider<SelmevoApi>(singletonCImpl, 43));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineDispatcher>(singletonCImpl, 44));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(singletonCImpl, 45));
      this.provideDashboardApiProvider = DoubleCheck.provider(new SwitchingProvider<DashboardApi>(singletonCImpl, 46));
      this.widgetManagerProvider = DoubleCheck.provider(new SwitchingProvider<WidgetManager>(singletonCImpl, 47));
      this.provideInsightsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InsightsRepository>(singletonCImpl, 48));
      this.provideInsightsApiProvider = DoubleCheck.provider(new SwitchingProvider<InsightsApi>(singletonCImpl, 49));
      this.provideExerciseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ExerciseRepository>(singletonCImpl, 50));
      this.provideExerciseApiProvider = DoubleCheck.provider(new SwitchingProvider<ExerciseApi>(singletonCImpl, 51));
      this.provideSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 52));
      this.provideSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApi>(singletonCImpl, 53));
      // Ids 54 and 55 are linked: the player's first creation pulls AudioAttributes through its
      // provider.
      this.providePlayerProvider = DoubleCheck.provider(new SwitchingProvider<ExoPlayer>(singletonCImpl, 54));
      this.provideAudioAttributesProvider = DoubleCheck.provider(new SwitchingProvider<AudioAttributes>(singletonCImpl, 55));
      this.provideQuestionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<QuestionsRepository>(singletonCImpl, 56));
      // Id 56 wraps id 57: the interface binding asks this provider, so the module's
      // provideQuestionsRepository receives one cached QuestionsRepositoryImpl.
      this.questionsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<QuestionsRepositoryImpl>(singletonCImpl, 57));
      this.provideGallalixApiProvider = DoubleCheck.provider(new SwitchingProvider<GallalixApi>(singletonCImpl, 58));
      this.gallalixManagerProvider = DoubleCheck.provider(new SwitchingProvider<GallalixManager>(singletonCImpl, 59));
      this.insightManagerProvider = DoubleCheck.provider(new SwitchingProvider<InsightManager>(singletonCImpl, 60));
      this.provideResultsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ResultsRepository>(singletonCImpl, 61));
      this.provideResultsApiProvider = DoubleCheck.provider(new SwitchingProvider<ResultsApi>(singletonCImpl, 62));
      this.provideStatisticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsRepository>(singletonCImpl, 63));
      this.provideStatisticsApiProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsApi>(singletonCImpl, 64));
      // The highest id. A new root binding needs a field, a new id here and a matching case in
      // SwitchingProvider.get().
      this.provideUserTestToolRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserTestToolRepository>(singletonCImpl, 65));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding here contributes a value to this Hilt flag and Hilt
      // keeps its default fragment context behavior.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per request, each bound to this root, so every activity-retained component
      // shares the root's cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per service; every ServiceCImpl reaches only this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectLandetroApplication(LandetroApplication landetroApplication) {
      // Delegates so the override stays a void method while the private helper returns the
      // instance it filled.
      injectLandetroApplication2(landetroApplication);
    }

    /**
     * Field injection for the application. Fields declared on the CommonApplication base type are
     * set before those declared on LandetroApplication, matching the order in which the two
     * classes are layered. Calling this twice assigns the same cached objects again, not new ones.
     */
    private LandetroApplication injectLandetroApplication2(LandetroApplication instance) {
      CommonApplication_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
      LandetroApplication_MembersInjector.injectManager(instance, commonManagerProvider.get());
      LandetroApplication_MembersInjector.injectStorage(instance, provideStorageProvider.get());
      return instance;
    }

    /**
     * A single provider class serves every binding. Each instance carries only the component and
     * an integer id, so adding a binding needs no new class, just a new id.
     *
     * One Provider class serves every binding; the int id picks which binding get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The only component a root provider needs, since every root binding depends solely on
       * modules and other root bindings.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); fixed at construction for the provider's lifetime.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each id builds one singleton binding.
        switch (id) {
          case 0:
          // UuidSource is created with new here and is not shared with any other binding.
          return (T) new AuthManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get(), new UuidSource(), singletonCImpl.decodeUtils());

          case 1:
          // The module receives the concrete storage and returns the Storage binding, so the
          // module decides which object is cached under the interface.
          return (T) ApplicationModule_ProvideStorageFactory.provideStorage(singletonCImpl.applicationModule, singletonCImpl.sharedPreferencesStorage());

          case 2:
          // Plain preferences from the application Context; ids 5 and 8 use other module methods
          // for their own preferences.
          return (T) ApplicationModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          return (T) RetrofitClientModule_CreateGsonFactory.createGson(singletonCImpl.retrofitClientModule);

          case 4:
          return (T) ApplicationModule_ProvideSafeStorageFactory.provideSafeStorage(singletonCImpl.applicationModule, singletonCImpl.safeSharedPreferencesStorage());

          case 5:
          return (T) ApplicationModule_ProvideEncryptedStoragePreferencesFactory.provideEncryptedStoragePreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          // Six arguments, all root singletons, with AuthManager last; none of them depends back
          // on CommonManager.
          return (T) new CommonManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get(), singletonCImpl.provideAppStorageProvider.get(), singletonCImpl.createGsonProvider.get(), singletonCImpl.provideRemoteConfigTestToolProvider.get(), singletonCImpl.authManagerProvider.get());

          case 7:
          return (T) ApplicationModule_ProvideAppStorageFactory.provideAppStorage(singletonCImpl.applicationModule, singletonCImpl.appStorageImpl());

          case 8:
          return (T) ApplicationModule_ProvideAppStorageSharedPreferencesFactory.provideAppStorageSharedPreferences(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9:
          return (T) ApplicationModule_ProvideRemoteConfigTestToolFactory.provideRemoteConfigTestTool(singletonCImpl.applicationModule);

          case 10:
          // Needs only the two storage bindings, both of which AuthManager and CommonManager
          // share.
          return (T) new NotificationsManager(singletonCImpl.provideStorageProvider.get(), singletonCImpl.provideSafeStorageProvider.get());

          case 11:
          // ClientRepositoryImpl is built once here; its executor is therefore fixed for the life
          // of the binding.
          return (T) ApplicationModule_ProvideClientRepositoryFactory.provideClientRepository(singletonCImpl.applicationModule, singletonCImpl.clientRepositoryImpl());

          case 12:
          // Both arguments are cached, so the AuthApi always wraps the one Retrofit and the one
          // holder.
          return (T) CoreModule_ProvideLandetroCoreApiFactory.provideLandetroCoreApi(singletonCImpl.coreModule, singletonCImpl.createRetrofitProvider.get(), singletonCImpl.landetroAuthApiHolderProvider.get());

          case 13:
          // Five inputs: module, application Context, AuthManager, holder and EnvironmentApi.
          // Later changes to which EnvironmentApi the module would return have no effect, because
          // DoubleCheck keeps the first Retrofit for the process lifetime.
          return (T) RetrofitClientModule_CreateRetrofitFactory.createRetrofit(singletonCImpl.retrofitClientModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.authManagerProvider.get(), singletonCImpl.landetroAuthApiHolderProvider.get(), singletonCImpl.provideEnvironmentApiProvider.get());

          case 14:
          return (T) new LandetroAuthApiHolder();

          case 15:
          return (T) CoreModule_ProvideEnvironmentApiFactory.provideEnvironmentApi(singletonCImpl.coreModule);

          case 16:
          // The validator depends on GsonUtil (17), which in turn depends on Gson (3).
          return (T) ApplicationModule_ProvideResponseValidatorFactory.provideResponseValidator(singletonCImpl.applicationModule, singletonCImpl.provideGsonUtilProvider.get());

          case 17:
          return (T) ApplicationModule_ProvideGsonUtilFactory.provideGsonUtil(singletonCImpl.applicationModule, singletonCImpl.createGsonProvider.get());

          case 18:
          return (T) AuthorizationModule_ProvideAuthorizationRepositoryFactory.provideAuthorizationRepository(singletonCImpl.authorizationModule, singletonCImpl.authorizationRepositoryImpl());

          case 19:
          // Each feature API case like this one reads the same cached Retrofit, so all APIs share
          // its configuration.
          return (T) AuthorizationModule_ProvideAuthorizationApiFactory.provideAuthorizationApi(singletonCImpl.authorizationModule, singletonCImpl.createRetrofitProvider.get());

          case 20:
          return (T) CommonModule_ProvideCommonRepositoryFactory.provideCommonRepository(singletonCImpl.commonModule, singletonCImpl.commonRepositoryImpl());

          case 21:
          return (T) CommonModule_ProvideCommonApiFactory.provideCommonApi(singletonCImpl.commonModule, singletonCImpl.createRetrofitProvider.get());

          case 22:
          // Needs nothing beyond the module; the cached FirebaseRemoteConfig is shared by
          // MainPresenter and OnboardingViewModel.
          return (T) ApplicationModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(singletonCImpl.applicationModule);

          case 23:
          return (T) ApplicationModule_ProvideToastPrinterFactory.provideToastPrinter(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24:
          // AppNavigation is built from the application Context; every ActivityStarter pairs it
          // with its own activity.
          return (T) ApplicationModule_ProvideAppNavigationFactory.provideAppNavigation(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25:
          return (T) ApplicationModule_ProvideMainRepositoryFactory.provideMainRepository(singletonCImpl.applicationModule, singletonCImpl.mainRepositoryImpl());

          case 26:
          return (T) ApplicationModule_ProvideLandetroApiFactory.provideLandetroApi(singletonCImpl.applicationModule, singletonCImpl.createRetrofitProvider.get());

          case 27:
          // A new ProductsService on first get; the cached PromoFeatures keeps that one, while
          // ActivityCImpl and BillingRepositoryImpl make their own ProductsService with new.
          return (T) new PromoFeatures(new ProductsService(), singletonCImpl.promoManagerProvider.get());

          case 28:
          return (T) new PromoManager(singletonCImpl.provideSafeStorageProvider.get());

          case 29:
          return (T) PaywallModule_ProvideStoreRepositoryFactory.provideStoreRepository(singletonCImpl.paywallModule, singletonCImpl.storeRepositoryImpl());

          case 30:
          return (T) PaywallModule_ProvidePaywallApiFactory.providePaywallApi(singletonCImpl.paywallModule, singletonCImpl.createRetrofitProvider.get());

          case 31:
          return (T) ProfileModule_ProvideProfileRepositoryFactory.provideProfileRepository(singletonCImpl.profileModule, singletonCImpl.profileRepositoryImpl());

          case 32:
          return (T) ProfileModule_ProvideProfileApiFactory.provideProfileApi(singletonCImpl.profileModule, singletonCImpl.createRetrofitProvider.get());

          case 33:
          // Built once from the application Context and shared with FindPractitionerViewModel and
          // every ProfileNavigator.
          return (T) ApplicationModule_ProvideUrlsFactory.provideUrls(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34:
          return (T) ApplicationModule_ProvideDownloadPdfRepositoryFactory.provideDownloadPdfRepository(singletonCImpl.applicationModule, singletonCImpl.downloadPdfRepositoryImpl());

          case 35:
          return (T) ApplicationModule_ProvidePdfApiFactory.providePdfApi(singletonCImpl.applicationModule);

          case 36:
          return (T) TreatmentModule_ProvideTreatmentRepositoryFactory.provideTreatmentRepository(singletonCImpl.treatmentModule, singletonCImpl.treatmentRepositoryImpl());

          case 37:
          return (T) TreatmentModule_ProvideTreatmentApiFactory.provideTreatmentApi(singletonCImpl.treatmentModule, singletonCImpl.createRetrofitProvider.get());

          case 38:
          // Needs FirebaseCrashlytics (39) and CommonManager (6); either is created here if not
          // made yet.
          return (T) ApplicationModule_ProvideCrashManagerFactory.provideCrashManager(singletonCImpl.applicationModule, singletonCImpl.provideFirebaseCrashlyticsProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 39:
          return (T) ApplicationModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(singletonCImpl.applicationModule);

          case 40:
          return (T) DiscoverModule_ProvideDiscoverRepositoryFactory.provideDiscoverRepository(singletonCImpl.discoverModule, singletonCImpl.discoverRepositoryImpl());

          case 41:
          return (T) DiscoverModule_ProvideDiscoverApiFactory.provideDiscoverApi(singletonCImpl.discoverModule, singletonCImpl.createRetrofitProvider.get());

          case 42:
          return (T) SelmevoModule_ProvideSelmevoRepositoryFactory.provideSelmevoRepository(singletonCImpl.selmevoModule, singletonCImpl.selmevoRepositoryImpl());

          case 43:
          return (T) SelmevoModule_ProvideSelmevoApiFactory.provideSelmevoApi(singletonCImpl.selmevoModule, singletonCImpl.createRetrofitProvider.get());

          case 44:
          // Comes from SelmevoModule and needs no other binding.
          return (T) SelmevoModule_ProvideDispatchersFactory.provideDispatchers(singletonCImpl.selmevoModule);

          case 45:
          return (T) DashboardModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.dashboardModule, singletonCImpl.dashboardRepositoryImpl());

          case 46:
          return (T) DashboardModule_ProvideDashboardApiFactory.provideDashboardApi(singletonCImpl.dashboardModule, singletonCImpl.createRetrofitProvider.get());

          case 47:
          // WidgetManager reads SafeStorage and CommonManager; DashboardViewModel is its only
          // consumer here.
          return (T) new WidgetManager(singletonCImpl.provideSafeStorageProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 48:
          return (T) InsightsModule_ProvideInsightsRepositoryFactory.provideInsightsRepository(singletonCImpl.insightsModule, singletonCImpl.insightsRepositoryImpl());

          case 49:
          return (T) InsightsModule_ProvideInsightsApiFactory.provideInsightsApi(singletonCImpl.insightsModule, singletonCImpl.createRetrofitProvider.get());

          case 50:
          return (T) ExerciseModule_ProvideExerciseRepositoryFactory.provideExerciseRepository(singletonCImpl.exerciseModule, singletonCImpl.exerciseRepositoryImpl());

          case 51:
          return (T) ExerciseModule_ProvideExerciseApiFactory.provideExerciseApi(singletonCImpl.exerciseModule, singletonCImpl.createRetrofitProvider.get());

          case 52:
          return (T) SettingsModule_ProvideSettingsRepositoryFactory.provideSettingsRepository(singletonCImpl.settingsModule, singletonCImpl.settingsRepositoryImpl());

          case 53:
          return (T) SettingsModule_ProvideSettingsApiFactory.provideSettingsApi(singletonCImpl.settingsModule, singletonCImpl.createRetrofitProvider.get());

          case 54:
          // Reads the context and AudioAttributes (55); the resulting player is kept for the
          // process lifetime.
          return (T) PlayerMediaApplicationModule_ProvidePlayerFactory.providePlayer(singletonCImpl.playerMediaApplicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAudioAttributesProvider.get());

          case 55:
          return (T) PlayerMediaApplicationModule_ProvideAudioAttributesFactory.provideAudioAttributes(singletonCImpl.playerMediaApplicationModule);

          case 56:
          return (T) GallalixModule_ProvideQuestionsRepositoryFactory.provideQuestionsRepository(singletonCImpl.gallalixModule, singletonCImpl.questionsRepositoryImplProvider.get());

          case 57:
          // landetroRequestExecutor() is called directly rather than through a provider.
          return (T) new QuestionsRepositoryImpl(singletonCImpl.provideGallalixApiProvider.get(), singletonCImpl.provideResponseValidatorProvider.get(), singletonCImpl.landetroRequestExecutor(), singletonCImpl.gallalixManagerProvider.get(), singletonCImpl.commonManagerProvider.get());

          case 58:
          return (T) GallalixModule_ProvideGallalixApiFactory.provideGallalixApi(singletonCImpl.gallalixModule, singletonCImpl.createRetrofitProvider.get());

          case 59:
          // Takes no arguments; cached so QuestionsRepositoryImpl holds the one GallalixManager.
          return (T) new GallalixManager();

          case 60:
          // Built over SafeStorage; MeldaRex and Onboarding view models share the result.
          return (T) new InsightManager(singletonCImpl.provideSafeStorageProvider.get());

          case 61:
          return (T) ResultsModule_ProvideResultsRepositoryFactory.provideResultsRepository(singletonCImpl.resultsModule, singletonCImpl.resultsRepositoryImpl());

          case 62:
          return (T) ResultsModule_ProvideResultsApiFactory.provideResultsApi(singletonCImpl.resultsModule, singletonCImpl.createRetrofitProvider.get());

          case 63:
          return (T) StatisticsModule_ProvideStatisticsRepositoryFactory.provideStatisticsRepository(singletonCImpl.statisticsModule, singletonCImpl.statisticsRepositoryImpl());

          case 64:
          return (T) StatisticsModule_ProvideStatisticsApiFactory.provideStatisticsApi(singletonCImpl.statisticsModule, singletonCImpl.createRetrofitProvider.get());

          case 65:
          return (T) ApplicationModule_ProvideUserTestToolRepositoryFactory.provideUserTestToolRepository(singletonCImpl.applicationModule, singletonCImpl.userTestToolRepositoryImpl());

          // Only reachable with an id outside 0 to 65, which initialize() never passes.
          default: throw new AssertionError(id);
        }
      }

    }
  }

  /**
   * Component for one service instance. It reaches only the root, with no retained or activity
   * parent.
   */
  private static final class ServiceCImpl extends LandetroApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFirebaseMessagingService(FirebaseMessagingService arg0) {
      injectFirebaseMessagingService2(arg0);
    }

    @Override
    public void injectPlayerMediaService(PlayerMediaService arg0) {
      injectPlayerMediaService2(arg0);
    }

    /**
     * Fresh per call, so each FirebaseMessagingService injection gets its own User over the shared
     * managers.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    private FirebaseMessagingService injectFirebaseMessagingService2(
        FirebaseMessagingService instance) {
      // User is set before the repository; each setter is a static helper that writes one field of
      // the given instance.
      FirebaseMessagingService_MembersInjector.injectUser(instance, user());
      // The same MainRepository (root id 25) the main activity's use cases use.
      FirebaseMessagingService_MembersInjector.injectRepository(instance, this.singletonCImpl.provideMainRepositoryProvider.get());
      return instance;
    }

    private PlayerMediaNotificationManager playerMediaNotificationManager() {
      // Built over the same cached player that injectPlayerMediaService2 gives the service.
      return new PlayerMediaNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providePlayerProvider.get());
    }

    private PlayerMediaService injectPlayerMediaService2(PlayerMediaService instance) {
      // Player first, then a notification manager built over that same player, so the service and
      // its notification read one ExoPlayer.
      PlayerMediaService_MembersInjector.injectPlayer(instance, singletonCImpl.providePlayerProvider.get());
      PlayerMediaService_MembersInjector.injectNotificationManager(instance, playerMediaNotificationManager());
      return instance;
    }
  }


  /**
   * This is the per-activity component. It reaches singleton bindings through singletonCImpl and
   * activity-retained bindings through activityRetainedCImpl.
   *
   * Component for a single activity. It holds the singleton and activity-retained parent
   * components, and it passes itself to the fragment and view builders, so their child components
   * resolve activity bindings through this same instance.
   *
   * Activity-scoped component. One instance is built per Activity by ActivityCBuilder, and it
   * reaches wider-scoped bindings through the singleton and activity-retained components passed to
   * it.
   */
  private static final class ActivityCImpl extends LandetroApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * A new ActivityModule is passed in by ActivityCBuilder.build() for every activity. All four
     * cases in this component's SwitchingProvider call its factories.
     */
    private final ActivityModule activityModule;

    /**
     * The activity this component serves. IntentStarter, ActivityStarter, BillingRepositoryImpl
     * and the module navigator factory receive it, so each of them holds this activity for as long
     * as it lives.
     */
    private final Activity activity;

    /**
     * A reference to this component is passed to each SwitchingProvider so it can build bindings
     * that need the activity.
     *
     * This is handed to child builders and SwitchingProvider instead of this, so nested classes
     * all refer to the same component object.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * The four provider fields are assigned only in initialize and hold one cached instance each
     * for the life of this component.
     *
     * Every navigator-taking injector below reads this one provider with get(). It must be
     * assigned before any inject method runs, because a null field here throws
     * NullPointerException on the first activity that needs a LinkNavigator.
     */
    private Provider<LinkNavigator> provideLinkNavigatorProvider;

    /**
     * One BillingRepository per activity component, shared by MainPresenter, PricingPresenter, the
     * product use cases and the fragment-level WeldeDexDialog presenter.
     */
    private Provider<BillingRepository> provideBillingRepositoryProvider;

    /**
     * Id 2; read by fragments for dashboard, discover, journal, settings, clinic and the results
     * and profile navigators.
     */
    private Provider<ModuleNavigator> provideModuleNavigatorProvider;

    /**
     * Id 3; read only by the months and years calendar fragments.
     */
    private Provider<DashboardNavigator> provideDashboardNavigatorProvider;

    /**
     * Stores the parents, module and activity, then creates the four cached providers; nothing is
     * built until a provider's get() runs.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityModule activityModuleParam, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;
      initialize(activityModuleParam, activityParam);
    }

    /**
     * New per call; activities such as StarterActivity and IntentForwardingActivity each get their
     * own User.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    private UserAuth userAuth() {
      return new UserAuth(singletonCImpl.authManagerProvider.get());
    }

    /**
     * New per call; nearly every activity injection below starts by setting one of these on the
     * base class.
     */
    private UserFeatures userFeatures() {
      return new UserFeatures(singletonCImpl.commonManagerProvider.get());
    }

    /**
     * Wraps the activity; created anew for each LinkCoordinator.
     */
    private IntentStarter intentStarter() {
      return new IntentStarter(activity);
    }

    /**
     * Pairs this activity with the root's AppNavigation (id 24); new per call.
     */
    private ActivityStarter activityStarter() {
      return new ActivityStarter(activity, singletonCImpl.provideAppNavigationProvider.get());
    }

    /**
     * Called only by case 0 of this component's SwitchingProvider, whose cache makes the resulting
     * LinkNavigator one per activity.
     */
    private LinkCoordinator linkCoordinator() {
      return new LinkCoordinator(singletonCImpl.provideToastPrinterProvider.get(), intentStarter(), activityStarter());
    }

    /**
     * Built with the activity itself, a new UserFeatures and a new ProductsService; cached per
     * activity by provider id 1.
     */
    private BillingRepositoryImpl billingRepositoryImpl() {
      return new BillingRepositoryImpl(activity, userFeatures(), new ProductsService());
    }

    /**
     * Fully qualified because the imported SyncUserUseCase is the interceptor-package class; this
     * one lives in the main feature's interactor package and wraps MainRepository.
     */
    private de.landetro.android.feature.main.domain.interactor.SyncUserUseCase syncUserUseCase(
        ) {
      return new de.landetro.android.feature.main.domain.interactor.SyncUserUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    private CheckSecurityUseCase checkSecurityUseCase() {
      return new CheckSecurityUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    private UniversalLinkUseCase universalLinkUseCase() {
      return new UniversalLinkUseCase(singletonCImpl.provideMainRepositoryProvider.get());
    }

    /**
     * Nine arguments. LinkNavigator and BillingRepository come from this activity's caches, so the
     * presenter and MainActivity's navigator field share the same navigator object.
     */
    private MainPresenter mainPresenter() {
      return new MainPresenter(user(), userFeatures(), singletonCImpl.provideFirebaseRemoteConfigProvider.get(), new FirebaseManager(), provideLinkNavigatorProvider.get(), provideBillingRepositoryProvider.get(), syncUserUseCase(), checkSecurityUseCase(), universalLinkUseCase());
    }

    private GetProductsUseCase getProductsUseCase() {
      return new GetProductsUseCase(provideBillingRepositoryProvider.get());
    }

    private GetOfferProductsUseCase getOfferProductsUseCase() {
      return new GetOfferProductsUseCase(activityRetainedCImpl.provideProductsRepositoryProvider.get());
    }

    private BuyProductUseCase buyProductUseCase() {
      return new BuyProductUseCase(provideBillingRepositoryProvider.get());
    }

    private PostPurchaseDataUseCase postPurchaseDataUseCase() {
      return new PostPurchaseDataUseCase(singletonCImpl.provideStoreRepositoryProvider.get());
    }

    private PurchasedSubsUseCase purchasedSubsUseCase() {
      return new PurchasedSubsUseCase(provideBillingRepositoryProvider.get());
    }

    /**
     * Ten arguments. BillingRepository reaches it directly and again through three use cases, all
     * the same cached object for this activity, while the products repository inside
     * getOfferProductsUseCase() is a fresh one.
     */
    private PricingPresenter pricingPresenter() {
      return new PricingPresenter(user(), singletonCImpl.promoFeaturesProvider.get(), provideLinkNavigatorProvider.get(), new ProductsService(), provideBillingRepositoryProvider.get(), getProductsUseCase(), getOfferProductsUseCase(), buyProductUseCase(), postPurchaseDataUseCase(), purchasedSubsUseCase());
    }

    private ValidateVoucherUseCase validateVoucherUseCase() {
      return new ValidateVoucherUseCase(singletonCImpl.provideStoreRepositoryProvider.get());
    }

    /**
     * A new presenter and use case per injection, built over the root StoreRepository.
     */
    private RedeemCodePresenter redeemCodePresenter() {
      return new RedeemCodePresenter(validateVoucherUseCase());
    }

    private GetHotlineNumberUseCase getHotlineNumberUseCase() {
      return new GetHotlineNumberUseCase(singletonCImpl.provideCommonRepositoryProvider.get());
    }

    /**
     * Reads the activity's cached LinkNavigator and a hotline use case over the root
     * CommonRepository.
     */
    private HotlinePresenter hotlinePresenter() {
      return new HotlinePresenter(provideLinkNavigatorProvider.get(), getHotlineNumberUseCase());
    }

    /**
     * Used only by case 3 of the provider below; new User and ActivityStarter each time.
     */
    private DashboardCoordinator dashboardCoordinator() {
      return new DashboardCoordinator(user(), activityStarter());
    }

    /**
     * Creates the four activity-level caches; each get() result lives as long as this component,
     * so one per activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      this.provideLinkNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<LinkNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.provideBillingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BillingRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.provideModuleNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<ModuleNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.provideDashboardNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DashboardNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the key map with a new ViewModelCBuilder bound to this activity's retained
      // component. Fragments delegate here too, so their view models draw on the same retained
      // parent. Each call builds new objects.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The key set lists the same 48 class names as ViewModelCImpl.getHiltViewModelMap(), in the
      // same put order. A view model missing here is not routed to the view-model component, and
      // one listed here but absent from the provider map cannot be built. The strings come from
      // this class's own LazyClassKeyProvider, so both copies of each name must stay equal.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(48).put(LazyClassKeyProvider.de_landetro_profile_info_presentation_AdditionalInfoViewModel, AdditionalInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_details_BaseDetailsViewModel, BaseDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_clinic_ClinicViewModel, ClinicViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_colors_ColorsViewModel, ColorsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_android_feature_main_legal_ConsentViewModel, ConsentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_category_CourseCategoryViewModel, CourseCategoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_course_CourseViewModel, CourseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_selmevo_presentation_SelmevoViewModel, SelmevoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_DashboardViewModel, DashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel, DifferentInsuranceProviderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_categories_DiscoverViewModel, DiscoverViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_cytatix_CytaTixViewModel, CytaTixViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel, ExerciseAnswersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel, ExercisePreviewViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_exercise_presentation_ExerciseViewModel, ExerciseViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_discover_ui_categories_favorites_FavoritesViewModel, FavoritesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel, FindPractitionerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel, ForgotPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel, GenericTreatmentInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insightdetails_InsightViewModel, InsightViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_journal_JournalHistoryViewModel, JournalHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_common_view_legal_LegalPageViewModel, LegalPageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel, MonthsCalendarViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_gallalix_gallalix_GallalixViewModel, GallalixViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insights_NewInsightsViewModel, NewInsightsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_newpassword_NewPasswordViewModel, NewPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_NotificationsSettingsViewModel, NotificationsSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel, NotificationsTroubleshootViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_account_OnboardingAccountViewModel, OnboardingAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_insight_MeldaRexViewModel, MeldaRexViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_legal_OnboardingLegalViewModel, OnboardingLegalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_notification_OnboardingNotificationsViewModel, OnboardingNotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_onboarding_OnboardingViewModel, OnboardingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_gallalix_questions_explanation_AlviTecViewModel, AlviTecViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel, RemoteInfoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_generator_ResultGeneratorViewModel, ResultGeneratorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_result_ResultsDetailsViewModel, ResultsDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_results_ui_overview_ResultsViewModel, ResultsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_insights_ui_insights_SeenInsightsViewModel, SeenInsightsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_settings_ui_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_authorization_ui_signup_SignupViewModel, SignupViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_statistics_presentation_StatisticsViewModel, StatisticsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_profile_managedata_selvira_SelviRaViewModel, SelviRaViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel, TreatmentBetterHelpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel, TreatmentTherapyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel, UserToolTestViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel, YearsCalendarViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public void injectIntentForwardingActivity(IntentForwardingActivity intentForwardingActivity) {
      // Each public inject method forwards to a private helper that fills the instance and returns
      // it; the helper names carry a 2 suffix.
      injectIntentForwardingActivity2(intentForwardingActivity);
    }

    @Override
    public void injectStarterActivity(StarterActivity starterActivity) {
      injectStarterActivity2(starterActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectEmailVerificationActivity(
        EmailVerificationActivity emailVerificationActivity) {
      injectEmailVerificationActivity2(emailVerificationActivity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
      injectForgotPasswordActivity2(forgotPasswordActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity) {
      injectNewPasswordActivity2(newPasswordActivity);
    }

    @Override
    public void injectSignupActivity(SignupActivity signupActivity) {
      injectSignupActivity2(signupActivity);
    }

    @Override
    public void injectBottomNoteInputActivity(BottomNoteInputActivity bottomNoteInputActivity) {
      injectBottomNoteInputActivity2(bottomNoteInputActivity);
    }

    @Override
    public void injectServerMaintenanceActivity(
        ServerMaintenanceActivity serverMaintenanceActivity) {
      injectServerMaintenanceActivity2(serverMaintenanceActivity);
    }

    @Override
    public void injectLegalPageActivity(LegalPageActivity legalPageActivity) {
      injectLegalPageActivity2(legalPageActivity);
    }

    @Override
    public void injectPdfViewerActivity(PdfViewerActivity pdfViewerActivity) {
      injectPdfViewerActivity2(pdfViewerActivity);
    }

    /**
     * Empty body: nothing is set on UserToolTestActivity, not even the base userFeatures most
     * other activities receive.
     */
    @Override
    public void injectUserToolTestActivity(UserToolTestActivity userToolTestActivity) {
    }

    @Override
    public void injectSelmevoActivity(SelmevoActivity selmevoActivity) {
      injectSelmevoActivity2(selmevoActivity);
    }

    @Override
    public void injectCalendarActivity(CalendarActivity calendarActivity) {
      injectCalendarActivity2(calendarActivity);
    }

    @Override
    public void injectRemoteInfoActivity(RemoteInfoActivity remoteInfoActivity) {
      injectRemoteInfoActivity2(remoteInfoActivity);
    }

    @Override
    public void injectCourseCategoryActivity(CourseCategoryActivity courseCategoryActivity) {
      injectCourseCategoryActivity2(courseCategoryActivity);
    }

    @Override
    public void injectCourseActivity(CourseActivity courseActivity) {
      injectCourseActivity2(courseActivity);
    }

    @Override
    public void injectExerciseActivity(ExerciseActivity exerciseActivity) {
      injectExerciseActivity2(exerciseActivity);
    }

    @Override
    public void injectExerciseAnswersActivity(ExerciseAnswersActivity exerciseAnswersActivity) {
      injectExerciseAnswersActivity2(exerciseAnswersActivity);
    }

    @Override
    public void injectInsightActivity(InsightActivity insightActivity) {
      injectInsightActivity2(insightActivity);
    }

    @Override
    public void injectGallalixActivity(GallalixActivity gallalixActivity) {
      injectGallalixActivity2(gallalixActivity);
    }

    @Override
    public void injectAlviTecActivity(
        AlviTecActivity alviTecActivity) {
      injectAlviTecActivity2(alviTecActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectInsightGeneratorActivity(InsightGeneratorActivity insightGeneratorActivity) {
      injectInsightGeneratorActivity2(insightGeneratorActivity);
    }

    @Override
    public void injectMeldaRexActivity(
        MeldaRexActivity meldaRexActivity) {
      injectMeldaRexActivity2(meldaRexActivity);
    }

    @Override
    public void injectPricingActivity(PricingActivity pricingActivity) {
      injectPricingActivity2(pricingActivity);
    }

    @Override
    public void injectRedeemCodeActivity(RedeemCodeActivity redeemCodeActivity) {
      injectRedeemCodeActivity2(redeemCodeActivity);
    }

    @Override
    public void injectHotlineActivity(HotlineActivity hotlineActivity) {
      injectHotlineActivity2(hotlineActivity);
    }

    @Override
    public void injectResultGeneratorActivity(ResultGeneratorActivity resultGeneratorActivity) {
      injectResultGeneratorActivity2(resultGeneratorActivity);
    }

    @Override
    public void injectExercisePreviewActivity(ExercisePreviewActivity exercisePreviewActivity) {
      injectExercisePreviewActivity2(exercisePreviewActivity);
    }

    @Override
    public void injectStatisticsActivity(StatisticsActivity statisticsActivity) {
      injectStatisticsActivity2(statisticsActivity);
    }

    @Override
    public void injectClinicActivity(ClinicActivity clinicActivity) {
      injectClinicActivity2(clinicActivity);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a builder tied to this activity's retained parent; the caller must still supply a
      // SavedStateHandle and a ViewModelLifecycle.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component, so every fragment component reads this activity's cached
      // navigators and billing repository.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parents as the fragment builder, without a fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets five fields and, unlike most activities here, no base-class userFeatures. The
     * repositories are root singletons; User and UserAuth are new wrappers.
     */
    private StarterActivity injectStarterActivity2(StarterActivity instance) {
      StarterActivity_MembersInjector.injectUser(instance, user());
      StarterActivity_MembersInjector.injectUserAuth(instance, userAuth());
      StarterActivity_MembersInjector.injectClientRepository(instance, singletonCImpl.provideClientRepositoryProvider.get());
      StarterActivity_MembersInjector.injectAuthorizationRepository(instance, singletonCImpl.provideAuthorizationRepositoryProvider.get());
      StarterActivity_MembersInjector.injectCommonRepository(instance, singletonCImpl.provideCommonRepositoryProvider.get());
      return instance;
    }

    private IntentForwardingActivity injectIntentForwardingActivity2(
        IntentForwardingActivity instance) {
      // Only a fresh User is set; no base-class field.
      IntentForwardingActivity_MembersInjector.injectUser(instance, user());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Base-class field first, then MainActivity's own two fields.
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      // mainPresenter() builds a new presenter with its own use cases on each injection.
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      // The same cached LinkNavigator object the presenter just received.
      MainActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private EmailVerificationActivity injectEmailVerificationActivity2(
        EmailVerificationActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      EmailVerificationActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ForgotPasswordActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      LoginActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private NewPasswordActivity injectNewPasswordActivity2(NewPasswordActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      NewPasswordActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private SignupActivity injectSignupActivity2(SignupActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      SignupActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private BottomNoteInputActivity injectBottomNoteInputActivity2(
        BottomNoteInputActivity instance) {
      // Only the base-class field is set; the activity takes nothing else from this component.
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private ServerMaintenanceActivity injectServerMaintenanceActivity2(
        ServerMaintenanceActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private LegalPageActivity injectLegalPageActivity2(LegalPageActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private PdfViewerActivity injectPdfViewerActivity2(PdfViewerActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private SelmevoActivity injectSelmevoActivity2(SelmevoActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      SelmevoActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CalendarActivity injectCalendarActivity2(CalendarActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private RemoteInfoActivity injectRemoteInfoActivity2(RemoteInfoActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      RemoteInfoActivity_MembersInjector.injectLinkNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CourseCategoryActivity injectCourseCategoryActivity2(CourseCategoryActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      CourseCategoryActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private CourseActivity injectCourseActivity2(CourseActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      CourseActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ExerciseActivity injectExerciseActivity2(ExerciseActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private ExerciseAnswersActivity injectExerciseAnswersActivity2(ExerciseAnswersActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private InsightActivity injectInsightActivity2(InsightActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      InsightActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private GallalixActivity injectGallalixActivity2(GallalixActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private AlviTecActivity injectAlviTecActivity2(
        AlviTecActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      OnboardingActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private InsightGeneratorActivity injectInsightGeneratorActivity2(
        InsightGeneratorActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private MeldaRexActivity injectMeldaRexActivity2(
        MeldaRexActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      MeldaRexActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private PricingActivity injectPricingActivity2(PricingActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      // pricingPresenter() builds a new presenter each injection, sharing this activity's
      // BillingRepository.
      PricingActivity_MembersInjector.injectPresenter(instance, pricingPresenter());
      return instance;
    }

    private RedeemCodeActivity injectRedeemCodeActivity2(RedeemCodeActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      RedeemCodeActivity_MembersInjector.injectPresenter(instance, redeemCodePresenter());
      return instance;
    }

    private HotlineActivity injectHotlineActivity2(HotlineActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      HotlineActivity_MembersInjector.injectPresenter(instance, hotlinePresenter());
      return instance;
    }

    private ResultGeneratorActivity injectResultGeneratorActivity2(ResultGeneratorActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      return instance;
    }

    private ExercisePreviewActivity injectExercisePreviewActivity2(ExercisePreviewActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ExercisePreviewActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private StatisticsActivity injectStatisticsActivity2(StatisticsActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      StatisticsActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    private ClinicActivity injectClinicActivity2(ClinicActivity instance) {
      BaseActivity_MembersInjector.injectUserFeatures(instance, userFeatures());
      ClinicActivity_MembersInjector.injectNavigator(instance, provideLinkNavigatorProvider.get());
      return instance;
    }

    /**
     * Serves ids 0 to 3 of this activity; results are cached by the DoubleCheck wrappers in
     * initialize().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // LinkNavigator
          // linkCoordinator() builds a new coordinator from ToastPrinter, IntentStarter and
          // ActivityStarter, and the module turns it into a LinkNavigator.
          return (T) ActivityModule_ProvideLinkNavigatorFactory.provideLinkNavigator(activityCImpl.activityModule, activityCImpl.linkCoordinator());

          case 1: // BillingRepository
          // billingRepositoryImpl() is built with this activity, so the cached repository is tied
          // to it.
          return (T) ActivityModule_ProvideBillingRepositoryFactory.provideBillingRepository(activityCImpl.activityModule, activityCImpl.billingRepositoryImpl());

          case 2: // ModuleNavigator
          // Passes the raw activity, so the module alone decides how ModuleNavigator is obtained
          // from it.
          return (T) ActivityModule_ProvideModuleNavigatorFactory.provideModuleNavigator(activityCImpl.activityModule, activityCImpl.activity);

          case 3: // DashboardNavigator
          // Wraps a new DashboardCoordinator in the module's DashboardNavigator.
          return (T) ActivityModule_ProvideDashboardNavigatorFactory.provideDashboardNavigator(activityCImpl.activityModule, activityCImpl.dashboardCoordinator());

          // Only reachable with an id outside 0 to 3.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * View-model keys are held as fully qualified class-name strings. Each string must match its
     * class's package and name exactly, so moving or renaming a ViewModel without updating its
     * entry breaks the lookup for that key.
     *
     * Holds the ViewModel class names that this component uses as string map keys. Keying by name
     * lets the ViewModel map be built without loading every ViewModel class up front.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Same names as ViewModelCImpl's copy but listed in a different order; order does not
       * matter, since entries are matched by string value.
       */
      static String de_landetro_android_feature_main_legal_ConsentViewModel = "de.landetro.android.feature.main.legal.ConsentViewModel";

      static String de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel = "de.landetro.android.feature.usertooltest.ui.UserToolTestViewModel";

      static String de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel = "de.landetro.authorization.ui.forgotpassword.ForgotPasswordViewModel";

      static String de_landetro_authorization_ui_login_LoginViewModel = "de.landetro.authorization.ui.login.LoginViewModel";

      static String de_landetro_authorization_ui_newpassword_NewPasswordViewModel = "de.landetro.authorization.ui.newpassword.NewPasswordViewModel";

      static String de_landetro_authorization_ui_signup_SignupViewModel = "de.landetro.authorization.ui.signup.SignupViewModel";

      static String de_landetro_common_view_legal_LegalPageViewModel = "de.landetro.common.view.legal.LegalPageViewModel";

      static String de_landetro_selmevo_presentation_SelmevoViewModel = "de.landetro.selmevo.presentation.SelmevoViewModel";

      static String de_landetro_dashboard_ui_DashboardViewModel = "de.landetro.dashboard.ui.DashboardViewModel";

      static String de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel = "de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel";

      static String de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel = "de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel";

      static String de_landetro_dashboard_ui_journal_JournalHistoryViewModel = "de.landetro.dashboard.ui.journal.JournalHistoryViewModel";

      static String de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel = "de.landetro.dashboard.ui.remoteinfo.RemoteInfoViewModel";

      static String de_landetro_discover_ui_categories_DiscoverViewModel = "de.landetro.discover.ui.categories.DiscoverViewModel";


      static String de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel = "de.landetro.settings.ui.exercisepreview.ExercisePreviewViewModel";

      static String de_landetro_settings_ui_notifications_NotificationsSettingsViewModel = "de.landetro.settings.ui.notifications.NotificationsSettingsViewModel";

      static String de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel = "de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootViewModel";

      static String de_landetro_statistics_presentation_StatisticsViewModel = "de.landetro.statistics.presentation.StatisticsViewModel";

      static String de_landetro_treatment_clinic_ClinicViewModel = "de.landetro.treatment.clinic.ClinicViewModel";

      static String de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel = "de.landetro.treatment.genericinfo.GenericTreatmentInfoViewModel";

      static String de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel = "de.landetro.treatment.insuranceproviders.DifferentInsuranceProviderViewModel";

      static String de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel = "de.landetro.treatment.partnerpage.TreatmentBetterHelpViewModel";

      static String de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel = "de.landetro.treatment.treatmenttherapy.TreatmentTherapyViewModel";

      static String de_landetro_discover_ui_categories_favorites_FavoritesViewModel = "de.landetro.discover.ui.categories.favorites.FavoritesViewModel";

      static String de_landetro_discover_ui_category_CourseCategoryViewModel = "de.landetro.discover.ui.category.CourseCategoryViewModel";

      static String de_landetro_discover_ui_course_CourseViewModel = "de.landetro.discover.ui.course.CourseViewModel";

      static String de_landetro_exercise_presentation_ExerciseViewModel = "de.landetro.exercise.presentation.ExerciseViewModel";

      static String de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel = "de.landetro.exercise.presentation.answers.ExerciseAnswersViewModel";

      static String de_landetro_insights_ui_insightdetails_InsightViewModel = "de.landetro.insights.ui.insightdetails.InsightViewModel";

      static String de_landetro_insights_ui_insights_NewInsightsViewModel = "de.landetro.insights.ui.insights.NewInsightsViewModel";

      static String de_landetro_insights_ui_insights_SeenInsightsViewModel = "de.landetro.insights.ui.insights.SeenInsightsViewModel";

      static String de_landetro_gallalix_gallalix_GallalixViewModel = "de.landetro.gallalix.gallalix.GallalixViewModel";

      static String de_landetro_gallalix_questions_explanation_AlviTecViewModel = "de.landetro.gallalix.questions.explanation.AlviTecViewModel";

      static String de_landetro_onboarding_OnboardingViewModel = "de.landetro.onboarding.OnboardingViewModel";

      static String de_landetro_onboarding_account_OnboardingAccountViewModel = "de.landetro.onboarding.account.OnboardingAccountViewModel";

      static String de_landetro_onboarding_insight_MeldaRexViewModel = "de.landetro.onboarding.insight.MeldaRexViewModel";

      static String de_landetro_onboarding_legal_OnboardingLegalViewModel = "de.landetro.onboarding.legal.OnboardingLegalViewModel";

      static String de_landetro_onboarding_notification_OnboardingNotificationsViewModel = "de.landetro.onboarding.notification.OnboardingNotificationsViewModel";

      static String de_landetro_profile_info_presentation_AdditionalInfoViewModel = "de.landetro.profile.info.presentation.AdditionalInfoViewModel";

      static String de_landetro_profile_managedata_selvira_SelviRaViewModel = "de.landetro.profile.managedata.selvira.SelviRaViewModel";

      static String de_landetro_results_ui_generator_ResultGeneratorViewModel = "de.landetro.results.ui.generator.ResultGeneratorViewModel";

      static String de_landetro_results_ui_overview_ResultsViewModel = "de.landetro.results.ui.overview.ResultsViewModel";

      static String de_landetro_results_ui_result_ResultsDetailsViewModel = "de.landetro.results.ui.result.ResultsDetailsViewModel";

      static String de_landetro_results_ui_result_details_BaseDetailsViewModel = "de.landetro.results.ui.result.details.BaseDetailsViewModel";

      static String de_landetro_results_ui_result_cytatix_CytaTixViewModel = "de.landetro.results.ui.result.cytatix.CytaTixViewModel";

      static String de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel = "de.landetro.results.ui.result.findpractitioner.FindPractitionerViewModel";

      static String de_landetro_settings_ui_SettingsViewModel = "de.landetro.settings.ui.SettingsViewModel";

      static String de_landetro_settings_ui_colors_ColorsViewModel = "de.landetro.settings.ui.colors.ColorsViewModel";

      UserToolTestViewModel de_landetro_android_feature_usertooltest_ui_UserToolTestViewModel2;

      ForgotPasswordViewModel de_landetro_authorization_ui_forgotpassword_ForgotPasswordViewModel2;

      LoginViewModel de_landetro_authorization_ui_login_LoginViewModel2;

      NewPasswordViewModel de_landetro_authorization_ui_newpassword_NewPasswordViewModel2;

      SignupViewModel de_landetro_authorization_ui_signup_SignupViewModel2;

      LegalPageViewModel de_landetro_common_view_legal_LegalPageViewModel2;

      SelmevoViewModel de_landetro_selmevo_presentation_SelmevoViewModel2;

      DashboardViewModel de_landetro_dashboard_ui_DashboardViewModel2;

      MonthsCalendarViewModel de_landetro_dashboard_ui_calendar_months_MonthsCalendarViewModel2;

      YearsCalendarViewModel de_landetro_dashboard_ui_calendar_years_YearsCalendarViewModel2;

      JournalHistoryViewModel de_landetro_dashboard_ui_journal_JournalHistoryViewModel2;

      RemoteInfoViewModel de_landetro_dashboard_ui_remoteinfo_RemoteInfoViewModel2;

      ConsentViewModel de_landetro_android_feature_main_legal_ConsentViewModel2;

      DiscoverViewModel de_landetro_discover_ui_categories_DiscoverViewModel2;

      FavoritesViewModel de_landetro_discover_ui_categories_favorites_FavoritesViewModel2;

      CourseCategoryViewModel de_landetro_discover_ui_category_CourseCategoryViewModel2;

      CourseViewModel de_landetro_discover_ui_course_CourseViewModel2;

      ExerciseViewModel de_landetro_exercise_presentation_ExerciseViewModel2;

      ExerciseAnswersViewModel de_landetro_exercise_presentation_answers_ExerciseAnswersViewModel2;

      InsightViewModel de_landetro_insights_ui_insightdetails_InsightViewModel2;

      NewInsightsViewModel de_landetro_insights_ui_insights_NewInsightsViewModel2;

      SeenInsightsViewModel de_landetro_insights_ui_insights_SeenInsightsViewModel2;

      GallalixViewModel de_landetro_gallalix_gallalix_GallalixViewModel2;

      AlviTecViewModel de_landetro_gallalix_questions_explanation_AlviTecViewModel2;

      OnboardingViewModel de_landetro_onboarding_OnboardingViewModel2;

      OnboardingAccountViewModel de_landetro_onboarding_account_OnboardingAccountViewModel2;

      MeldaRexViewModel de_landetro_onboarding_insight_MeldaRexViewModel2;

      OnboardingLegalViewModel de_landetro_onboarding_legal_OnboardingLegalViewModel2;

      OnboardingNotificationsViewModel de_landetro_onboarding_notification_OnboardingNotificationsViewModel2;

      AdditionalInfoViewModel de_landetro_profile_info_presentation_AdditionalInfoViewModel2;

      SelviRaViewModel de_landetro_profile_managedata_selvira_SelviRaViewModel2;

      ResultGeneratorViewModel de_landetro_results_ui_generator_ResultGeneratorViewModel2;

      ResultsViewModel de_landetro_results_ui_overview_ResultsViewModel2;

      ResultsDetailsViewModel de_landetro_results_ui_result_ResultsDetailsViewModel2;

      BaseDetailsViewModel de_landetro_results_ui_result_details_BaseDetailsViewModel2;

      CytaTixViewModel de_landetro_results_ui_result_cytatix_CytaTixViewModel2;

      FindPractitionerViewModel de_landetro_results_ui_result_findpractitioner_FindPractitionerViewModel2;

      SettingsViewModel de_landetro_settings_ui_SettingsViewModel2;

      ColorsViewModel de_landetro_settings_ui_colors_ColorsViewModel2;

      ExercisePreviewViewModel de_landetro_settings_ui_exercisepreview_ExercisePreviewViewModel2;

      NotificationsSettingsViewModel de_landetro_settings_ui_notifications_NotificationsSettingsViewModel2;

      NotificationsTroubleshootViewModel de_landetro_settings_ui_notifications_troubleshooting_NotificationsTroubleshootViewModel2;

      StatisticsViewModel de_landetro_statistics_presentation_StatisticsViewModel2;

      ClinicViewModel de_landetro_treatment_clinic_ClinicViewModel2;

      GenericTreatmentInfoViewModel de_landetro_treatment_genericinfo_GenericTreatmentInfoViewModel2;

      DifferentInsuranceProviderViewModel de_landetro_treatment_insuranceproviders_DifferentInsuranceProviderViewModel2;

      TreatmentBetterHelpViewModel de_landetro_treatment_partnerpage_TreatmentBetterHelpViewModel2;

      TreatmentTherapyViewModel de_landetro_treatment_treatmenttherapy_TreatmentTherapyViewModel2;
    }
  }

  /**
   * Created new by ActivityRetainedCImpl.activityComponentBuilder(); one builder per activity.
   */
  private static final class ActivityCBuilder implements LandetroApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here, so build() only fails when activity() was skipped.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new ActivityModule on each build, so no module state is shared between activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityModule(), activity);
    }
  }

  /**
   * Created by the root's retainedComponentBuilder(); one holder must be set before build().
   */
  private static final class ActivityRetainedCBuilder implements LandetroApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at set time.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new ActivityRetainedModule per build, passed to the new component.
      return new ActivityRetainedCImpl(singletonCImpl, new ActivityRetainedModule(), savedStateHandleHolder);
    }
  }

  /**
   * Component that Hilt keeps across configuration changes of an activity; it holds the lifecycle
   * object and the products repository binding.
   */
  private static final class ActivityRetainedCImpl extends LandetroApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedModule activityRetainedModule;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached by DoubleCheck, so getActivityRetainedLifecycle() returns one object per component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Assigned without DoubleCheck in initialize(), so each get() runs case 1 again and returns a
     * new ProductsRepositoryImpl; nothing at retained level shares one products repository.
     */
    private Provider<ProductsRepository> provideProductsRepositoryProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedModule activityRetainedModuleParam,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedModule = activityRetainedModuleParam;
      // Stores the module before creating providers; case 1 reads it at get() time.
      initialize(activityRetainedModuleParam, savedStateHandleHolderParam);
    }

    /**
     * Built from the application Context only; new per call.
     */
    private ProductsRepositoryImpl productsRepositoryImpl() {
      return new ProductsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityRetainedModule activityRetainedModuleParam,
        final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      // No DoubleCheck here, unlike the line above.
      this.provideProductsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Cached, so repeated calls return the first lifecycle object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // The lifecycle comes from a static Hilt factory method that needs no module.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // de.landetro.paywall.domain.repository.ProductsRepository
          // Passes a new ProductsRepositoryImpl to the module's factory on every call.
          return (T) ActivityRetainedModule_ProvideProductsRepositoryFactory.provideProductsRepository(activityRetainedCImpl.activityRetainedModule, activityRetainedCImpl.productsRepositoryImpl());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by the root's serviceComponentBuilder(); service() must be called before build().
   */
  private static final class ServiceCBuilder implements LandetroApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new ServiceCImpl per build, reaching the shared root.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a single fragment. It keeps its three parents, so fragment injections reach the
   * activity's navigators and billing repository as well as retained and singleton bindings.
   */
  private static final class FragmentCImpl extends LandetroApplication_HiltComponents.FragmentC {
    /**
     * Root reference for repositories, managers and EnvironmentApi.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Activity reference; fragment injectors read its cached navigators and billing repository.
     */
    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * New per call over the shared managers.
     */
    private User user() {
      return new User(singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get());
    }

    private UserAuth userAuth() {
      return new UserAuth(singletonCImpl.authManagerProvider.get());
    }

    private UserAuthFeatures userAuthFeatures() {
      return new UserAuthFeatures(singletonCImpl.authManagerProvider.get());
    }

    /**
     * Module navigator first, link navigator second; TreatmentNavigator below takes the same two
     * in the reverse order.
     */
    private ResultsNavigator resultsNavigator() {
      return new ResultsNavigator(activityCImpl.provideModuleNavigatorProvider.get(), activityCImpl.provideLinkNavigatorProvider.get());
    }

    /**
     * A new navigator each call over the activity's cached link and module navigators.
     */
    private TreatmentNavigator treatmentNavigator() {
      return new TreatmentNavigator(activityCImpl.provideLinkNavigatorProvider.get(), activityCImpl.provideModuleNavigatorProvider.get());
    }

    /**
     * The navigator's Context is the activity, the same object the module navigator is cast from.
     */
    private ProfileNavigator profileNavigator() {
      // A new ProfileNavigator each call, so AccountPresenter, ManageDataPresenter and
      // ProfilePresenter each hold their own.
      return new ProfileNavigator(activityCImpl.activity, activityCImpl.provideModuleNavigatorProvider.get(), activityCImpl.provideLinkNavigatorProvider.get(), singletonCImpl.commonManagerProvider.get(), singletonCImpl.notificationsManagerProvider.get(), singletonCImpl.provideUrlsProvider.get());
    }

    /**
     * Used by MindDocPlusPresenter and ProfilePresenter; built over the root StoreRepository.
     */
    private SubscriptionStateUseCase subscriptionStateUseCase() {
      return new SubscriptionStateUseCase(singletonCImpl.provideStoreRepositoryProvider.get());
    }

    private GetHotlineNumberUseCase getHotlineNumberUseCase() {
      return new GetHotlineNumberUseCase(singletonCImpl.provideCommonRepositoryProvider.get());
    }

    /**
     * Builds its three use cases inline: the offer use case gets a fresh products repository,
     * while buying uses this activity's cached BillingRepository.
     */
    private WeldeDexPresenter weldeDexPresenter() {
      return new WeldeDexPresenter(user(), activityCImpl.provideLinkNavigatorProvider.get(), new GetOfferProductsUseCase(activityRetainedCImpl.provideProductsRepositoryProvider.get()), new BuyProductUseCase(activityCImpl.provideBillingRepositoryProvider.get()), new PostPurchaseDataUseCase(singletonCImpl.provideStoreRepositoryProvider.get()));
    }

    private EditPasswordPresenter editPasswordPresenter() {
      return new EditPasswordPresenter(new ChangePasswordUseCase(singletonCImpl.provideProfileRepositoryProvider.get()));
    }

    /**
     * Receives a fresh User and ProfileNavigator per injection.
     */
    private AccountPresenter accountPresenter() {
      return new AccountPresenter(user(), profileNavigator());
    }

    private HotlinePresenter hotlinePresenter() {
      return new HotlinePresenter(activityCImpl.provideLinkNavigatorProvider.get(), getHotlineNumberUseCase());
    }

    /**
     * Builds its own ProfileNavigator and two profile use cases sharing the root
     * ProfileRepository.
     */
    private ManageDataPresenter manageDataPresenter() {
      return new ManageDataPresenter(user(), userAuth(), userAuthFeatures(), profileNavigator(), new DeleteAccountUseCase(singletonCImpl.provideProfileRepositoryProvider.get()), new DownloadUserDataUseCase(singletonCImpl.provideProfileRepositoryProvider.get()));
    }

    private MindDocPlusPresenter mindDocPlusPresenter() {
      return new MindDocPlusPresenter(activityCImpl.provideLinkNavigatorProvider.get(), subscriptionStateUseCase());
    }

    /**
     * Seven arguments. ProfileRepository feeds LogoutUseCase, while CommonRepository feeds
     * GetProfileUseCase and, through getHotlineNumberUseCase(), the hotline number.
     */
    private ProfilePresenter profilePresenter() {
      return new ProfilePresenter(user(), userAuth(), profileNavigator(), new GetProfileUseCase(singletonCImpl.provideCommonRepositoryProvider.get()), subscriptionStateUseCase(), getHotlineNumberUseCase(), new LogoutUseCase(singletonCImpl.provideProfileRepositoryProvider.get()));
    }

    /**
     * Fragments use the activity's view-model factory: view models see no fragment bindings.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the activity's view-model factory, so view models see no fragment bindings.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component and all its ancestors to the view builder.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectConsentDialog(ConsentDialog consentDialog) {
      injectConsentDialog2(consentDialog);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectMonthsCalendarFragment(MonthsCalendarFragment monthsCalendarFragment) {
      injectMonthsCalendarFragment2(monthsCalendarFragment);
    }

    @Override
    public void injectYearsCalendarFragment(YearsCalendarFragment yearsCalendarFragment) {
      injectYearsCalendarFragment2(yearsCalendarFragment);
    }

    @Override
    public void injectJournalHistoryFragment(JournalHistoryFragment journalHistoryFragment) {
      injectJournalHistoryFragment2(journalHistoryFragment);
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
      injectDiscoverFragment2(discoverFragment);
    }

    /**
     * FavoritesFragment has no injected members.
     */
    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
    }

    @Override
    public void injectCourseCategoryFragment(CourseCategoryFragment courseCategoryFragment) {
      injectCourseCategoryFragment2(courseCategoryFragment);
    }

    @Override
    public void injectInsightsListFragment(InsightsListFragment insightsListFragment) {
      injectInsightsListFragment2(insightsListFragment);
    }

    /**
     * NewInsightsFragment has no injected members.
     */
    @Override
    public void injectNewInsightsFragment(NewInsightsFragment newInsightsFragment) {
    }

    /**
     * SeenInsightsFragment has no injected members.
     */
    @Override
    public void injectSeenInsightsFragment(SeenInsightsFragment seenInsightsFragment) {
    }

    /**
     * AlsaviaFragment has no injected members.
     */
    @Override
    public void injectAlsaviaFragment(AlsaviaFragment alsaviaFragment) {
    }

    /**
     * GallalixFragment has no injected members.
     */
    @Override
    public void injectGallalixFragment(GallalixFragment gallalixFragment) {
    }

    /**
     * QuestionsFragment has no injected members.
     */
    @Override
    public void injectQuestionsFragment(QuestionsFragment questionsFragment) {
    }

    @Override
    public void injectOnboardingAccountFragment(OnboardingAccountFragment onboardingAccountFragment) {
      injectOnboardingAccountFragment2(onboardingAccountFragment);
    }

    @Override
    public void injectOnboardingLegalFragment(OnboardingLegalFragment onboardingLegalFragment) {
      injectOnboardingLegalFragment2(onboardingLegalFragment);
    }

    /**
     * OnboardingAlsaviaFragment has no injected members.
     */
    @Override
    public void injectOnboardingAlsaviaFragment(OnboardingAlsaviaFragment onboardingAlsaviaFragment) {
    }

    /**
     * OnboardingGallalixFragment has no injected members.
     */
    @Override
    public void injectOnboardingGallalixFragment(OnboardingGallalixFragment onboardingGallalixFragment) {
    }

    /**
     * OnboardingNotificationsFragment has no injected members.
     */
    @Override
    public void injectOnboardingNotificationsFragment(OnboardingNotificationsFragment onboardingNotificationsFragment) {
    }

    /**
     * OnboardingQuestionsFragment has no injected members.
     */
    @Override
    public void injectOnboardingQuestionsFragment(OnboardingQuestionsFragment onboardingQuestionsFragment) {
    }

    /**
     * OnboardingQuestionsIntroFragment has no injected members.
     */
    @Override
    public void injectOnboardingQuestionsIntroFragment(OnboardingQuestionsIntroFragment onboardingQuestionsIntroFragment) {
    }

    @Override
    public void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment) {
      injectOnboardingWelcomeFragment2(onboardingWelcomeFragment);
    }

    @Override
    public void injectWeldeDexDialog(WeldeDexDialog weldeDexDialog) {
      injectWeldeDexDialog2(weldeDexDialog);
    }

    @Override
    public void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment) {
      injectEditPasswordFragment2(editPasswordFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectHotlineFragment(HotlineFragment hotlineFragment) {
      injectHotlineFragment2(hotlineFragment);
    }

    @Override
    public void injectAdditionalInfoFragment(AdditionalInfoFragment additionalInfoFragment) {
      injectAdditionalInfoFragment2(additionalInfoFragment);
    }

    @Override
    public void injectManageDataFragment(ManageDataFragment manageDataFragment) {
      injectManageDataFragment2(manageDataFragment);
    }

    /**
     * SelviRaFragment has no injected members.
     */
    @Override
    public void injectSelviRaFragment(SelviRaFragment selviRaFragment) {
    }

    @Override
    public void injectMindDocPlusFragment(MindDocPlusFragment mindDocPlusFragment) {
      injectMindDocPlusFragment2(mindDocPlusFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectResultsFragment(ResultsFragment resultsFragment) {
      injectResultsFragment2(resultsFragment);
    }

    @Override
    public void injectResultsDetailsFragment(ResultsDetailsFragment resultsDetailsFragment) {
      injectResultsDetailsFragment2(resultsDetailsFragment);
    }

    @Override
    public void injectBaseDetailsFragment(BaseDetailsFragment baseDetailsFragment) {
      injectBaseDetailsFragment2(baseDetailsFragment);
    }

    @Override
    public void injectDisorderDetailsFragment(DisorderDetailsFragment disorderDetailsFragment) {
      injectDisorderDetailsFragment2(disorderDetailsFragment);
    }

    @Override
    public void injectFactorDetailsFragment(FactorDetailsFragment factorDetailsFragment) {
      injectFactorDetailsFragment2(factorDetailsFragment);
    }

    @Override
    public void injectCytaTixFragment(CytaTixFragment cytaTixFragment) {
      injectCytaTixFragment2(cytaTixFragment);
    }

    @Override
    public void injectFindPractitionerFragment(FindPractitionerFragment findPractitionerFragment) {
      injectFindPractitionerFragment2(findPractitionerFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * ColorsFragment has no injected members.
     */
    @Override
    public void injectColorsFragment(ColorsFragment colorsFragment) {
    }

    @Override
    public void injectNotificationsSettingsFragment(NotificationsSettingsFragment notificationsSettingsFragment) {
      injectNotificationsSettingsFragment2(notificationsSettingsFragment);
    }

    /**
     * NotificationsTroubleshootFragment has no injected members.
     */
    @Override
    public void injectNotificationsTroubleshootFragment(NotificationsTroubleshootFragment notificationsTroubleshootFragment) {
    }

    @Override
    public void injectClinicFragment(ClinicFragment clinicFragment) {
      injectClinicFragment2(clinicFragment);
    }

    @Override
    public void injectGenericTreatmentInfoFragment(GenericTreatmentInfoFragment genericTreatmentInfoFragment) {
      injectGenericTreatmentInfoFragment2(genericTreatmentInfoFragment);
    }

    @Override
    public void injectDifferentInsuranceProviderFragment(DifferentInsuranceProviderFragment differentInsuranceProviderFragment) {
      injectDifferentInsuranceProviderFragment2(differentInsuranceProviderFragment);
    }

    @Override
    public void injectInsuranceProviderFragment(InsuranceProviderFragment insuranceProviderFragment) {
      injectInsuranceProviderFragment2(insuranceProviderFragment);
    }

    @Override
    public void injectTreatmentBetterHelpFragment(TreatmentBetterHelpFragment treatmentBetterHelpFragment) {
      injectTreatmentBetterHelpFragment2(treatmentBetterHelpFragment);
    }

    @Override
    public void injectTreatmentTherapyFragment(TreatmentTherapyFragment treatmentTherapyFragment) {
      injectTreatmentTherapyFragment2(treatmentTherapyFragment);
    }

    private ConsentDialog injectConsentDialog2(ConsentDialog instance) {
      // The dialog gets the activity's cached LinkNavigator, shared with any other fragment of the
      // same activity.
      ConsentDialog_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      // Two navigators set in order, both cached at activity level.
      DashboardFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      DashboardFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private MonthsCalendarFragment injectMonthsCalendarFragment2(MonthsCalendarFragment instance) {
      // The calendar fragments are the only users of the activity's DashboardNavigator.
      MonthsCalendarFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideDashboardNavigatorProvider.get());
      return instance;
    }

    private YearsCalendarFragment injectYearsCalendarFragment2(YearsCalendarFragment instance) {
      YearsCalendarFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideDashboardNavigatorProvider.get());
      return instance;
    }

    private JournalHistoryFragment injectJournalHistoryFragment2(JournalHistoryFragment instance) {
      JournalHistoryFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      DiscoverFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      return instance;
    }

    private CourseCategoryFragment injectCourseCategoryFragment2(CourseCategoryFragment instance) {
      CourseCategoryFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private InsightsListFragment injectInsightsListFragment2(InsightsListFragment instance) {
      InsightsListFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private OnboardingAccountFragment injectOnboardingAccountFragment2(OnboardingAccountFragment instance) {
      OnboardingAccountFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private OnboardingLegalFragment injectOnboardingLegalFragment2(OnboardingLegalFragment instance) {
      OnboardingLegalFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private OnboardingWelcomeFragment injectOnboardingWelcomeFragment2(OnboardingWelcomeFragment instance) {
      // EnvironmentApi is the root binding from id 15.
      OnboardingWelcomeFragment_MembersInjector.injectEnvironmentApi(instance, singletonCImpl.provideEnvironmentApiProvider.get());
      OnboardingWelcomeFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private WeldeDexDialog injectWeldeDexDialog2(WeldeDexDialog instance) {
      // weldeDexPresenter() builds a new presenter per injection.
      WeldeDexDialog_MembersInjector.injectPresenter(instance, weldeDexPresenter());
      return instance;
    }

    private EditPasswordFragment injectEditPasswordFragment2(EditPasswordFragment instance) {
      EditPasswordFragment_MembersInjector.injectPresenter(instance, editPasswordPresenter());
      return instance;
    }

    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
      return instance;
    }

    private HotlineFragment injectHotlineFragment2(HotlineFragment instance) {
      HotlineFragment_MembersInjector.injectPresenter(instance, hotlinePresenter());
      return instance;
    }

    private AdditionalInfoFragment injectAdditionalInfoFragment2(AdditionalInfoFragment instance) {
      // A new ProfileNavigator and the cached LinkNavigator.
      AdditionalInfoFragment_MembersInjector.injectProfileNavigator(instance, profileNavigator());
      AdditionalInfoFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private ManageDataFragment injectManageDataFragment2(ManageDataFragment instance) {
      ManageDataFragment_MembersInjector.injectPresenter(instance, manageDataPresenter());
      return instance;
    }

    private MindDocPlusFragment injectMindDocPlusFragment2(MindDocPlusFragment instance) {
      MindDocPlusFragment_MembersInjector.injectPresenter(instance, mindDocPlusPresenter());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectPresenter(instance, profilePresenter());
      return instance;
    }

    private ResultsFragment injectResultsFragment2(ResultsFragment instance) {
      // A new ResultsNavigator per injection.
      ResultsFragment_MembersInjector.injectNavigator(instance, resultsNavigator());
      return instance;
    }

    private ResultsDetailsFragment injectResultsDetailsFragment2(ResultsDetailsFragment instance) {
      ResultsDetailsFragment_MembersInjector.injectNavigator(instance, resultsNavigator());
      ResultsDetailsFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private BaseDetailsFragment injectBaseDetailsFragment2(BaseDetailsFragment instance) {
      BaseDetailsFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private DisorderDetailsFragment injectDisorderDetailsFragment2(DisorderDetailsFragment instance) {
      // Reuses the BaseDetailsFragment injector, so the field it sets is the navigator declared on
      // that base class.
      BaseDetailsFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private FactorDetailsFragment injectFactorDetailsFragment2(FactorDetailsFragment instance) {
      BaseDetailsFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private CytaTixFragment injectCytaTixFragment2(CytaTixFragment instance) {
      CytaTixFragment_MembersInjector.injectNavigator(instance, resultsNavigator());
      return instance;
    }

    private FindPractitionerFragment injectFindPractitionerFragment2(FindPractitionerFragment instance) {
      // A new TreatmentNavigator and the activity's cached LinkNavigator.
      FindPractitionerFragment_MembersInjector.injectNavigator(instance, treatmentNavigator());
      FindPractitionerFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      SettingsFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      return instance;
    }

    private NotificationsSettingsFragment injectNotificationsSettingsFragment2(NotificationsSettingsFragment instance) {
      NotificationsSettingsFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      return instance;
    }

    private ClinicFragment injectClinicFragment2(ClinicFragment instance) {
      ClinicFragment_MembersInjector.injectModuleNavigator(instance, activityCImpl.provideModuleNavigatorProvider.get());
      ClinicFragment_MembersInjector.injectNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private GenericTreatmentInfoFragment injectGenericTreatmentInfoFragment2(GenericTreatmentInfoFragment instance) {
      GenericTreatmentInfoFragment_MembersInjector.injectNavigator(instance, treatmentNavigator());
      return instance;
    }

    private DifferentInsuranceProviderFragment injectDifferentInsuranceProviderFragment2(DifferentInsuranceProviderFragment instance) {
      DifferentInsuranceProviderFragment_MembersInjector.injectNavigator(instance, treatmentNavigator());
      return instance;
    }

    private InsuranceProviderFragment injectInsuranceProviderFragment2(InsuranceProviderFragment instance) {
      // A new TreatmentNavigator over the activity's cached link and module navigators.
      InsuranceProviderFragment_MembersInjector.injectLinkNavigator(instance, treatmentNavigator());
      return instance;
    }

    private TreatmentBetterHelpFragment injectTreatmentBetterHelpFragment2(TreatmentBetterHelpFragment instance) {
      TreatmentBetterHelpFragment_MembersInjector.injectLinkNavigator(instance, activityCImpl.provideLinkNavigatorProvider.get());
      return instance;
    }

    private TreatmentTherapyFragment injectTreatmentTherapyFragment2(TreatmentTherapyFragment instance) {
      TreatmentTherapyFragment_MembersInjector.injectResultsNavigator(instance, treatmentNavigator());
      return instance;
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(); fragment() must be called before build().
   */
  private static final class FragmentCBuilder implements LandetroApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LandetroApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // A new FragmentCImpl per build, sharing the activity's parents.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
