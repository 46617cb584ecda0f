package com.app.features.view.activity

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.app.HarmonyApplication
import com.app.R
import com.app.core.di.ApplicationModule
import com.app.core.platform.NetworkHandler
import com.app.currentFragment
import com.app.features.model.AchievementItem
import com.app.features.model.RegisterBody
import com.app.features.model.SessionItem
import com.app.features.repository.AuthRepository
import com.app.features.service.PushListenerService
import com.app.features.service.network.UserService
import com.app.features.useCase.RegisterUseCase
import com.app.features.util.AppPreferences
import com.app.features.view.fragment.AchievementInfoFragment
import com.app.features.view.fragment.DashboardFragment
import com.app.features.view.fragment.WebFragment
import com.app.features.viewModel.PlaylistViewModel
import com.app.resetDatabase
import com.app.result
import com.app.startServer
import com.app.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * Push messages (PushListenerService -> local broadcast -> MainActivity's dialog) and the achievement notification.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityNotificationTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as HarmonyApplication

    @Before
    fun setUp() {
        resetDatabase()
        server = startServer()
    }

    @After
    fun tearDown() = server.stop()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { activity ->
        waitUntil { activity.currentFragment() is DashboardFragment }
    }

    /** The message as Firebase hands it to the app's messaging service. */
    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.buildService(PushListenerService::class.java).create().get().onMessageReceived(message)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapPositive(): MaterialDialog = (ShadowDialog.getLatestDialog() as MaterialDialog).also {
        it.getActionButton(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMessageWithALinkIsShownAndOpensThePage() {
        val activity = start()
        push("alert" to "Our new guide is out: https://www.example.com/guide enjoy")

        val dialog = tapPositive()

        assertEquals("Our new guide is out: https://www.example.com/guide enjoy", dialog.contentView!!.text.toString())
        waitUntil { activity.currentFragment() is WebFragment }
        assertEquals("https://www.example.com/guide", activity.currentFragment()!!.requireArguments().getString(WebFragment.WEB_URL_KEY))
    }

    @Test
    fun aPaymentMessageOffersThePaymentPage() {
        val activity = start()
        val shown = mutableListOf<Int>()
        activity.findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
        push("alert" to "", "OpenBuyPage" to "1", "Title" to "Half price", "Description" to "Only today")

        val dialog = tapPositive()

        assertEquals("Half price" to "Only today", dialog.titleView.text.toString() to dialog.contentView!!.text.toString())
        waitUntil { R.id.paymentPage in shown }
    }

    @Test
    fun aNewAchievementIsNotifiedAndItsNotificationOpensIt() {
        val auth = AuthRepository.Network(NetworkHandler(app), UserService(ApplicationModule(app).provideRetrofit()))
        RegisterUseCase(auth).result(RegisterBody("ann@example.com", "hash-1"))
        AppPreferences.isUserLogged = true
        AppPreferences.email = "ann@example.com"
        AppPreferences.pass = "hash-1"
        val activity = start()
        val playlistViewModel = ViewModelProvider(activity, activity.getViewModelFactory())[PlaylistViewModel::class.java]

        playlistViewModel.sendListenSessionToServer(SessionItem(id = 2), "sample_sessions")

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntents.last()
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitUntil { opened.currentFragment() is AchievementInfoFragment }
        assertEquals("First Session", opened.currentFragment()!!.requireArguments().getParcelable<AchievementItem>("achievementItem")!!.name)
    }
}
