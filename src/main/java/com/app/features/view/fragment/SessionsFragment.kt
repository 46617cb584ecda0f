/*
 * Shows the session catalogue screen. In the main flavor this is a carousel of categories above a
 * list of their sessions; in other flavors it is one flat list. Session data lives in an
 * activity-scoped SessionsViewModel. onCreate subscribes to its LiveData, onInit wires the views
 * and starts the first load, and the observers render results, errors, streak dialogs and
 * first-run setup. Play, download and remove clicks arrive from SessionAdapter callbacks, and
 * download results return through the SessionManager.DownloadListener methods. A tap on a session
 * that arrives while the app is in the background is stored in the view model and played on the
 * next onResume.
 */
package com.app.features.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.app.BuildConfig
import com.app.HarmonyApplication
import com.app.R
import com.app.core.exception.Failure
import com.app.core.extension.formatToInformationTimeString
import com.app.core.extension.makeLongToast
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.toPx
import com.app.core.extension.viewBinding
import com.app.core.platform.BaseFragment
import com.app.databinding.FragmentSessionsBinding
import com.app.features.model.CategoryItem
import com.app.features.model.DownloadedSessionItem
import com.app.features.model.SessionItem
import com.app.features.useCase.UserAchievementActivity
import com.app.features.util.AppPreferences
import com.app.features.util.ApptentiveManager
import com.app.features.util.AsyncRecieverEventUtil
import com.app.features.util.Constants
import com.app.features.util.FooterManager
import com.app.features.util.ImageLoader
import com.app.features.util.SessionManager
import com.app.features.util.ToolbarManager
import com.app.features.view.activity.MainActivity
import com.app.features.view.adapter.CategoryAdapter
import com.app.features.view.adapter.SessionAdapter
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.view.dialog.shareApp
import com.app.features.viewModel.MainActivityViewModel
import com.app.features.viewModel.MigrationViewModel
import com.app.features.viewModel.SessionsViewModel
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale

import javax.inject.Inject

import jp.wasabeef.blurry.Blurry

/**
 * Also acts as a download listener, so SessionManager can report finished or failed downloads back
 * to the visible list.
 */
class SessionsFragment : BaseFragment<FragmentSessionsBinding>(R.layout.fragment_sessions),
    SessionManager.DownloadListener {

    override fun layoutId() = R.layout.fragment_sessions

    override fun trackOpenScreenId() = "Session Page"

    override val viewBinding: FragmentSessionsBinding by viewBinding(FragmentSessionsBinding::bind)

    override fun initToolbar(): ToolbarManager.ToolbarConfig {
        return ToolbarManager.ToolbarConfig.Builder()
            .addMenuButton {
                (activity as MainActivity).openMenu()
            }
            .addTitleText(getString(R.string.sessions))
            .addSearchButton {
                // Search needs loaded sessions, so an empty or not yet loaded list gives a toast
                // instead of navigation.
                if (sessionsViewModel.sessionsList.value.isNullOrEmpty()) {
                    requireContext().makeToast(
                        getString(R.string.sessions_list_is_empty)
                    )
                } else {
                    findNavController().navigate(DashboardFragmentDirections.actionSearchFragment())
                }
            }
            .build()
    }

    /**
     * Shared with the activity; it receives the computed height of the info area and tells this
     * screen when that calculation has finished.
     */
    lateinit var mainActivityViewModel: MainActivityViewModel

    @Inject
    lateinit var categoryAdapter: CategoryAdapter

    @Inject
    lateinit var sessionAdapter: SessionAdapter

    /**
     * Activity-scoped, so the loaded list outlives a recreated view, and onInit reloads only when
     * it is still empty.
     */
    private lateinit var sessionsViewModel: SessionsViewModel
    /**
     * Fragment-scoped, unlike the other view models, so its migration work is tied to this
     * fragment's lifetime.
     */
    private lateinit var migrationViewModel: MigrationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        appComponent.inject(this)

        // Observers are registered in onCreate rather than per view, so each LiveData keeps a
        // single subscription for the fragment's life.
        sessionsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SessionsViewModel::class.java]
        observe(sessionsViewModel.sessionsList) { sessions ->
            if (sessions != null) {
                renderListOfSessions(sessions)

                // Each new list is passed on to the playlist, activity and downloads migrations
                // before the first-run check below.
                migrationViewModel.playlistMigration(sessions)
                migrationViewModel.activityMigration(sessions)
                migrationViewModel.downloadsMigration(sessions)
            }
            // Null and empty lists both count as a failed load and show the retry layout.
            if (sessions.isNullOrEmpty()) {
                showError()
            } else if (AppPreferences.isFirstTimeInMain) {
                val meditation20ItemId = 1
                sessionsViewModel.sessionsList.value?.find { it.id == meditation20ItemId }?.let {
                    AppPreferences.addDownloadedFile(it.id ?: -1)
                    sessionsViewModel.insertSessionInDownloads(
                        DownloadedSessionItem(
                            it
                        )
                    )
                }
                (activity as MainActivity).showInfoOverlays {
                    findNavController().navigate(DashboardFragmentDirections.actionTourFragment())
                }
            }
        }
        observe(sessionsViewModel.failure) { failure ->
            if (failure is Failure.NetworkConnection) {
                showError()
            }
        }
        // The share-to-save-streak offer is held back during the first visit so it does not
        // collide with the overlays and tour.
        observe(sessionsViewModel.dayStreakCanBeSavedWithShare) {
            if (it == true && !AppPreferences.isFirstTimeInMain)
                showSaveDayStreakWithShareDialog()
        }
        observe(sessionsViewModel.userActivity) {
            if (it != null)
                renderUserActivity(it)
        }
        observe(sessionsViewModel.streakFreezeUsed) {
            if (it == true) {
                AlertPictureDialog(
                    getString(R.string.freeze_title_used),
                    getString(R.string.freeze_subtitle_used)
                ).show(childFragmentManager, null)
                // LiveData replays its last value to a new observer, so the flag is reset here to
                // stop the dialog from reappearing when the fragment is observed again.
                sessionsViewModel.streakFreezeUsed.value = false
            }
        }
        observe(sessionsViewModel.streakFreezeIncreased) {
            // The dialog shows when freezes were added, or when the share-for-streak call reported
            // failure even at zero. For example, 1 gives "x1 Streak Freeze." and 3 gives "x3
            // Streak Freezes.".
            if (it != null && (it > 0 || AsyncRecieverEventUtil.shareForStreakCallSuccess.value == false)) {
                val result =
                    if (it > 1) "You now have x${it} Streak Freezes." else "You now have x${it} Streak Freeze."
                AlertPictureDialog(
                    getString(R.string.freeze_title_increased),
                    getString(R.string.freeze_subtitle_increased) + "\n\n" + result
                ).show(childFragmentManager, null)
            }
        }

        migrationViewModel = ViewModelProvider(this, viewModelFactory)[MigrationViewModel::class.java]

        mainActivityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainActivityViewModel::class.java]

        // The flow is turned into LiveData so it follows this fragment's lifecycle. Once the
        // height work is done the adapter callback is dropped, which stops further height reports.
        observe(
            mainActivityViewModel.calculatedInfoFinishedFlow.asLiveData()
        ) { isFinished ->
            if (isFinished == true) sessionAdapter.onSessionsHeightCalculated = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Rows are redrawn in full because download and lock states can change while the screen is
        // hidden.
        sessionAdapter.notifyDataSetChanged()

        if (AppPreferences.isUserLogged) {
            if (!AppPreferences.email.isNullOrEmpty()) {
                sessionsViewModel.getUserProfile(getString(R.string.app_name_server))
            }
        }

        if (BuildConfig.FLAVOR != "harmony") changeBackgroundToFlavor()

        // A play request saved by playSession while the app was backgrounded is used once. It is
        // cleared before playSession runs, so a later resume cannot replay it, although
        // playSession may save it again if the app is still in the background.
        if (sessionsViewModel.sessionForLaterPlay != null) {
            val session = sessionsViewModel.sessionForLaterPlay!!
            sessionsViewModel.sessionForLaterPlay = null
            playSession(session)
        }
    }

    private fun showError() {
        viewBinding.loadingLayout.loading.isVisible = false
        viewBinding.homeErrorLayout.isVisible = true
    }

    /**
     * Shows the offer only when no date is stored or the current time is past the stored
     * "yyyy-MM-dd HH:mm" value, which is parsed in the device's default locale.
     */
    private fun showSaveDayStreakWithShareDialog() {
        val current = Calendar.getInstance().time
        var dialogDate = Calendar.getInstance()
        if (AppPreferences.dialogShowDate != "") {
            dialogDate = Calendar.getInstance()
            dialogDate.time =
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(
                    AppPreferences.dialogShowDate
                )!!
        }
        if (AppPreferences.dialogShowDate == "" || current.after(dialogDate.time)) {
            val dialog = AlertPictureDialog(
                getString(R.string.STREAK_SHARE_TITLE),
                getString(R.string.STREAK_SHARE_SUBTITLE),
                getString(R.string.share),
                getString(R.string.cancel),
                R.drawable.share_image,
                {
                    requireContext().shareApp("ACTION_SHARE_FOR_SAVE")
                },
                SaveDayStreakDateAction
            )
            dialog.show(parentFragmentManager, "ALERT_SHARE_DIALOG_TAG")
        }
    }

    /**
     * In the main flavor, HashSet.add returns false for categories already seen, so only the first
     * session of each category is kept and supplies that category's name, order and image. For
     * example, categories A, B, A give A and B, sorted by categoryOrder, and the first one is
     * shown. Other flavors list every session, sorted by order.
     */
    private fun renderListOfSessions(sessions: List<SessionItem>) {
        if (BuildConfig.FLAVOR == "harmony") {
            val uniqueKeys: MutableSet<String?> = HashSet()
            val firstOfEachCategory = sessions.filter { uniqueKeys.add(it.category) }
            categoryAdapter.collection = firstOfEachCategory.map {
                CategoryItem(
                    it.category!!,
                    it.categoryOrder!!,
                    it.categoryImageUrl!!
                )
            }.sortedBy { it.order }
            categoryAdapter.collection.firstOrNull()?.let { initItemsFromCategory(category = it) }
        } else {
            sessionAdapter.updateCollection(sessions.sortedBy { it.sessionOrder })
            changeBackgroundToFlavor()
        }
        viewBinding.loadingLayout.loading.isVisible = false
        // The flag on MainActivity makes the support and reminder pop-up check run once per
        // activity, not once per list refresh.
        if (!(requireActivity() as MainActivity).isApptentiveChecked) {
            checkApptentivePopUp()
            (requireActivity() as MainActivity).isApptentiveChecked = true
        }
    }

    private fun renderUserActivity(ac: UserAchievementActivity) {
        // Plural only above one: 1 gives "1 Session" and 0 gives "0 Session".
        viewBinding.sessionsNumber.text =
            if (ac.sessions > 1) "${ac.sessions} Sessions" else "${ac.sessions} Session"
        viewBinding.dayStreakNumber.text = "${ac.dayStreak} Day streak"
        viewBinding.secondsNumber.text = ac.seconds.formatToInformationTimeString()
    }

    /**
     * A fixed drawable is used here; in the main flavor the background comes from the blurred
     * category image instead.
     */
    private fun changeBackgroundToFlavor() {
        viewBinding.homeBackgroundImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.sessions_background
            )
        )
    }

    /**
     * The subscription check runs before anything else, and sessions load only if the shared view
     * model has none yet. The download listener is registered after the views are set up, because
     * its callbacks update the session adapter.
     */
    override fun onInit(view: View) {
        super.onInit(view)

        checkSubscriptionAfterUpdate()

        if (sessionsViewModel.sessionsList.value.isNullOrEmpty()) {
            loadSessions()
        }
        initCategoriesRecycleView()
        initSessionsRecycleView()
        initRetryBtn()
        initView()
        initTopInformationClick()
        SessionManager.registerListener(this)
    }

    private fun initTopInformationClick() {
        viewBinding.topInformationContainer.setOnClickListener {
            // Switches to the profile tab and passes a flag asking it to open on achievements.
            FooterManager.select(
                FooterManager.Tab.PROFILE,
                bundleOf("PROFILE_PAGE_GOTO_ACH" to true)
            )
        }
    }

    private fun initView() {
        // The stats header only has data for signed-in users, so it is hidden when no email is
        // stored. The same email test adds 40dp in the height calculation further down.
        if (AppPreferences.email.isNullOrEmpty())
            viewBinding.topInformationContainer.visibility = View.GONE
        else
            viewBinding.topInformationContainer.visibility = View.VISIBLE
    }

    private fun checkSubscriptionAfterUpdate() {
        // Flavors listed in Constants.previouslyPaidApps count as subscribed when the migration
        // first-time key is present in preferences.
        if (Constants.previouslyPaidApps.contains(BuildConfig.FLAVOR) && AppPreferences.getContainsMigrationFirstTime()) {
            AppPreferences.isUserSubscribed = true
        }
    }

    private fun checkApptentivePopUp() {
        // The first callback of each pair handles acceptance and the second handles the
        // alternative. For support, that means a review prompt with a toast, or else the support
        // screen.
        ApptentiveManager.checkToShowSupportPopup(
            requireContext(),
            {
                requireContext().makeLongToast(
                    getString(R.string.REVIEW_TOAST_TEXT)
                )
                (requireActivity() as MainActivity).clickOnReviewApp()
            },
            {
                findNavController().navigate(DashboardFragmentDirections.actionSupportFragment())
            }
        )
        // Both outcomes mark the reminder dialog as dismissed; only the positive one opens the
        // reminder screen.
        ApptentiveManager.checkToShowReminderPopup(
            requireContext(),
            {
                Constants.reminderDialogDissmissed = true
                findNavController().navigate(DashboardFragmentDirections.actionReminderFragment())
            },
            {
                Constants.reminderDialogDissmissed = true
            }
        )
    }

    private fun initRetryBtn() {
        viewBinding.homeRetryBtn.setOnClickListener { loadSessions() }
    }

    private fun initBlurBackground(resource: Bitmap) {
        // The bitmap is downsampled by 8 and blurred with radius 10. The overlay colour is then
        // tinted over it, and the result fades into the background image.
        Blurry.with(requireContext())
            .radius(10)
            .animate()
            .sampling(8)
            .color(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorOverlay
                )
            )
            .from(resource)
            .into(viewBinding.homeBackgroundImage)
    }

    private fun getBitmapForBackground(imageUrl: String) {
        // Loading is asynchronous, so the blur is applied from the callback whenever the bitmap
        // arrives.
        ImageLoader.loadBitmapFromUrl(requireContext(), imageUrl) { bitmap ->
            initBlurBackground(bitmap)
        }
    }

    private fun initSessionsRecycleView() {
        viewBinding.homeSessionsRecycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // RecyclerView.Adapter.setHasStableIds throws while the adapter has registered
            // observers, for example when this injected adapter is already attached to a list.
            if (!sessionAdapter.hasObservers()) {
                sessionAdapter.setHasStableIds(true)
            }
            sessionAdapter.clickOnPlay = { session ->
                playSession(session)
            }
            sessionAdapter.clickOnDownload = { session ->
                SessionManager.downloadSession(session)
            }
            sessionAdapter.clickOnLocked = {
                findNavController().navigate(DashboardFragmentDirections.actionPaymentFragment())
            }
            // After confirmation the session is removed from the downloads store and from
            // preferences. Its file, named after the session id in filesDir, is then deleted. The
            // row is refreshed only if the deletion succeeded; otherwise a toast reports it.
            sessionAdapter.clickOnRemove = { session ->
                AlertDialog.Builder(requireContext(), R.style.AlertTheme)
                    .setTitle("Are you sure?")
                    .setMessage("Audio will be deleted!")
                    .setPositiveButton("Yes") { _, _ ->
                        sessionsViewModel.deleteSessionItemFromDownloads(session)
                        AppPreferences.removeDownloadedFile(session.id ?: -1)
                        val file = File(activity?.filesDir, session.id.toString())
                        val deleted = file.delete() //deletes the file
                        if (deleted) {
                            sessionAdapter.updateSession(session)
                        } else {
                            Toast.makeText(activity, "Media is not deleted", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                    .setNegativeButton("Cancel") { _, _ -> }
                    .show()
            }
            sessionAdapter.clickOnInfo = {
                val infoBottomDialogFragment = InfoBottomDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("sessionItem", it)
                infoBottomDialogFragment.arguments = bundle
                infoBottomDialogFragment.show(childFragmentManager, "SessionsFragment")
            }
            sessionAdapter.scrollToTop = {
                viewBinding.homeSessionsRecycleView.scrollToPosition(0)
            }
            // Change animations are off so that updateSession refreshes a row in place without a
            // cross-fade flicker.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            // The height sent on is the vertical distance from the category carousel down to the
            // guideline, plus the list height, plus 40dp when the stats header is shown. For
            // example, guideline at 600, carousel at 200 and height 500 with no email give 900.
            sessionAdapter.onSessionsHeightCalculated = { height: Int ->
                val mPosition = IntArray(2)
                viewBinding.homeCategoriesScroll.getLocationOnScreen(mPosition)

                val sessionsMiddleGuidlineLocation = IntArray(2)
                viewBinding.sessionsMiddleGuidline.getLocationInWindow(sessionsMiddleGuidlineLocation)

                val topSuggestion: Int =
                    if (!AppPreferences.email.isNullOrEmpty()) 40.toPx else 0

                mainActivityViewModel.emitCalculatedInfoHeight(sessionsMiddleGuidlineLocation[1] - mPosition[1] + height + topSuggestion)
            }
            adapter = sessionAdapter
        }
    }

    /**
     * Only starts the request; the result arrives through the sessionsList or failure observers
     * registered in onCreate.
     */
    private fun loadSessions() {
        viewBinding.loadingLayout.loading.isVisible = true
        viewBinding.homeErrorLayout.isVisible = false
        sessionsViewModel.getAllSessions()
    }

    private fun initCategoriesRecycleView() {
        if (BuildConfig.FLAVOR == "harmony") {
            // The centred category is drawn at full size and the others at 0.8 scale. Tapping a
            // category scrolls it to the centre, and every change of centred item loads that
            // category's sessions.
            viewBinding.homeCategoriesScroll.apply {
                setItemTransitionTimeMillis(300)
                setItemTransformer(
                    ScaleTransformer.Builder()
                        .setMaxScale(1f)
                        .setMinScale(0.8f)
                        .build()
                )
                categoryAdapter.clickOnItem = {
                    viewBinding.homeCategoriesScroll.smoothScrollToPosition(
                        categoryAdapter.collection.indexOf(
                            it
                        )
                    )
                }
                adapter = categoryAdapter
                addOnItemChangedListener { _, adapterPosition ->
                    initItemsFromCategory(categoryAdapter.collection[adapterPosition])
                }
            }
        } else {
            // Without categories the guideline moves to the top, so the list fills the screen. The
            // layout params are assigned again so that the new guidePercent triggers a relayout.
            viewBinding.homeCategoriesScroll.isVisible = false
            (viewBinding.sessionsMiddleGuidline.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
                0f
            viewBinding.sessionsMiddleGuidline.layoutParams =
                (viewBinding.sessionsMiddleGuidline.layoutParams as ConstraintLayout.LayoutParams)
        }
    }

    /**
     * Filters the shared list by category name, falling back to an empty list before any data
     * exists. It then resets the scroll position and swaps in the category's background.
     */
    private fun initItemsFromCategory(category: CategoryItem) {
        sessionAdapter.updateCollection(sessionsViewModel.sessionsList.value?.filter { it.category == category.name }
            ?.sortedBy { it.sessionOrder }
            ?: emptyList())
        viewBinding.homeSessionsRecycleView.smoothScrollToPosition(0)
        getBitmapForBackground(category.imageUrl)
    }

    private fun playSession(session: SessionItem) {
        // While the app is in the background the session is stored rather than navigated to, and
        // onResume plays it later.
        if (HarmonyApplication.isAppInBackground()) {
            sessionsViewModel.sessionForLaterPlay = session
        } else {
            findNavController().navigate(
                DashboardFragmentDirections.actionPlayerFragment(
                    arrayOf(session)
                )
            )
        }
    }

    /**
     * Back always opens the exit dialog and reports that the press was handled.
     */
    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).showExitDialog()
        return true
    }

    /**
     * Only sessions in the adapter's current collection are matched. In the main flavor that is
     * the visible category, so other completions update nothing here.
     */
    override fun onDownloadComplete(sessionId: Int) {
        sessionAdapter.collection.firstOrNull { it.id == sessionId }?.let {
            sessionsViewModel.insertSessionInDownloads(DownloadedSessionItem(it))
            sessionAdapter.updateSession(it)
        }
    }

    /**
     * The row is refreshed so it no longer shows the download as running.
     */
    override fun onDownloadFailed(sessionId: Int) {
        sessionAdapter.collection.find { it.id == sessionId }?.let {
            Toast.makeText(context, "Failed to download ${it.audioFileName}", Toast.LENGTH_SHORT)
                .show()
            sessionAdapter.updateSession(it)
        }
    }

    override fun onDestroy() {
        // The adapter's timer is cleared before the fragment is torn down.
        sessionAdapter.clearTimer()
        SessionManager.unregisterListener(this)
        super.onDestroy()
    }
}
