/*
 * Builds the app's dependency graph and supplies it to screens. A Builder takes an
 * ApplicationModule, the private constructor runs initialize once, and initialize wires a chain of
 * providers from the module's roots (application Context, DynamoDBMapper, Retrofit clients)
 * through services, repositories and use cases into view models. View models are reached only
 * through a class-keyed provider map inside one cached ViewModelFactory. Providers wrapped by
 * DoubleCheck create their object on first get() and reuse it for this component's lifetime; the
 * others build a new object on every get(). The public inject methods, called after construction,
 * write the shared factory and any per-screen adapters or use cases into activities, fragments and
 * a receiver.
 */
package com.app.core.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper;
import com.app.HarmonyApplication;
import com.app.core.di.viewmodel.ViewModelFactory;
import com.app.core.di.viewmodel.ViewModelFactory_Factory;
import com.app.core.platform.BaseActivity_MembersInjector;
import com.app.core.platform.BaseFragment_MembersInjector;
import com.app.core.platform.NetworkHandler;
import com.app.core.platform.NetworkHandler_Factory;
import com.app.features.receiver.ShareActionReceiver;
import com.app.features.receiver.ShareActionReceiver_MembersInjector;
import com.app.features.repository.AuthRepository;
import com.app.features.repository.AuthRepository_Network_Factory;
import com.app.features.repository.GoogleClientsRepository;
import com.app.features.repository.GoogleClientsRepository_Network_Factory;
import com.app.features.repository.GoogleRepository;
import com.app.features.repository.GoogleRepository_Network_Factory;
import com.app.features.repository.QuestionnaireRepository;
import com.app.features.repository.QuestionnaireRepository_Network_Factory;
import com.app.features.repository.SessionRepository;
import com.app.features.repository.SessionRepository_Database_Factory;
import com.app.features.repository.SessionRepository_Network_Factory;
import com.app.features.repository.SessionsRepository;
import com.app.features.repository.SessionsRepository_Database_Factory;
import com.app.features.repository.SessionsRepository_NetworkDatabase_Factory;
import com.app.features.repository.SubscriptionRepository;
import com.app.features.repository.SubscriptionRepository_Network_Factory;
import com.app.features.repository.SupportRepository;
import com.app.features.repository.SupportRepository_Network_Factory;
import com.app.features.repository.YoutubeRepository;
import com.app.features.repository.YoutubeRepository_NetworkDatabase_Factory;
import com.app.features.service.PushListenerService;
import com.app.features.service.network.GoogleService;
import com.app.features.service.network.GoogleService_Factory;
import com.app.features.service.network.MediaService;
import com.app.features.service.network.MediaService_Factory;
import com.app.features.service.network.PlayStoreService;
import com.app.features.service.network.PlayStoreService_Factory;
import com.app.features.service.network.QuestionnaireService;
import com.app.features.service.network.QuestionnaireService_Factory;
import com.app.features.service.network.SessionService;
import com.app.features.service.network.SessionService_Factory;
import com.app.features.service.network.SubscriptionService;
import com.app.features.service.network.SubscriptionService_Factory;
import com.app.features.service.network.SupportService;
import com.app.features.service.network.SupportService_Factory;
import com.app.features.service.network.UserService;
import com.app.features.service.network.UserService_Factory;
import com.app.features.service.network.YoutubeService;
import com.app.features.service.network.YoutubeService_Factory;
import com.app.features.useCase.AddFckTokenUseCase;
import com.app.features.useCase.AddReceiptUseCase;
import com.app.features.useCase.AddReceiptUseCase_Factory;
import com.app.features.useCase.AddSessionListenedUseCase;
import com.app.features.useCase.AddSessionListenedUseCase_Factory;
import com.app.features.useCase.AddSubscriptionUseCase;
import com.app.features.useCase.AddSubscriptionUseCase_Factory;
import com.app.features.useCase.AddUserAchievementActivityUseCase;
import com.app.features.useCase.AddUserAchievementActivityUseCase_Factory;
import com.app.features.useCase.AddUserSecondsListenUseCase;
import com.app.features.useCase.AddUserSecondsListenUseCase_Factory;
import com.app.features.useCase.CacheOfflineListenedSessionUseCase;
import com.app.features.useCase.CacheOfflineListenedSessionUseCase_Factory;
import com.app.features.useCase.CheckReceiptUseCase;
import com.app.features.useCase.CheckReceiptUseCase_Factory;
import com.app.features.useCase.CreateEmptyPlaylistUseCase;
import com.app.features.useCase.CreateEmptyPlaylistUseCase_Factory;
import com.app.features.useCase.DeletePlaylistUseCase;
import com.app.features.useCase.DeletePlaylistUseCase_Factory;
import com.app.features.useCase.DeleteSessionFromDownloadsUseCase;
import com.app.features.useCase.DeleteSessionFromDownloadsUseCase_Factory;
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase;
import com.app.features.useCase.DeleteSessionFromPlaylistUseCase_Factory;
import com.app.features.useCase.DeleteSessionItemFromDownloadsUseCase;
import com.app.features.useCase.DeleteSessionItemFromDownloadsUseCase_Factory;
import com.app.features.useCase.DeleteUserProfileUseCase;
import com.app.features.useCase.ExportQuestionnaireUseCase;
import com.app.features.useCase.ExportQuestionnaireUseCase_Factory;
import com.app.features.useCase.ForgotPasswordUseCase;
import com.app.features.useCase.ForgotPasswordUseCase_Factory;
import com.app.features.useCase.GetActivityUseCase;
import com.app.features.useCase.GetActivityUseCase_Factory;
import com.app.features.useCase.GetAllPlaylistsUseCase;
import com.app.features.useCase.GetAllPlaylistsUseCase_Factory;
import com.app.features.useCase.GetAllSessionsUseCase;
import com.app.features.useCase.GetAllSessionsUseCase_Factory;
import com.app.features.useCase.GetPlaylistSessionsByIdUseCase;
import com.app.features.useCase.GetPlaylistSessionsByIdUseCase_Factory;
import com.app.features.useCase.GetPlaylistUseCase;
import com.app.features.useCase.GetPlaylistUseCase_Factory;
import com.app.features.useCase.GetPurchaseHistoryUseCase;
import com.app.features.useCase.GetPurchaseHistoryUseCase_Factory;
import com.app.features.useCase.GetQuestionnaireUseCase;
import com.app.features.useCase.GetQuestionnaireUseCase_Factory;
import com.app.features.useCase.GetUserAchievementActivityUseCase;
import com.app.features.useCase.GetUserAchievementActivityUseCase_Factory;
import com.app.features.useCase.GetUserProfileUseCase;
import com.app.features.useCase.GetUserProfileUseCase_Factory;
import com.app.features.useCase.GetYoutubeVideosUseCase;
import com.app.features.useCase.GetYoutubeVideosUseCase_Factory;
import com.app.features.useCase.InsertSessionInActivityUseCase;
import com.app.features.useCase.InsertSessionInActivityUseCase_Factory;
import com.app.features.useCase.InsertSessionInDownloadsUseCase;
import com.app.features.useCase.InsertSessionInDownloadsUseCase_Factory;
import com.app.features.useCase.InsertSessionInPlaylistUseCase;
import com.app.features.useCase.InsertSessionInPlaylistUseCase_Factory;
import com.app.features.useCase.LoginAppleUseCase;
import com.app.features.useCase.LoginAppleUseCase_Factory;
import com.app.features.useCase.LoginFacebookUseCase;
import com.app.features.useCase.LoginFacebookUseCase_Factory;
import com.app.features.useCase.LoginGoogleUseCase;
import com.app.features.useCase.LoginGoogleUseCase_Factory;
import com.app.features.useCase.LoginUseCase;
import com.app.features.useCase.LoginUseCase_Factory;
import com.app.features.useCase.RedeemGiftUseCase;
import com.app.features.useCase.RedeemGiftUseCase_Factory;
import com.app.features.useCase.RegisterUseCase;
import com.app.features.useCase.RegisterUseCase_Factory;
import com.app.features.useCase.RenamePlaylistUseCase;
import com.app.features.useCase.RenamePlaylistUseCase_Factory;
import com.app.features.useCase.RequestGoogleTokenUseCase;
import com.app.features.useCase.RequestGoogleTokenUseCase_Factory;
import com.app.features.useCase.SaveDayStreakWithShareUseCase;
import com.app.features.useCase.SaveDayStreakWithShareUseCase_Factory;
import com.app.features.useCase.SendBookToMailUseCase;
import com.app.features.useCase.SendBookToMailUseCase_Factory;
import com.app.features.useCase.SendSupportEmailUseCase;
import com.app.features.useCase.SendSupportEmailUseCase_Factory;
import com.app.features.useCase.UpdateFreezeStreakNumUseCase;
import com.app.features.useCase.UpdateFreezeStreakNumUseCase_Factory;
import com.app.features.useCase.UpdateSessionInPlaylistUseCase;
import com.app.features.useCase.UpdateSessionInPlaylistUseCase_Factory;
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase;
import com.app.features.useCase.UpdateUserAchievementDayStreakUseCase_Factory;
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase;
import com.app.features.useCase.UpdateUserAchievementSecondsListenedUseCase_Factory;
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase;
import com.app.features.useCase.UpdateUserAchievementSessionsUseCase_Factory;
import com.app.features.useCase.UploadAnswersUseCase;
import com.app.features.useCase.UploadAnswersUseCase_Factory;
import com.app.features.util.ExportManager;
import com.app.features.util.ExportManager_Factory;
import com.app.features.view.activity.MainActivity;
import com.app.features.view.activity.MainActivity_MembersInjector;
import com.app.features.view.adapter.AchievementAdapter;
import com.app.features.view.adapter.AchievementGroupAdapter;
import com.app.features.view.adapter.ActivityAdapter;
import com.app.features.view.adapter.CategoryAdapter;
import com.app.features.view.adapter.DashboardAdapterFragmentFactory;
import com.app.features.view.adapter.DashboardViewpagerAdapterFactory;
import com.app.features.view.adapter.ExerciseAdapter;
import com.app.features.view.adapter.PlaylistAdapter;
import com.app.features.view.adapter.SessionAdapter;
import com.app.features.view.adapter.SideMenuAdapter;
import com.app.features.view.adapter.VideoExplanationAdapter;
import com.app.features.view.adapter.WorkbookInfoAdapter;
import com.app.features.view.fragment.AchievementFragment;
import com.app.features.view.fragment.AchievementFragment_MembersInjector;
import com.app.features.view.fragment.AchievementGroupFragment;
import com.app.features.view.fragment.AchievementGroupFragment_MembersInjector;
import com.app.features.view.fragment.AchievementInfoFragment;
import com.app.features.view.fragment.ActivityFragment;
import com.app.features.view.fragment.ActivityFragment_MembersInjector;
import com.app.features.view.fragment.AddSessionToPlaylistFragment;
import com.app.features.view.fragment.BookFragment;
import com.app.features.view.fragment.BookPromotionFragment;
import com.app.features.view.fragment.DashboardFragment;
import com.app.features.view.fragment.DashboardFragment_MembersInjector;
import com.app.features.view.fragment.ForgotPasswordFragment;
import com.app.features.view.fragment.InfoBottomDialogFragment;
import com.app.features.view.fragment.LoginFragment;
import com.app.features.view.fragment.LoginFragment_MembersInjector;
import com.app.features.view.fragment.PaymentPageFragment;
import com.app.features.view.fragment.PlayerFragment;
import com.app.features.view.fragment.PlaylistAddFragment;
import com.app.features.view.fragment.PlaylistFragment;
import com.app.features.view.fragment.PlaylistFragment_MembersInjector;
import com.app.features.view.fragment.ProfileFragment;
import com.app.features.view.fragment.RedeemGiftFragment;
import com.app.features.view.fragment.RestorePurchaseFragment;
import com.app.features.view.fragment.SearchFragment;
import com.app.features.view.fragment.SearchFragment_MembersInjector;
import com.app.features.view.fragment.SessionsFragment;
import com.app.features.view.fragment.SessionsFragment_MembersInjector;
import com.app.features.view.fragment.SignUpFragment;
import com.app.features.view.fragment.SignUpFragment_MembersInjector;
import com.app.features.view.fragment.SignUpWithMailFragment;
import com.app.features.view.fragment.SignUpWithMailFragment_MembersInjector;
import com.app.features.view.fragment.SplashFragment;
import com.app.features.view.fragment.SupportFragment;
import com.app.features.view.fragment.VideoExplanationFragment;
import com.app.features.view.fragment.VideoExplanationFragment_MembersInjector;
import com.app.features.view.fragment.WorkbookExerciseFragment;
import com.app.features.view.fragment.WorkbookExerciseFragment_MembersInjector;
import com.app.features.view.fragment.WorkbookFinishFragment;
import com.app.features.view.fragment.WorkbookFragment;
import com.app.features.view.fragment.WorkbookFragment_MembersInjector;
import com.app.features.view.fragment.YourPlaylistsFragment;
import com.app.features.viewModel.AchievementGroupViewModel;
import com.app.features.viewModel.AchievementGroupViewModel_Factory;
import com.app.features.viewModel.ActivityViewModel;
import com.app.features.viewModel.ActivityViewModel_Factory;
import com.app.features.viewModel.BillingViewModel;
import com.app.features.viewModel.BillingViewModel_Factory;
import com.app.features.viewModel.BookPromotionViewModel;
import com.app.features.viewModel.BookPromotionViewModel_Factory;
import com.app.features.viewModel.DashboardViewModel;
import com.app.features.viewModel.DashboardViewModel_Factory;
import com.app.features.viewModel.ExerciseViewModel;
import com.app.features.viewModel.ExerciseViewModel_Factory;
import com.app.features.viewModel.ForgotPasswordViewModel;
import com.app.features.viewModel.ForgotPasswordViewModel_Factory;
import com.app.features.viewModel.LoginViewModel;
import com.app.features.viewModel.LoginViewModel_Factory;
import com.app.features.viewModel.MainActivityViewModel;
import com.app.features.viewModel.MainActivityViewModel_Factory;
import com.app.features.viewModel.MigrationViewModel;
import com.app.features.viewModel.MigrationViewModel_Factory;
import com.app.features.viewModel.PlaylistViewModel;
import com.app.features.viewModel.PlaylistViewModel_Factory;
import com.app.features.viewModel.RedeemGiftViewModel;
import com.app.features.viewModel.RedeemGiftViewModel_Factory;
import com.app.features.viewModel.RestorePurchaseViewModel;
import com.app.features.viewModel.RestorePurchaseViewModel_Factory;
import com.app.features.viewModel.SessionsViewModel;
import com.app.features.viewModel.SessionsViewModel_Factory;
import com.app.features.viewModel.SignUpViewModel;
import com.app.features.viewModel.SignUpViewModel_Factory;
import com.app.features.viewModel.SupportViewModel;
import com.app.features.viewModel.SupportViewModel_Factory;
import com.app.features.viewModel.VideoExplanationViewModel;
import com.app.features.viewModel.VideoExplanationViewModel_Factory;
import com.app.features.viewModel.YourPlaylistsViewModel;
import com.app.features.viewModel.YourPlaylistsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only implementation of ApplicationComponent in this package; callers must obtain it through
 * builder() because the constructor is private, so an instance never exists without a non-null
 * ApplicationModule and fully assigned provider fields.
 */
@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached application Context; the first get() asks the module, and every later get() returns
   * that same object to NetworkHandler, the database and network repositories, ExportManager and
   * WorkbookInfoAdapter.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached mapper shared by MediaService and YoutubeService, so both talk to the table layer
   * through one DynamoDBMapper instance.
   */
  private Provider<DynamoDBMapper> provideDynamoDBMapperProvider;

  /**
   * Cached main Retrofit client behind UserService, SessionService, QuestionnaireService,
   * SupportService and SubscriptionService; the Google and Play Store services use separate
   * Retrofit instances built by other module methods.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserService> userServiceProvider;

  /**
   * Unscoped: each get() constructs a new AuthRepository.Network, although its NetworkHandler and
   * UserService come from cached providers and are therefore shared.
   */
  private Provider<AuthRepository.Network> authNetworkProvider;

  /**
   * Cached interface-typed auth repository produced by the module from the authNetworkProvider
   * binding; registration, profile deletion and the token use case all go through this one
   * instance.
   */
  private Provider<AuthRepository.INetwork> provideNetworkAuthRepositoryProvider;

  /**
   * Cached handler handed to every network repository and also injected directly into
   * WorkbookExerciseFragment, so all of them share one instance.
   */
  private Provider<NetworkHandler> networkHandlerProvider;

  private Provider<MediaService> mediaServiceProvider;

  private Provider<SessionsRepository.NetworkDatabase> sessionsNetworkDatabaseProvider;

  private Provider<GetAllSessionsUseCase> getAllSessionsUseCaseProvider;

  /**
   * Unscoped provider for the plural sessions database repository used by playlist, download and
   * activity use cases; it is a different type from the singular SessionRepository.Database held
   * in sessionDatabaseProvider.
   */
  private Provider<SessionsRepository.Database> sessionsDatabaseProvider;

  private Provider<InsertSessionInDownloadsUseCase> insertSessionInDownloadsUseCaseProvider;

  private Provider<DeleteSessionFromDownloadsUseCase> deleteSessionFromDownloadsUseCaseProvider;

  private Provider<DeleteSessionItemFromDownloadsUseCase> deleteSessionItemFromDownloadsUseCaseProvider;

  private Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Unscoped provider for the singular session database repository, used by the
   * achievement-related use cases rather than by playlist or download operations.
   */
  private Provider<SessionRepository.Database> sessionDatabaseProvider;

  private Provider<AddUserAchievementActivityUseCase> addUserAchievementActivityUseCaseProvider;

  private Provider<GetUserAchievementActivityUseCase> getUserAchievementActivityUseCaseProvider;

  private Provider<SessionService> sessionServiceProvider;

  /**
   * Unscoped provider for the session network repository; listening-time, streak-sharing and
   * book-mail use cases read it, each get() yielding a new repository around the cached
   * SessionService.
   */
  private Provider<SessionRepository.Network> sessionNetworkProvider;

  private Provider<AddSessionListenedUseCase> addSessionListenedUseCaseProvider;

  private Provider<AddUserSecondsListenUseCase> addUserSecondsListenUseCaseProvider;

  private Provider<UpdateUserAchievementDayStreakUseCase> updateUserAchievementDayStreakUseCaseProvider;

  private Provider<UpdateUserAchievementSessionsUseCase> updateUserAchievementSessionsUseCaseProvider;

  private Provider<UpdateUserAchievementSecondsListenedUseCase> updateUserAchievementSecondsListenedUseCaseProvider;

  private Provider<SessionsViewModel> sessionsViewModelProvider;

  private Provider<GetPlaylistUseCase> getPlaylistUseCaseProvider;

  private Provider<InsertSessionInPlaylistUseCase> insertSessionInPlaylistUseCaseProvider;

  private Provider<DeleteSessionFromPlaylistUseCase> deleteSessionFromPlaylistUseCaseProvider;

  private Provider<UpdateSessionInPlaylistUseCase> updateSessionInPlaylistUseCaseProvider;

  private Provider<InsertSessionInActivityUseCase> insertSessionInActivityUseCaseProvider;

  private Provider<RenamePlaylistUseCase> renamePlaylistUseCaseProvider;

  private Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  private Provider<GetAllPlaylistsUseCase> getAllPlaylistsUseCaseProvider;

  private Provider<GetPlaylistSessionsByIdUseCase> getPlaylistSessionsByIdUseCaseProvider;

  private Provider<CacheOfflineListenedSessionUseCase> cacheOfflineListenedSessionUseCaseProvider;

  private Provider<PlaylistViewModel> playlistViewModelProvider;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<LoginFacebookUseCase> loginFacebookUseCaseProvider;

  private Provider<LoginGoogleUseCase> loginGoogleUseCaseProvider;

  private Provider<GoogleService> googleServiceProvider;

  private Provider<GoogleRepository.Network> googleNetworkProvider;

  private Provider<RequestGoogleTokenUseCase> requestGoogleTokenUseCaseProvider;

  private Provider<LoginAppleUseCase> loginAppleUseCaseProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<GetActivityUseCase> getActivityUseCaseProvider;

  private Provider<ActivityViewModel> activityViewModelProvider;

  private Provider<QuestionnaireService> questionnaireServiceProvider;

  private Provider<ExportManager> exportManagerProvider;

  private Provider<QuestionnaireRepository.Network> questionnaireNetworkProvider;

  private Provider<GetQuestionnaireUseCase> getQuestionnaireUseCaseProvider;

  private Provider<UploadAnswersUseCase> uploadAnswersUseCaseProvider;

  private Provider<ExportQuestionnaireUseCase> exportQuestionnaireUseCaseProvider;

  private Provider<ExerciseViewModel> exerciseViewModelProvider;

  private Provider<YoutubeService> youtubeServiceProvider;

  private Provider<YoutubeRepository.NetworkDatabase> youtubeNetworkDatabaseProvider;

  private Provider<GetYoutubeVideosUseCase> getYoutubeVideosUseCaseProvider;

  private Provider<VideoExplanationViewModel> videoExplanationViewModelProvider;

  private Provider<SupportService> supportServiceProvider;

  private Provider<SupportRepository.Network> supportNetworkProvider;

  private Provider<SendSupportEmailUseCase> sendSupportEmailUseCaseProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<SubscriptionService> subscriptionServiceProvider;

  private Provider<SubscriptionRepository.Network> subscriptionNetworkProvider;

  private Provider<CheckReceiptUseCase> checkReceiptUseCaseProvider;

  private Provider<AddReceiptUseCase> addReceiptUseCaseProvider;

  private Provider<AddSubscriptionUseCase> addSubscriptionUseCaseProvider;

  private Provider<BillingViewModel> billingViewModelProvider;

  private Provider<MigrationViewModel> migrationViewModelProvider;

  private Provider<PlayStoreService> playStoreServiceProvider;

  private Provider<Retrofit> provideGoogleClientsRetrofitProvider;

  private Provider<GoogleClientsRepository.Network> googleClientsNetworkProvider;

  private Provider<GetPurchaseHistoryUseCase> getPurchaseHistoryUseCaseProvider;

  private Provider<RestorePurchaseViewModel> restorePurchaseViewModelProvider;

  private Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  private Provider<UpdateFreezeStreakNumUseCase> updateFreezeStreakNumUseCaseProvider;

  private Provider<SaveDayStreakWithShareUseCase> saveDayStreakWithShareUseCaseProvider;

  private Provider<AchievementGroupViewModel> achievementGroupViewModelProvider;

  private Provider<CreateEmptyPlaylistUseCase> createEmptyPlaylistUseCaseProvider;

  private Provider<YourPlaylistsViewModel> yourPlaylistsViewModelProvider;

  private Provider<SendBookToMailUseCase> sendBookToMailUseCaseProvider;

  private Provider<BookPromotionViewModel> bookPromotionViewModelProvider;

  private Provider<RedeemGiftUseCase> redeemGiftUseCaseProvider;

  private Provider<RedeemGiftViewModel> redeemGiftViewModelProvider;

  /**
   * Map from view model class to the provider that builds it; it holds providers rather than
   * instances, so a view model is only constructed when its provider's get() is called.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Cached factory built from the view model map; every fragment and MainActivity receive this
   * same instance during injection.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<DashboardAdapterFragmentFactory> provideDashboardAdapterFragmentFactoryProvider;

  /**
   * Cached view pager adapter factory for the dashboard; it is created from the cached fragment
   * factory above, so both live as long as the component.
   */
  private Provider<DashboardViewpagerAdapterFactory> provideDashboardViewpagerAdapterFactoryProvider;

  /**
   * Only called from Builder.build(), which has already checked that the module is set; all wiring
   * happens here so no inject method can run against an unassigned provider field.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {
    initialize(applicationModuleParam);

  }

  /**
   * Entry point for creating the component: call applicationModule(...) and then build(),
   * otherwise build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field once, in dependency order: each factory's create() receives
   * providers that must already be assigned, so moving a line above the providers it reads would
   * pass null into that factory. No object is constructed here except what DoubleCheck defers;
   * instances appear only when a get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck makes the first get() call the module and cache the result, with locking so two
    // threads racing on the first call still end up with one Context.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam));
    // Must follow the Context provider because the NetworkHandler factory reads it; the handler
    // itself is built lazily on first get() and then reused.
    this.networkHandlerProvider = DoubleCheck.provider(NetworkHandler_Factory.create(provideApplicationContextProvider));
    this.provideDynamoDBMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideDynamoDBMapperFactory.create(applicationModuleParam));
    // Main Retrofit is cached so the five services built on it below share one client
    // configuration.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam));
    this.userServiceProvider = DoubleCheck.provider(UserService_Factory.create(provideRetrofitProvider));
    // Not wrapped in DoubleCheck, so GetUserProfileUseCase, the login use cases and
    // ForgotPasswordUseCase each receive their own AuthRepository.Network object on each
    // construction.
    this.authNetworkProvider = AuthRepository_Network_Factory.create(networkHandlerProvider, userServiceProvider);
    // MediaService depends only on the DynamoDBMapper, which therefore has to be assigned first.
    this.mediaServiceProvider = DoubleCheck.provider(MediaService_Factory.create(provideDynamoDBMapperProvider));
    // The combined sessions repository needs the context, the shared handler and the cached
    // MediaService, so it can only be wired after all three.
    this.sessionsNetworkDatabaseProvider = SessionsRepository_NetworkDatabase_Factory.create(provideApplicationContextProvider, networkHandlerProvider, mediaServiceProvider);
    // GetAllSessionsUseCase is shared by the sessions and playlist view models; because its
    // provider is unscoped, each of them gets a separate use case object.
    this.getAllSessionsUseCaseProvider = GetAllSessionsUseCase_Factory.create(sessionsNetworkDatabaseProvider);
    // Database-only sessions repository built from the context alone; nine of the use cases below,
    // plus GetActivityUseCase and CreateEmptyPlaylistUseCase, read it.
    this.sessionsDatabaseProvider = SessionsRepository_Database_Factory.create(provideApplicationContextProvider);
    this.insertSessionInDownloadsUseCaseProvider = InsertSessionInDownloadsUseCase_Factory.create(sessionsDatabaseProvider);
    this.deleteSessionFromDownloadsUseCaseProvider = DeleteSessionFromDownloadsUseCase_Factory.create(sessionsDatabaseProvider);
    this.deleteSessionItemFromDownloadsUseCaseProvider = DeleteSessionItemFromDownloadsUseCase_Factory.create(sessionsDatabaseProvider);
    // Uses the unscoped authNetworkProvider, not the cached interface provider assigned later, so
    // profile reads run on a fresh repository object each time the use case is built.
    this.getUserProfileUseCaseProvider = GetUserProfileUseCase_Factory.create(authNetworkProvider);
    this.sessionDatabaseProvider = SessionRepository_Database_Factory.create(provideApplicationContextProvider);
    this.addUserAchievementActivityUseCaseProvider = AddUserAchievementActivityUseCase_Factory.create(sessionDatabaseProvider);
    this.getUserAchievementActivityUseCaseProvider = GetUserAchievementActivityUseCase_Factory.create(sessionDatabaseProvider);
    // SessionService is cached on top of the main Retrofit and then shared by every
    // SessionRepository.Network created here and by getNetwork().
    this.sessionServiceProvider = DoubleCheck.provider(SessionService_Factory.create(provideRetrofitProvider));
    this.sessionNetworkProvider = SessionRepository_Network_Factory.create(provideApplicationContextProvider, networkHandlerProvider, sessionServiceProvider);
    // Both listening use cases read the same unscoped network provider, so each ends up holding
    // its own SessionRepository.Network.
    this.addSessionListenedUseCaseProvider = AddSessionListenedUseCase_Factory.create(sessionNetworkProvider);
    this.addUserSecondsListenUseCaseProvider = AddUserSecondsListenUseCase_Factory.create(sessionNetworkProvider);
    this.updateUserAchievementDayStreakUseCaseProvider = UpdateUserAchievementDayStreakUseCase_Factory.create(sessionDatabaseProvider);
    this.updateUserAchievementSessionsUseCaseProvider = UpdateUserAchievementSessionsUseCase_Factory.create(sessionDatabaseProvider);
    this.updateUserAchievementSecondsListenedUseCaseProvider = UpdateUserAchievementSecondsListenedUseCase_Factory.create(sessionDatabaseProvider);
    // SessionsViewModel takes fourteen providers in positional order matching its own factory;
    // since none of the view model providers are cached, each get() builds a new view model with
    // fresh use cases, while the context, handler and services inside them stay shared.
    this.sessionsViewModelProvider = SessionsViewModel_Factory.create(provideApplicationContextProvider, getAllSessionsUseCaseProvider, insertSessionInDownloadsUseCaseProvider, deleteSessionFromDownloadsUseCaseProvider, deleteSessionItemFromDownloadsUseCaseProvider, getUserProfileUseCaseProvider, addUserAchievementActivityUseCaseProvider, getUserAchievementActivityUseCaseProvider, addSessionListenedUseCaseProvider, addUserSecondsListenUseCaseProvider, networkHandlerProvider, updateUserAchievementDayStreakUseCaseProvider, updateUserAchievementSessionsUseCaseProvider, updateUserAchievementSecondsListenedUseCaseProvider);
    this.getPlaylistUseCaseProvider = GetPlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.insertSessionInPlaylistUseCaseProvider = InsertSessionInPlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.deleteSessionFromPlaylistUseCaseProvider = DeleteSessionFromPlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.updateSessionInPlaylistUseCaseProvider = UpdateSessionInPlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.insertSessionInActivityUseCaseProvider = InsertSessionInActivityUseCase_Factory.create(sessionsDatabaseProvider);
    this.renamePlaylistUseCaseProvider = RenamePlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.deletePlaylistUseCaseProvider = DeletePlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    this.getAllPlaylistsUseCaseProvider = GetAllPlaylistsUseCase_Factory.create(sessionsDatabaseProvider);
    this.getPlaylistSessionsByIdUseCaseProvider = GetPlaylistSessionsByIdUseCase_Factory.create(sessionsDatabaseProvider);
    // Caching offline listens needs only the context, so this use case does not touch either
    // session repository.
    this.cacheOfflineListenedSessionUseCaseProvider = CacheOfflineListenedSessionUseCase_Factory.create(provideApplicationContextProvider);
    // PlaylistViewModel takes eighteen providers; the seconds-listened provider comes before the
    // sessions-listened provider here, the reverse of the SessionsViewModel list, so each list
    // must follow its own view model's parameter order rather than be copied between them.
    this.playlistViewModelProvider = PlaylistViewModel_Factory.create(provideApplicationContextProvider, getPlaylistUseCaseProvider, getAllSessionsUseCaseProvider, insertSessionInPlaylistUseCaseProvider, deleteSessionFromPlaylistUseCaseProvider, updateSessionInPlaylistUseCaseProvider, insertSessionInDownloadsUseCaseProvider, insertSessionInActivityUseCaseProvider, addUserSecondsListenUseCaseProvider, addSessionListenedUseCaseProvider, updateUserAchievementDayStreakUseCaseProvider, updateUserAchievementSessionsUseCaseProvider, updateUserAchievementSecondsListenedUseCaseProvider, renamePlaylistUseCaseProvider, deletePlaylistUseCaseProvider, getAllPlaylistsUseCaseProvider, getPlaylistSessionsByIdUseCaseProvider, cacheOfflineListenedSessionUseCaseProvider);
    // Placed after authNetworkProvider because the module factory reads it; wrapping in
    // DoubleCheck means the module is consulted once and the resulting INetwork is reused by
    // registration, profile deletion and the token use case.
    this.provideNetworkAuthRepositoryProvider = DoubleCheck.provider(ApplicationModule_ProvideNetworkAuthRepositoryFactory.create(applicationModuleParam, authNetworkProvider));
    this.registerUseCaseProvider = RegisterUseCase_Factory.create(provideNetworkAuthRepositoryProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(registerUseCaseProvider);
    this.loginUseCaseProvider = LoginUseCase_Factory.create(authNetworkProvider);
    this.loginFacebookUseCaseProvider = LoginFacebookUseCase_Factory.create(authNetworkProvider);
    this.loginGoogleUseCaseProvider = LoginGoogleUseCase_Factory.create(authNetworkProvider);
    // The Google Retrofit provider is created inline and held only inside GoogleService's
    // provider, so it is built once, on the first GoogleService get(), and nothing else can reach
    // it.
    this.googleServiceProvider = DoubleCheck.provider(GoogleService_Factory.create(DoubleCheck.provider(ApplicationModule_ProvideGoogleRetrofitFactory.create(applicationModuleParam))));
    // Google token requests go through their own repository, combining the context, the shared
    // handler and the cached GoogleService.
    this.googleNetworkProvider = GoogleRepository_Network_Factory.create(provideApplicationContextProvider, networkHandlerProvider, googleServiceProvider);
    this.requestGoogleTokenUseCaseProvider = RequestGoogleTokenUseCase_Factory.create(googleNetworkProvider);
    this.loginAppleUseCaseProvider = LoginAppleUseCase_Factory.create(authNetworkProvider);
    // LoginViewModel combines four sign-in use cases with the Google token request; all four
    // sign-in use cases share the unscoped auth provider, each getting its own repository object.
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginUseCaseProvider, loginFacebookUseCaseProvider, loginGoogleUseCaseProvider, requestGoogleTokenUseCaseProvider, loginAppleUseCaseProvider);
    this.getActivityUseCaseProvider = GetActivityUseCase_Factory.create(sessionsDatabaseProvider);
    this.activityViewModelProvider = ActivityViewModel_Factory.create(getActivityUseCaseProvider);
    // QuestionnaireService is cached over the main Retrofit, so questionnaire calls share the
    // client used by the user and session services.
    this.questionnaireServiceProvider = DoubleCheck.provider(QuestionnaireService_Factory.create(provideRetrofitProvider));
    // ExportManager is unscoped, so each questionnaire repository built below holds a separate
    // ExportManager.
    this.exportManagerProvider = ExportManager_Factory.create(provideApplicationContextProvider);
    // One provider feeds three use cases for fetching, uploading and exporting questionnaires;
    // each get() builds a new repository.
    this.questionnaireNetworkProvider = QuestionnaireRepository_Network_Factory.create(networkHandlerProvider, questionnaireServiceProvider, exportManagerProvider);
    this.getQuestionnaireUseCaseProvider = GetQuestionnaireUseCase_Factory.create(questionnaireNetworkProvider);
    this.uploadAnswersUseCaseProvider = UploadAnswersUseCase_Factory.create(questionnaireNetworkProvider);
    this.exportQuestionnaireUseCaseProvider = ExportQuestionnaireUseCase_Factory.create(questionnaireNetworkProvider);
    this.exerciseViewModelProvider = ExerciseViewModel_Factory.create(getQuestionnaireUseCaseProvider, uploadAnswersUseCaseProvider, exportQuestionnaireUseCaseProvider);
    // YoutubeService is built from the DynamoDBMapper, not Retrofit, so it shares the mapper with
    // MediaService.
    this.youtubeServiceProvider = DoubleCheck.provider(YoutubeService_Factory.create(provideDynamoDBMapperProvider));
    this.youtubeNetworkDatabaseProvider = YoutubeRepository_NetworkDatabase_Factory.create(networkHandlerProvider, youtubeServiceProvider);
    this.getYoutubeVideosUseCaseProvider = GetYoutubeVideosUseCase_Factory.create(youtubeNetworkDatabaseProvider);
    this.videoExplanationViewModelProvider = VideoExplanationViewModel_Factory.create(getYoutubeVideosUseCaseProvider);
    // Support calls reuse the main Retrofit through a cached SupportService, then pass through an
    // unscoped repository to the email use case and view model.
    this.supportServiceProvider = DoubleCheck.provider(SupportService_Factory.create(provideRetrofitProvider));
    this.supportNetworkProvider = SupportRepository_Network_Factory.create(networkHandlerProvider, supportServiceProvider);
    this.sendSupportEmailUseCaseProvider = SendSupportEmailUseCase_Factory.create(supportNetworkProvider);
    this.supportViewModelProvider = SupportViewModel_Factory.create(sendSupportEmailUseCaseProvider);
    // SubscriptionService is cached; the receipt, subscription and gift use cases all read the
    // same subscription network provider below.
    this.subscriptionServiceProvider = DoubleCheck.provider(SubscriptionService_Factory.create(provideRetrofitProvider));
    this.subscriptionNetworkProvider = SubscriptionRepository_Network_Factory.create(networkHandlerProvider, subscriptionServiceProvider);
    this.checkReceiptUseCaseProvider = CheckReceiptUseCase_Factory.create(subscriptionNetworkProvider);
    this.addReceiptUseCaseProvider = AddReceiptUseCase_Factory.create(subscriptionNetworkProvider);
    this.addSubscriptionUseCaseProvider = AddSubscriptionUseCase_Factory.create(subscriptionNetworkProvider);
    // BillingViewModel receives the check-receipt, add-receipt and add-subscription use cases in
    // that order, each with its own repository instance.
    this.billingViewModelProvider = BillingViewModel_Factory.create(checkReceiptUseCaseProvider, addReceiptUseCaseProvider, addSubscriptionUseCaseProvider);
    // MigrationViewModel reuses the three database insert providers already wired for playlists,
    // activity and downloads, so it has no network dependency.
    this.migrationViewModelProvider = MigrationViewModel_Factory.create(insertSessionInPlaylistUseCaseProvider, insertSessionInActivityUseCaseProvider, insertSessionInDownloadsUseCaseProvider);
    // A second inline Retrofit, from the module's Google clients method, is cached only inside
    // PlayStoreService's provider, which keeps it apart from the main and Google Retrofit
    // instances.
    this.playStoreServiceProvider = DoubleCheck.provider(PlayStoreService_Factory.create(DoubleCheck.provider(ApplicationModule_ProvideGoogleClientsRetrofitFactory.create(applicationModuleParam))));
    this.googleClientsNetworkProvider = GoogleClientsRepository_Network_Factory.create(networkHandlerProvider, playStoreServiceProvider);
    this.getPurchaseHistoryUseCaseProvider = GetPurchaseHistoryUseCase_Factory.create(googleClientsNetworkProvider);
    // Restoring purchases combines the subscription add use case with the Play Store purchase
    // history, so it depends on both the main Retrofit and the Google clients Retrofit.
    this.restorePurchaseViewModelProvider = RestorePurchaseViewModel_Factory.create(addSubscriptionUseCaseProvider, getPurchaseHistoryUseCaseProvider);
    this.forgotPasswordUseCaseProvider = ForgotPasswordUseCase_Factory.create(authNetworkProvider);
    this.forgotPasswordViewModelProvider = ForgotPasswordViewModel_Factory.create(forgotPasswordUseCaseProvider);
    // The freeze-streak use case needs both the singular session database and the session network
    // repository, so it is wired after both providers exist.
    this.updateFreezeStreakNumUseCaseProvider = UpdateFreezeStreakNumUseCase_Factory.create(sessionDatabaseProvider, sessionNetworkProvider);
    this.saveDayStreakWithShareUseCaseProvider = SaveDayStreakWithShareUseCase_Factory.create(sessionNetworkProvider);
    // AchievementGroupViewModel combines profile lookup, achievement activity reads and writes,
    // and both streak updates.
    this.achievementGroupViewModelProvider = AchievementGroupViewModel_Factory.create(getUserProfileUseCaseProvider, addUserAchievementActivityUseCaseProvider, getUserAchievementActivityUseCaseProvider, updateFreezeStreakNumUseCaseProvider, saveDayStreakWithShareUseCaseProvider);
    this.createEmptyPlaylistUseCaseProvider = CreateEmptyPlaylistUseCase_Factory.create(sessionsDatabaseProvider);
    // YourPlaylistsViewModel shares its playlist use case providers with PlaylistViewModel, adding
    // only the empty-playlist creator.
    this.yourPlaylistsViewModelProvider = YourPlaylistsViewModel_Factory.create(getAllPlaylistsUseCaseProvider, createEmptyPlaylistUseCaseProvider, insertSessionInPlaylistUseCaseProvider, deleteSessionFromPlaylistUseCaseProvider, deletePlaylistUseCaseProvider);
    this.sendBookToMailUseCaseProvider = SendBookToMailUseCase_Factory.create(sessionNetworkProvider);
    this.bookPromotionViewModelProvider = BookPromotionViewModel_Factory.create(sendBookToMailUseCaseProvider);
    // Gift redemption goes through the subscription network repository, not the auth repository.
    this.redeemGiftUseCaseProvider = RedeemGiftUseCase_Factory.create(subscriptionNetworkProvider);
    this.redeemGiftViewModelProvider = RedeemGiftViewModel_Factory.create(redeemGiftUseCaseProvider);
    // The map is sized for eighteen entries and exactly eighteen puts follow; adding a view model
    // means a new put here and a larger count. The raw Provider casts let providers of concrete
    // view model types sit in a map whose values are typed as Provider<ViewModel>.
    // DashboardViewModel and MainActivityViewModel use create() with no arguments because their
    // factories take no dependencies.
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(18)
        .put(SessionsViewModel.class, (Provider) sessionsViewModelProvider)
        .put(PlaylistViewModel.class, (Provider) playlistViewModelProvider)
        .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(ActivityViewModel.class, (Provider) activityViewModelProvider)
        .put(ExerciseViewModel.class, (Provider) exerciseViewModelProvider)
        .put(VideoExplanationViewModel.class, (Provider) videoExplanationViewModelProvider)
        .put(SupportViewModel.class, (Provider) supportViewModelProvider)
        .put(BillingViewModel.class, (Provider) billingViewModelProvider)
        .put(MigrationViewModel.class, (Provider) migrationViewModelProvider)
        .put(RestorePurchaseViewModel.class, (Provider) restorePurchaseViewModelProvider)
        .put(ForgotPasswordViewModel.class, (Provider) forgotPasswordViewModelProvider)
        .put(DashboardViewModel.class, (Provider) DashboardViewModel_Factory.create())
        .put(AchievementGroupViewModel.class, (Provider) achievementGroupViewModelProvider)
        .put(YourPlaylistsViewModel.class, (Provider) yourPlaylistsViewModelProvider)
        .put(BookPromotionViewModel.class, (Provider) bookPromotionViewModelProvider)
        .put(MainActivityViewModel.class, (Provider) MainActivityViewModel_Factory.create())
        .put(RedeemGiftViewModel.class, (Provider) redeemGiftViewModelProvider)
        .build();
    // Wrapped in DoubleCheck so every screen injected below receives the same ViewModelFactory and
    // therefore the same view model map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
    this.provideDashboardAdapterFragmentFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDashboardAdapterFragmentFactoryFactory.create(applicationModuleParam));
    // Must come after the fragment factory provider because the module method that builds the view
    // pager adapter factory receives it.
    this.provideDashboardViewpagerAdapterFactoryProvider = DoubleCheck.provider(ApplicationModule_ProvideDashboardViewpagerAdapterFactoryFactory.create(applicationModuleParam, provideDashboardAdapterFragmentFactoryProvider));
  }

  /**
   * Builds a new use case on each call, but always around the cached INetwork, so every
   * DeleteUserProfileUseCase shares one auth repository.
   */
  private DeleteUserProfileUseCase getDeleteUserProfileUseCase() {
    return new DeleteUserProfileUseCase(provideNetworkAuthRepositoryProvider.get());
  }

  /**
   * Called from four injection helpers (MainActivity, SignUpWithMailFragment, LoginFragment,
   * SignUpFragment); each gets its own use case object, all backed by the single cached INetwork.
   */
  private AddFckTokenUseCase getAddFckTokenUseCase() {
    return new AddFckTokenUseCase(provideNetworkAuthRepositoryProvider.get());
  }

  /**
   * This adapter needs the application Context, so it is built here, while the other adapters are
   * constructed inline with no arguments.
   */
  private WorkbookInfoAdapter getWorkbookInfoAdapter() {
    return new WorkbookInfoAdapter(provideApplicationContextProvider.get());
  }

  /**
   * Constructs a new SessionRepository.Database directly from the cached context on every call,
   * without going through sessionDatabaseProvider.
   */
  private SessionRepository.Database getDatabase() {
    return new SessionRepository.Database(provideApplicationContextProvider.get());
  }

  /**
   * Each call returns a new SessionRepository.Network, sharing the cached context, NetworkHandler
   * and SessionService with every other instance.
   */
  private SessionRepository.Network getNetwork() {
    return new SessionRepository.Network(provideApplicationContextProvider.get(), networkHandlerProvider.get(), sessionServiceProvider.get());
  }

  /**
   * Each call builds a fresh database and network repository for the use case, so two
   * freeze-streak use cases never share repository objects.
   */
  private UpdateFreezeStreakNumUseCase getUpdateFreezeStreakNumUseCase() {
    return new UpdateFreezeStreakNumUseCase(getDatabase(), getNetwork());
  }

  /**
   * Gets its own SessionRepository.Network from getNetwork(), separate from the one inside the
   * freeze-streak use case.
   */
  private SaveDayStreakWithShareUseCase getSaveDayStreakWithShareUseCase() {
    return new SaveDayStreakWithShareUseCase(getNetwork());
  }

  /**
   * Like the streak-sharing helper, this builds a separate network repository per call.
   */
  private SendBookToMailUseCase getSendBookToMailUseCase() {
    return new SendBookToMailUseCase(getNetwork());
  }

  /**
   * Sets nothing on the application; the method exists because ApplicationComponent declares it,
   * and calling it has no effect.
   */
  @Override
  public void inject(HarmonyApplication app) {
  }

  /**
   * Also sets nothing; PushListenerService gets no members from this component.
   */
  @Override
  public void inject(PushListenerService pushListenerService) {
  }

  /**
   * Each public inject overload forwards to a private helper that writes fields and returns the
   * same instance; the returned value is ignored here.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SessionsFragment sessionsFragment) {
    injectSessionsFragment(sessionsFragment);
  }

  @Override
  public void inject(PlaylistFragment playlistFragment) {
    injectPlaylistFragment(playlistFragment);
  }

  @Override
  public void inject(WorkbookFragment workbookFragment) {
    injectWorkbookFragment(workbookFragment);
  }

  @Override
  public void inject(ActivityFragment activityFragment) {
    injectActivityFragment(activityFragment);
  }

  @Override
  public void inject(PlaylistAddFragment playlistAddFragment) {
    injectPlaylistAddFragment(playlistAddFragment);
  }

  @Override
  public void inject(SignUpWithMailFragment signUpWithMailFragment) {
    injectSignUpWithMailFragment(signUpWithMailFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(WorkbookExerciseFragment workbookExerciseFragment) {
    injectWorkbookExerciseFragment(workbookExerciseFragment);
  }

  @Override
  public void inject(VideoExplanationFragment videoExplanationFragment) {
    injectVideoExplanationFragment(videoExplanationFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(PaymentPageFragment paymentPageFragment) {
    injectPaymentPageFragment(paymentPageFragment);
  }

  @Override
  public void inject(SignUpFragment signUpFragment) {
    injectSignUpFragment(signUpFragment);
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    injectSupportFragment(supportFragment);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
    injectPlayerFragment(playerFragment);
  }

  @Override
  public void inject(BookFragment bookFragment) {
    injectBookFragment(bookFragment);
  }

  @Override
  public void inject(WorkbookFinishFragment workbookFinishFragment) {
    injectWorkbookFinishFragment(workbookFinishFragment);
  }

  @Override
  public void inject(RestorePurchaseFragment restorePurchaseFragment) {
    injectRestorePurchaseFragment(restorePurchaseFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(AchievementGroupFragment achievementGroupFragment) {
    injectAchievementGroupFragment(achievementGroupFragment);
  }

  @Override
  public void inject(AchievementFragment achievementFragment) {
    injectAchievementFragment(achievementFragment);
  }

  @Override
  public void inject(AchievementInfoFragment achievementInfoFragment) {
    injectAchievementInfoFragment(achievementInfoFragment);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    injectDashboardFragment(dashboardFragment);
  }

  @Override
  public void inject(YourPlaylistsFragment yourPlaylistsFragment) {
    injectYourPlaylistsFragment(yourPlaylistsFragment);
  }

  @Override
  public void inject(AddSessionToPlaylistFragment addSessionToPlaylistFragment) {
    injectAddSessionToPlaylistFragment(addSessionToPlaylistFragment);
  }

  /**
   * Unlike every fragment with a private helper, this one receives nothing, not even the shared
   * ViewModelFactory.
   */
  @Override
  public void inject(InfoBottomDialogFragment infoBottomDialogFragment) {
  }

  @Override
  public void inject(BookPromotionFragment bookPromoFragment) {
    injectBookPromotionFragment(bookPromoFragment);
  }

  /**
   * Only receiver injection; it fills three use case fields and no ViewModelFactory.
   */
  @Override
  public void inject(ShareActionReceiver shareActionReceiver) {
    injectShareActionReceiver(shareActionReceiver);
  }

  @Override
  public void inject(RedeemGiftFragment redeemGiftFragment) {
    injectRedeemGiftFragment(redeemGiftFragment);
  }

  /**
   * Writes the base class's ViewModelFactory first, then MainActivity's own fields; each injection
   * gets a new SideMenuAdapter and new use case objects, while the factory and INetwork stay
   * shared.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MainActivity_MembersInjector.injectSideMenuAdapter(instance, new SideMenuAdapter());
    MainActivity_MembersInjector.injectDeleteUserProfileUseCase(instance, getDeleteUserProfileUseCase());
    MainActivity_MembersInjector.injectAddFcmTokenUseCase(instance, getAddFckTokenUseCase());
    return instance;
  }

  /**
   * New adapters are created on every injection, so a recreated SessionsFragment never reuses
   * adapters from an earlier instance.
   */
  private SessionsFragment injectSessionsFragment(SessionsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SessionsFragment_MembersInjector.injectCategoryAdapter(instance, new CategoryAdapter());
    SessionsFragment_MembersInjector.injectSessionAdapter(instance, new SessionAdapter());
    return instance;
  }

  /**
   * Only the shared factory and a fresh PlaylistAdapter are set.
   */
  private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    PlaylistFragment_MembersInjector.injectPlaylistAdapter(instance, new PlaylistAdapter());
    return instance;
  }

  /**
   * Uses getWorkbookInfoAdapter() because this adapter, unlike the others, needs the Context.
   */
  private WorkbookFragment injectWorkbookFragment(WorkbookFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    WorkbookFragment_MembersInjector.injectWorkbookInfoAdapter(instance, getWorkbookInfoAdapter());
    return instance;
  }

  private ActivityFragment injectActivityFragment(ActivityFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ActivityFragment_MembersInjector.injectActivityAdapter(instance, new ActivityAdapter());
    return instance;
  }

  /**
   * Receives only the shared ViewModelFactory; its other needs must come through view models.
   */
  private PlaylistAddFragment injectPlaylistAddFragment(PlaylistAddFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each sign-up-with-mail fragment gets its own AddFckTokenUseCase, still backed by the cached
   * INetwork.
   */
  private SignUpWithMailFragment injectSignUpWithMailFragment(SignUpWithMailFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SignUpWithMailFragment_MembersInjector.injectFcmTokenUseCase(instance, getAddFckTokenUseCase());
    return instance;
  }

  /**
   * Same token use case wiring as SignUpFragment and SignUpWithMailFragment, on top of the shared
   * factory.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LoginFragment_MembersInjector.injectAddFcmTokenUseCase(instance, getAddFckTokenUseCase());
    return instance;
  }

  /**
   * Besides the factory and a new ExerciseAdapter, this fragment receives the cached
   * NetworkHandler, the same object the network repositories hold.
   */
  private WorkbookExerciseFragment injectWorkbookExerciseFragment(
      WorkbookExerciseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    WorkbookExerciseFragment_MembersInjector.injectNetworkHandler(instance, networkHandlerProvider.get());
    WorkbookExerciseFragment_MembersInjector.injectExerciseAdapter(instance, new ExerciseAdapter());
    return instance;
  }

  private VideoExplanationFragment injectVideoExplanationFragment(
      VideoExplanationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    VideoExplanationFragment_MembersInjector.injectVideoExplanationAdapter(instance, new VideoExplanationAdapter());
    return instance;
  }

  /**
   * Gets its own SessionAdapter, a different instance from the one set on SessionsFragment.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchFragment_MembersInjector.injectSessionsAdapter(instance, new SessionAdapter());
    return instance;
  }

  /**
   * From here down to the profile helper, each fragment receives only the shared ViewModelFactory.
   */
  private PaymentPageFragment injectPaymentPageFragment(PaymentPageFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SignUpFragment_MembersInjector.injectAddFcmTokenUseCase(instance, getAddFckTokenUseCase());
    return instance;
  }

  private SupportFragment injectSupportFragment(SupportFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BookFragment injectBookFragment(BookFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private WorkbookFinishFragment injectWorkbookFinishFragment(WorkbookFinishFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private RestorePurchaseFragment injectRestorePurchaseFragment(RestorePurchaseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each injection creates a new AchievementGroupAdapter alongside the shared factory.
   */
  private AchievementGroupFragment injectAchievementGroupFragment(
      AchievementGroupFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AchievementGroupFragment_MembersInjector.injectAchievementGroupAdapter(instance, new AchievementGroupAdapter());
    return instance;
  }

  /**
   * Each injection creates a new AchievementAdapter alongside the shared factory.
   */
  private AchievementFragment injectAchievementFragment(AchievementFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AchievementFragment_MembersInjector.injectAchievementAdapter(instance, new AchievementAdapter());
    return instance;
  }

  private AchievementInfoFragment injectAchievementInfoFragment(AchievementInfoFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The view pager adapter factory is cached, so every DashboardFragment injection receives the
   * same factory instance.
   */
  private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DashboardFragment_MembersInjector.injectViewpagerAdapterFactory(instance, provideDashboardViewpagerAdapterFactoryProvider.get());
    return instance;
  }

  private YourPlaylistsFragment injectYourPlaylistsFragment(YourPlaylistsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private AddSessionToPlaylistFragment injectAddSessionToPlaylistFragment(
      AddSessionToPlaylistFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private BookPromotionFragment injectBookPromotionFragment(BookPromotionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Each injection builds three use cases, and through getNetwork() three separate
   * SessionRepository.Network objects plus one SessionRepository.Database; they still share the
   * cached context, NetworkHandler and SessionService.
   */
  private ShareActionReceiver injectShareActionReceiver(ShareActionReceiver instance) {
    ShareActionReceiver_MembersInjector.injectAddFreezeStreakNumUseCase(instance, getUpdateFreezeStreakNumUseCase());
    ShareActionReceiver_MembersInjector.injectSaveDayStreakWithShareUseCase(instance, getSaveDayStreakWithShareUseCase());
    ShareActionReceiver_MembersInjector.injectSendBookToMailUseCase(instance, getSendBookToMailUseCase());
    return instance;
  }

  private RedeemGiftFragment injectRedeemGiftFragment(RedeemGiftFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the single required module before the component is built; each build() call creates a
   * separate component with its own cached instances.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() rejects that state.
     */
    private ApplicationModule applicationModule;

    /**
     * Private so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * A null module throws NullPointerException at once; a second call replaces the stored module,
     * and the method returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule(...) was never called; otherwise
     * constructs the component, which wires all providers immediately.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }
}
