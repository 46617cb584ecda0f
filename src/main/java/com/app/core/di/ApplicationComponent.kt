/*
 * Declares the singleton-scoped graph built from ApplicationModule. It also declares the entry
 * points that fill the @Inject fields of objects the platform creates itself: the application, a
 * service, a broadcast receiver, the main activity and the fragments. Each such object passes
 * itself to the inject overload for its own class. The overload is chosen by static type, so an
 * object passed as a supertype gets only that supertype's fields.
 */
package com.app.core.di

import com.app.HarmonyApplication
import com.app.features.receiver.ShareActionReceiver
import com.app.features.service.PushListenerService
import com.app.features.view.activity.MainActivity
import com.app.features.view.fragment.AchievementFragment
import com.app.features.view.fragment.AchievementGroupFragment
import com.app.features.view.fragment.AchievementInfoFragment
import com.app.features.view.fragment.ActivityFragment
import com.app.features.view.fragment.AddSessionToPlaylistFragment
import com.app.features.view.fragment.BookFragment
import com.app.features.view.fragment.BookPromotionFragment
import com.app.features.view.fragment.DashboardFragment
import com.app.features.view.fragment.ForgotPasswordFragment
import com.app.features.view.fragment.InfoBottomDialogFragment
import com.app.features.view.fragment.LoginFragment
import com.app.features.view.fragment.PaymentPageFragment
import com.app.features.view.fragment.PlayerFragment
import com.app.features.view.fragment.PlaylistAddFragment
import com.app.features.view.fragment.PlaylistFragment
import com.app.features.view.fragment.ProfileFragment
import com.app.features.view.fragment.RedeemGiftFragment
import com.app.features.view.fragment.RestorePurchaseFragment
import com.app.features.view.fragment.SearchFragment
import com.app.features.view.fragment.SessionsFragment
import com.app.features.view.fragment.SignUpFragment
import com.app.features.view.fragment.SignUpWithMailFragment
import com.app.features.view.fragment.SplashFragment
import com.app.features.view.fragment.SupportFragment
import com.app.features.view.fragment.VideoExplanationFragment
import com.app.features.view.fragment.WorkbookExerciseFragment
import com.app.features.view.fragment.WorkbookFinishFragment
import com.app.features.view.fragment.WorkbookFragment
import com.app.features.view.fragment.YourPlaylistsFragment
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class])
interface ApplicationComponent {
    /**
     * Called from HarmonyApplication.onCreate immediately after the component is built.
     */
    fun inject(app: HarmonyApplication)
    /**
     * The service, receiver, activity and fragments are instantiated by Android, not by Dagger, so
     * they cannot take constructor injection and get their fields through these methods instead.
     */
    fun inject(pushListenerService: PushListenerService)
    fun inject(mainActivity: MainActivity)
    fun inject(sessionsFragment: SessionsFragment)
    fun inject(playlistFragment: PlaylistFragment)
    fun inject(workbookFragment: WorkbookFragment)
    fun inject(activityFragment: ActivityFragment)
    fun inject(playlistAddFragment: PlaylistAddFragment)
    fun inject(signUpWithMailFragment: SignUpWithMailFragment)
    fun inject(loginFragment: LoginFragment)
    fun inject(workbookExerciseFragment: WorkbookExerciseFragment)
    fun inject(videoExplanationFragment: VideoExplanationFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(paymentPageFragment: PaymentPageFragment)
    fun inject(signUpFragment: SignUpFragment)
    fun inject(supportFragment: SupportFragment)
    fun inject(splashFragment: SplashFragment)
    fun inject(playerFragment: PlayerFragment)
    fun inject(bookFragment: BookFragment)
    fun inject(workbookFinishFragment: WorkbookFinishFragment)
    fun inject(restorePurchaseFragment: RestorePurchaseFragment)
    fun inject(forgotPasswordFragment: ForgotPasswordFragment)
    fun inject(profileFragment: ProfileFragment)
    fun inject(achievementGroupFragment: AchievementGroupFragment)
    fun inject(achievementFragment: AchievementFragment)
    fun inject(achievementInfoFragment: AchievementInfoFragment)
    fun inject(dashboardFragment: DashboardFragment)
    fun inject(yourPlaylistsFragment: YourPlaylistsFragment)
    fun inject(addSessionToPlaylistFragment: AddSessionToPlaylistFragment)
    fun inject(infoBottomDialogFragment: InfoBottomDialogFragment)
    fun inject(bookPromoFragment: BookPromotionFragment)
    /**
     * Calling inject again on an object refills its fields from the graph; for singleton bindings
     * those are the same instances as before.
     */
    fun inject(shareActionReceiver: ShareActionReceiver)
    fun inject(redeemGiftFragment: RedeemGiftFragment)
}
