/*
 * Runs the auth, catalogue and session repositories and their use cases against a local
 * StubServer, using the same ApplicationModule the app builds from. Each test starts with a
 * cleared database singleton and a fresh server. Use cases run blocking through the result helper,
 * so their Either results can be checked directly. Passwords are sent as BCrypt hashes with one
 * fixed salt, so the same plaintext always produces the same string.
 */
package com.app.features.repository

import com.app.HarmonyApplication
import com.app.await
import com.app.core.di.ApplicationModule
import com.app.core.exception.Failure
import com.app.core.functional.Either
import com.app.core.interactor.UseCase
import com.app.core.platform.NetworkHandler
import com.app.features.db.AppDatabase
import com.app.features.model.AddSessionBody
import com.app.features.model.LoginBody
import com.app.features.model.RegisterBody
import com.app.features.model.ServerBody
import com.app.features.service.network.MediaService
import com.app.features.service.network.SessionService
import com.app.features.service.network.UserService
import com.app.features.useCase.AddSessionListenedUseCase
import com.app.features.useCase.GetAllSessionsUseCase
import com.app.features.useCase.GetUserProfileUseCase
import com.app.features.useCase.LoginUseCase
import com.app.features.useCase.RegisterUseCase
import com.app.features.util.AppPreferences
import com.app.features.util.BCrypt
import com.app.resetDatabase
import com.app.result
import com.app.right
import com.app.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The app's repositories and use cases, wired as the app wires them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var server: StubServer
    /**
     * Getters, so every use builds new objects over the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HarmonyApplication
    private val module get() = ApplicationModule(app)
    private val auth get() = AuthRepository.Network(NetworkHandler(app), UserService(module.provideRetrofit()))
    /**
     * A fixed salt makes the hash deterministic, so registration and later logins send the same
     * string. The wrong-password test hashes its guess with the same salt, so the two strings
     * differ only because the plaintext differs.
     */
    private val password = BCrypt.hashpw("secret", "\$2y\$10\$90214865570f9a446730bu")

    @Before
    fun setUp() {
        // Clears the process-wide database instance, so sessions stored by an earlier test are not
        // counted.
        resetDatabase()
        // startServer points the app at the new server, so it must run before any service is
        // built.
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Logs in the fixed test user; only the password differs between tests.
     */
    private fun login(password: String) = LoginUseCase(auth).result(LoginBody("ann@example.com", password, "sample_sessions"))

    @Test
    fun signUpThenLogIn() {
        assertTrue(RegisterUseCase(auth).result(RegisterBody("ann@example.com", password)) is Either.Right)

        // A successful login carries a ServerBody with responseCode 3; the casts fail the test if
        // the result is a Left or the body has another type.
        assertEquals(3, (login(password).right().body as ServerBody).responseCode)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        RegisterUseCase(auth).result(RegisterBody("ann@example.com", password))

        // A refused login must come back as Either.Left; the cast fails the test if it is a Right.
        val failure = (login(BCrypt.hashpw("guess", "\$2y\$10\$90214865570f9a446730bu")) as Either.Left).a

        // The refusal arrives as a ServerFailure carrying code 8.
        assertEquals(8, (failure as Failure.ServerFailure).code)
    }

    @Test
    fun theCatalogueIsReadAndStored() {
        // Built on the module's DynamoDB mapper, unlike the other repositories here, which use
        // Retrofit.
        val repository = SessionsRepository.NetworkDatabase(app, NetworkHandler(app), MediaService(module.provideDynamoDBMapper()))

        // The use case returns LiveData; await pumps the main looper until it holds a value.
        val sessions = GetAllSessionsUseCase(repository).result(UseCase.None()).right().await()

        // Null ids are dropped and the rest sorted, so the check ignores order and requires
        // exactly ids 1 through 6.
        assertEquals((1..6).toList(), sessions.mapNotNull { it.id }.sorted())
        // Room fills the table in the background, so the read waits until six rows are visible.
        assertEquals(6, AppDatabase.getDatabase(app).SessionDao().getSessionListFromDB().await { it.size == 6 }.size)
    }

    @Test
    fun aListenedSessionRaisesTheCountAndDayStreak() {
        RegisterUseCase(auth).result(RegisterBody("ann@example.com", password))
        // Set directly, as a login would set it, because this test registers without logging in.
        AppPreferences.isUserLogged = true
        val sessions = SessionRepository.Network(app, NetworkHandler(app), SessionService(module.provideRetrofit()))

        val listened = AddSessionListenedUseCase(sessions).result(AddSessionListenedUseCase.Params(
            AddSessionBody("ann@example.com", password, "sample_sessions", "2026-12-18 08:00:00"), 2)).right()

        // A first listen for a new user gives both listenedCount and dayStreak as 1.
        assertEquals(1 to 1, listened.listenedCount to listened.dayStreak)
        // The profile is read back from the server, so the stored counts, and not only the
        // response, must show the listen. The user must be present, or the !! throws.
        val user = GetUserProfileUseCase(auth).result(LoginBody("ann@example.com", password, "sample_sessions")).right().await().user!!
        assertEquals(1 to 1, user.sessions_listened_count to user.day_streak)
    }
}
