/*
 * Supplies what the component cannot build from @Inject constructors alone: the application
 * Context, four Retrofit instances, a DynamoDB mapper, and bindings from repository and
 * adapter-factory interfaces to their implementations. The extra Retrofit instances are told apart
 * by @Named qualifiers, and only the unqualified one goes through a timeout interceptor. The
 * server property is read when each singleton is first provided, so it must be set before then to
 * take effect. The unscoped interface bindings hand out whatever instance the implementation's own
 * scope gives.
 */
package com.app.core.di

import android.content.Context
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.dynamodbv2.dynamodbmapper.DynamoDBMapper
import com.amazonaws.regions.Region
import com.amazonaws.services.dynamodbv2.AmazonDynamoDBClient
import com.app.BuildConfig
import com.app.HarmonyApplication
import com.app.features.repository.AuthRepository
import com.app.features.repository.GoogleClientsRepository
import com.app.features.repository.QuestionnaireRepository
import com.app.features.repository.SessionRepository
import com.app.features.repository.SessionsRepository
import com.app.features.repository.SupportRepository
import com.app.features.repository.YoutubeRepository
import com.app.features.service.network.interceptor.TimeOutInterceptor
import com.app.features.util.AwsConstants
import com.app.features.view.adapter.DashboardAdapterFragmentFactory
import com.app.features.view.adapter.DashboardAdapterFragmentFactoryImpl
import com.app.features.view.adapter.DashboardViewpagerAdapterFactory
import com.app.features.view.adapter.DashboardViewpagerAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
class ApplicationModule(private val application: HarmonyApplication) {

    /**
     * Anything injected with a Context, such as NetworkHandler, receives the application rather
     * than an activity, so it holds no screen.
     */
    @Provides @Singleton fun provideApplicationContext(): Context = application

    /**
     * This is the only client with TimeOutInterceptor; the named instances below use a plain
     * OkHttpClient with its defaults.
     */
    @Provides @Singleton fun provideRetrofit(): Retrofit =
        retrofit(BuildConfig.URL_BASE, OkHttpClient.Builder().addInterceptor(TimeOutInterceptor()).build())

    @Provides @Singleton @Named("google_api") fun provideGoogleRetrofit(): Retrofit =
        retrofit(BuildConfig.URL_GOOGLE_API, OkHttpClient())

    @Provides @Singleton @Named("google_clients") fun provideGoogleClientsRetrofit(): Retrofit =
        retrofit(BuildConfig.URL_GOOGLE_CLIENTS, OkHttpClient())

    @Provides @Singleton @Named("request_bin") fun provideRequestBinRetrofit(): Retrofit =
        retrofit(BuildConfig.URL_REQUEST_BIN, OkHttpClient())

    /**
     * The sessions catalogue lives in DynamoDB, read with Cognito credentials; with the server
     * setting (see [SERVER_URL]) the stand-in server answers and needs no credentials.
     */
    @Provides @Singleton fun provideDynamoDBMapper(): DynamoDBMapper {
        // Read once, when the singleton mapper is first provided; setting the property later does
        // not change the mapper already made.
        val server = System.getProperty(SERVER_URL)
        val client = if (server == null) {
            // The Cognito region serves both for the identity pool and for the DynamoDB client's
            // region.
            AmazonDynamoDBClient(CognitoCachingCredentialsProvider(
                application, AwsConstants.AMAZON_COGNITO_IDENTITY_POOL_ID, AwsConstants.AMAZON_COGNITO_REGION))
                .apply { setRegion(Region.getRegion(AwsConstants.AMAZON_COGNITO_REGION)) }
        } else {
            // setEndpoint sends every request to the given server instead of a regional endpoint,
            // and fixed basic credentials take the place of the Cognito provider.
            AmazonDynamoDBClient(BasicAWSCredentials("local", "local")).apply { setEndpoint(server) }
        }
        return DynamoDBMapper(client)
    }

    @Provides @Singleton fun provideNetworkAuthRepository(authNetworkSource: AuthRepository.Network): AuthRepository.INetwork = authNetworkSource

    @Provides fun provideSessionRepositoryRepository(networkDatabaseSource: SessionRepository.Network): SessionRepository.INetwork = networkDatabaseSource

    @Provides fun provideDatabaseSessionRepositoryRepository(sessionDatabaseSource: SessionRepository.Database): SessionRepository.IDatabase = sessionDatabaseSource

    @Provides fun provideMediaDatabaseRepository(sessionsDatabaseSource: SessionsRepository.Database): SessionsRepository.IDatabase = sessionsDatabaseSource

    @Provides fun provideNetworkDatabaseRepository(networkDatabaseSource: SessionsRepository.NetworkDatabase): SessionsRepository.INetworkDatabase = networkDatabaseSource

    @Provides fun provideQuestionnaireNetworkRepository(questionnaireNetworkSource: QuestionnaireRepository.Network): QuestionnaireRepository.INetwork = questionnaireNetworkSource

    @Provides fun provideSupportNetworkRepository(supportNetworkSource: SupportRepository.Network): SupportRepository.INetwork = supportNetworkSource

    @Provides fun provideYoutubeNetworkDatabaseRepository(networkDatabaseSource: YoutubeRepository.NetworkDatabase): YoutubeRepository.INetworkDatabase = networkDatabaseSource

    @Provides fun provideGoogleClientsRepository(googleClientsRepository: GoogleClientsRepository.Network): GoogleClientsRepository.INetwork = googleClientsRepository

    /**
     * Built directly rather than injected, so each request gets a new
     * DashboardAdapterFragmentFactoryImpl.
     */
    @Provides fun provideDashboardAdapterFragmentFactory(): DashboardAdapterFragmentFactory = DashboardAdapterFragmentFactoryImpl()

    /**
     * The parameter comes from the unscoped binding above, so each viewpager adapter factory is
     * given its own fresh fragment factory.
     */
    @Provides fun provideDashboardViewpagerAdapterFactory(dashboardAdapterFragmentFactory: DashboardAdapterFragmentFactory): DashboardViewpagerAdapterFactory =
        DashboardViewpagerAdapterFactoryImpl(dashboardAdapterFragmentFactory)

    /**
     * Every base URL is BuildConfig's unless [SERVER_URL] names a server for all of them.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL) ?: baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * The const key is inlined at each use, so Kotlin and Java code can set the property by name
     * without a module instance.
     */
    companion object {
        /** System property: base URL of a server that answers every call in place of the app's servers. */
        const val SERVER_URL = "app.server.url"
    }
}
