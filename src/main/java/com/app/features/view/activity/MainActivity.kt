/*
 * Hosts the app's navigation graph and everything around it: a sliding side menu, a toolbar driven
 * by ToolbarManager, first-run info overlays and notification dialogs. In onCreate, dependencies
 * are injected before the drawer is built, because the menu reads injected members. Menu entries
 * are chosen from the login state in AppPreferences and from the build flavor, and a tap is routed
 * to an in-app destination, a web page or a custom action. Notifications arrive either in the
 * launch intent or as local broadcasts while the activity is resumed, and both paths share
 * handleNotificationReceiver.
 */
package com.app.features.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.app.BuildConfig
import com.app.R
import com.app.core.extension.canPerformIntent
import com.app.core.extension.gone
import com.app.core.extension.initClick
import com.app.core.extension.initText
import com.app.core.extension.initTextWithClick
import com.app.core.extension.makeToast
import com.app.core.extension.observe
import com.app.core.extension.visible
import com.app.core.platform.BaseActivity
import com.app.core.platform.BaseFragment
import com.app.databinding.ActivityMainBinding
import com.app.databinding.MenuDrawerBinding
import com.app.features.model.AchievementItem
import com.app.features.model.DeleteBody
import com.app.features.model.DrawerItem
import com.app.features.model.FcmTokenBody
import com.app.features.useCase.AddFckTokenUseCase
import com.app.features.useCase.DeleteUserProfileUseCase
import com.app.features.util.AnalyticsManager
import com.app.features.util.AppPreferences
import com.app.features.util.ApptentiveManager
import com.app.features.util.FlavorProvider
import com.app.features.util.FooterManager
import com.app.features.util.NavigationUtils
import com.app.features.util.SessionManager
import com.app.features.util.ToolbarManager
import com.app.features.view.adapter.SideMenuAdapter
import com.app.features.view.dialog.AlertPictureDialog
import com.app.features.view.fragment.DashboardFragment
import com.app.features.viewModel.MainActivityViewModel
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.yarolegovich.slidingrootnav.SlidingRootNav
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity<ActivityMainBinding>(0), ToolbarManager.ToolbarListener {
	
	/**
	 * LazyThreadSafetyMode.NONE skips locking, so the binding must be first read on one thread; in
	 * this class that first read is setContentView in onCreate.
	 */
	override val viewBinding: ActivityMainBinding by lazy(LazyThreadSafetyMode.NONE, MainActivityViewBindingFactory(this))
	
	/**
	 * The injected members are set by the inject call in onCreate, so they must not be read before
	 * it.
	 */
	@Inject lateinit var deleteUserProfileUseCase: DeleteUserProfileUseCase
	@Inject lateinit var addFcmTokenUseCase: AddFckTokenUseCase
	@Inject lateinit var sideMenuAdapter: SideMenuAdapter
	
	/**
	 * Assigned in onCreate.
	 */
	lateinit var mainActivityViewModel: MainActivityViewModel
	
	/**
	 * Assigned in initDrawer; openMenu, closeMenu and the destination listener throw if they run
	 * before onCreate has built it.
	 */
	lateinit var drawer: SlidingRootNav
	var autoNavigateToSessionFragment = false
	var isApptentiveChecked: Boolean = false
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(viewBinding.root)
		
		SessionManager.init(this)
		
		// Must run before initDrawer, because building the menu assigns sideMenuAdapter and the
		// logout entry captures addFcmTokenUseCase.
		getAppComponent().inject(this@MainActivity)
		
		initDrawer()
		setupApptentive()
		
		// The view model's height flow positions three guidelines at the same offset, so the info
		// overlays share one anchor; a null height becomes 0.
		mainActivityViewModel = ViewModelProvider(this, getViewModelFactory())[MainActivityViewModel::class.java].apply {
			observe(calculatedInfoHeightFlow.asLiveData()) {
				with(viewBinding) {
					guidelineInfo2Middle.setGuidelineBegin(it ?: 0)
					guidelineInfo3Middle.setGuidelineBegin(it ?: 0)
					guidelineInfo4Middle.setGuidelineBegin(it ?: 0)
				}
			}
		}
		
		// On launch, a notification stored while the app was in the background is shown from
		// preferences, and an achievement extra opens its detail page.
		if (intent != null) {
			if (AppPreferences.isBackground) {
				handleNotificationReceiver(intent)
			}
			if (intent.hasExtra("notification_achievement")) {
				handleNotificationAchievement(intent)
			}
		}
	}
	
	private fun setupApptentive() {
		with(ApptentiveManager) {
			setApptentive()
			increaseOpenedTimes()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// The listener is added on resume and removed on pause using the same instance, so the
		// drawer lock only follows navigation while this activity is in the foreground.
		findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener(
			destinationChangeListener)
		// Broadcasts with the "sns-notification" action reach this activity only between onResume
		// and onPause.
		LocalBroadcastManager.getInstance(this@MainActivity)
			.registerReceiver(notificationReceiver, IntentFilter("sns-notification"))
	}
	
	override fun onPause() {
		super.onPause()
		findNavController(R.id.nav_host_fragment).removeOnDestinationChangedListener(destinationChangeListener)
		
		LocalBroadcastManager.getInstance(this@MainActivity).unregisterReceiver(notificationReceiver)
	}
	
	override fun onStart() {
		super.onStart()
		// The matching unregister happens in onDestroy.
		SessionManager.registerReceiver(this@MainActivity)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		SessionManager.unregisterReceiver(this)
	}
	
	private fun initDrawer() {
		// Inflated without attaching (false), because SlidingRootNavBuilder takes the view and
		// inject() places it around the activity content.
		val menuView = MenuDrawerBinding.inflate(layoutInflater, viewBinding.root, false).apply {
			drawer = SlidingRootNavBuilder(
				this@MainActivity)
				.withMenuView(root)
				.withDragDistance(resources.getInteger(R.integer.drag_distance))
				.withRootViewScale(0.9f)
				.withContentClickableWhenMenuOpened(false)
				.inject()
			
			// A touch-down anywhere on the drawer layout closes the menu and consumes the event;
			// every other action returns false and passes through.
			drawer.layout.setOnTouchListener { v, event ->
				when (event.action) {
					MotionEvent.ACTION_DOWN -> {
						drawer.closeMenu()
						true
					}
					else -> false
				}
			}
			
			// Runs inside apply, so this is the menu binding that was just inflated.
			initDrawerMenu(this)
		}
	}
	
	fun openMenu() {
		drawer.openMenu()
	}
	
	fun closeMenu() {
		drawer.closeMenu()
	}
	
	/**
	 * Items appear in the order they are added. handleClickOnDrawerItem checks destinationId, then
	 * destinationWeb, then customClick, so each item takes the first route that is set.
	 */
	private fun initDrawerMenu(binding: MenuDrawerBinding) {
		with(binding.drawerMenuRecycleView) {
			layoutManager = LinearLayoutManager(this@MainActivity)
			val drawerItems = mutableListOf<DrawerItem>()
			
			// -2 marks the home entry, see handleClickOnDrawerItem
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_HOME),
					-2))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_MORE_APPS),
					R.id.moreAppsFragment))
			
			if (AppPreferences.isUserLogged) {
				drawerItems.add(
					DrawerItem(
						getString(R.string.NAVIGATION_LOGOUT),
						customClick = {
							with(this@MainActivity) {
								// The token call is sent only when both the stored email and
								// password are non-null, and it runs before those preferences are
								// cleared below.
								AppPreferences.email?.let { email ->
									AppPreferences.pass?.let { password ->
										val body = FcmTokenBody(email, password, getString(R.string.app_name_server), "")
										addFcmTokenUseCase(body)
									}
								}
								
								// Every sign-in preference is reset before leaving, so
								// StartActivity sees a logged-out state.
								AppPreferences.fcmToken = ""
								AppPreferences.isUserLogged = false
								AppPreferences.isUserSubscribed = false
								AppPreferences.email = ""
								AppPreferences.pass = ""
								AppPreferences.isUserLoggedWithFacebook = false
								
								goToStartActivity()
							}
						}))
			} else {
				drawerItems.add(
					DrawerItem(
						getString(R.string.NAVIGATION_SIGN_UP),
						customClick = {
							goToStartActivity()
						}))
			}
			
			// Flavor-specific entries come right after the login or sign-up entry.
			drawerItems.addAll(FlavorProvider.provideDrawerItems(context))
			
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_PURCHASE_SUBSCRIPTION),
					R.id.paymentPage))
			
			// The redeem-gift entry needs both a logged-in user and one specific flavor.
			if (AppPreferences.isUserLogged && BuildConfig.FLAVOR == "harmony") {
				drawerItems.add(
					DrawerItem(
						getString(R.string.NAVIGATION_REDEEM_GIFT),
						R.id.redeemGiftFragment))
			}
			
			// Restore-purchase is left out for the three flavors named here.
			if (BuildConfig.FLAVOR != "harmony"
				&& BuildConfig.FLAVOR != "innerPowerHypnobirthing"
				&& BuildConfig.FLAVOR != "loveHarmony") {
				drawerItems.add(
					DrawerItem(
						getString(R.string.NAVIGATION_RESTORE_PURCHASE),
						R.id.restorePurchaseFragment))
			}
			
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_FEEDBACK_SUPPORT),
					destinationWeb = getString(R.string.WEB_TECHNICAL_SUPPORT)))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_REMINDER),
					R.id.reminderFragment))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_VIDEO_EXPLANATIONS),
					R.id.videoExplanationFragment))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_COMPLEMENTARY_PRODUCTS),
					destinationWeb = getString(R.string.WEB_COMPLIMENTARY_PRODUCT)))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_BOOK_A_LIVE_SESSION),
					destinationWeb = getString(R.string.WEB_BOOK_SESSION)))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_REVIEW_THIS_APPLICATION),
					customClick = { clickOnReviewApp() }))
			
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_SHARE_ON_FACEBOOK),
					customClick = { clickOnFacebookShare() }))
			
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_SHARE_ON_TWITTER),
					customClick = { clickOnTwitterShare() }))
			
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_TERMS_CONDITIONS),
					destinationWeb = getString(R.string.WEB_TERMS_AND_CONDITION)))
			drawerItems.add(
				DrawerItem(
					getString(R.string.NAVIGATION_PRIVACY_POLICY),
					destinationWeb = getString(R.string.WEB_PRIVACY_POLICY)))
			
			// Account deletion is offered only while a user is logged in.
			if (AppPreferences.isUserLogged) {
				drawerItems.add(
					DrawerItem(
						"Delete Account",
						customClick = {
							showDeleteAccountDialog()
						}))
			}
			
			// The list and the click callback are set on the adapter before it is attached to the
			// RecyclerView.
			sideMenuAdapter.collection = drawerItems
			sideMenuAdapter.clickOnItem = { drawerItem -> handleClickOnDrawerItem(drawerItem) }
			adapter = sideMenuAdapter
			
			with(binding.btnShare) {
				// Visible unless the stored email is exactly empty; a null email also counts as
				// not equal to "", so the button shows.
				isVisible = (AppPreferences.email != "")
				
				setOnClickListener {
					// Uses a global action, so it works from any current destination, then closes
					// the menu.
					findNavController(R.id.nav_host_fragment).navigate(R.id.action_global_bookPromotionFragment)
					drawer.closeMenu()
				}
			}
		}
	}
	
	/**
	 * finishAffinity also finishes the activities below this one in the task, so Back from
	 * StartActivity does not return here.
	 */
	internal fun goToStartActivity() {
		startActivity(Intent(this@MainActivity, StartActivity::class.java))
		finishAffinity()
	}
	
	private fun clickOnTwitterShare() {
		try {
			// The two flavor branches differ only in the wording around the app name.
			if (BuildConfig.FLAVOR == "healingHypnosis") {
				shareApp("twitter", "Using the " + resources.getString(R.string.app_name) + " app: " + resources.getString(R.string.appStoreRateUrlGoogle) + " and feeling good!")
			} else {
				shareApp("twitter", "Using the " + resources.getString(R.string.app_name) + " Hypnosis app: " + resources.getString(R.string.appStoreRateUrlGoogle) + " and feeling good!")
			}
			// shareApp handles its own exceptions, so this event is tracked even when no matching
			// app was found.
			AnalyticsManager.trackEvent("Share", "Twitter Share")
		} catch (e: Exception) {
			
		}
		
	}
	
	
	private fun clickOnFacebookShare() {
		val shareQuote = "Using the " + resources.getString(R.string.app_name) + " + Hypnosis app and feeling good!"
		val shareLink = resources.getString(R.string.appStoreRateUrlGoogle)
		// shareFacebook does nothing when the share dialog cannot show link content, yet the event
		// below is still tracked.
		shareFacebook(shareQuote, shareLink)
		AnalyticsManager.trackEvent("Share", "Facebook Share")
	}
	
	private fun showDeleteAccountDialog() {
		AlertPictureDialog(
			"Delete Account",
			"Are you sure you want to delete this account?",
			"Delete",
			"Cancel",
			R.drawable.ic_icon,
			{
				// Deletion is sent with the stored credentials, and
				// MainActivityDeleteAccountResultHandler receives the result.
				val email = AppPreferences.email!!
				val pass = AppPreferences.pass!!
				
				deleteUserProfileUseCase(
					DeleteBody(email, pass),
					MainActivityDeleteAccountResultHandler(this@MainActivity))
			},
			MainActivityDeleteAccountCancelAction
		).show(
			supportFragmentManager, "DELETE_ACCOUNT_DIALOG_TAG")
	}
	
	fun clickOnReviewApp() {
		// The positive button opens the store rating URL with ACTION_VIEW; the negative button
		// only closes the dialog.
		AlertDialog.Builder(this, R.style.AlertTheme)
			.setTitle("Review App")
			.setMessage(getString(R.string.review_app_text))
			.setPositiveButton("Review Now") { _, _ ->
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.appStoreRateUrlGoogle))))
			}
			.setNegativeButton("Cancel") { _, _ -> }
			.show()
	}
	
	private fun shareFacebook(title: String, url: String) {
		// Content is built and shown only if the dialog can display link shares on this device.
		if (ShareDialog.canShow(ShareLinkContent::class.java)) {
			val linkContent = ShareLinkContent.Builder()
				.setContentUrl(Uri.parse(url))
				.setQuote(title)
				.build()
			
			
			ShareDialog(this).show(linkContent)
		}
	}
	
	/**
	 * Lists all activities that accept ACTION_SEND with text/plain and keeps those whose
	 * lowercased package or activity name contains nameApp. The first match becomes the chooser's
	 * base intent and the rest become EXTRA_INITIAL_INTENTS. Example: three matches give a chooser
	 * over the first one plus two initial intents.
	 */
	private fun shareApp(nameApp: String, text: String) {
		try {
			val intent = Intent(Intent.ACTION_SEND)
			intent.type = "text/plain"
			
			val installedAppService = ArrayList<Intent>()
			val resNotResInfo = packageManager.queryIntentActivities(intent, 0)
			// With no text handlers at all, nothing happens and no toast is shown.
			if (!resNotResInfo.isEmpty()) {
				for (resolveInfo in resNotResInfo) {
					val intention = Intent(Intent.ACTION_SEND)
					intention.type = "text/plain"
					if (resolveInfo.activityInfo.packageName.lowercase()
							.contains(nameApp) || resolveInfo.activityInfo.name.lowercase()
							.contains(nameApp)) {
						intention.putExtra(Intent.EXTRA_TEXT, text)
						intention.setPackage(resolveInfo.activityInfo.packageName)
						installedAppService.add(intention)
					}
				}
				
				// If handlers exist but none matched, removeAt(0) throws IndexOutOfBoundsException
				// and the catch shows the install toast.
				val chooserIntent = Intent.createChooser(installedAppService.removeAt(0), "Select app to share")
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, installedAppService.toTypedArray<Parcelable>())
				startActivity(chooserIntent)
			}
		} catch (e: java.lang.Exception) {
			makeToast("Please install $nameApp")
		}
	}
	
	private fun handleClickOnDrawerItem(drawerItem: DrawerItem) {
		// The menu is closed first, whichever route the item takes.
		closeMenu()
		
		// -2 is the home entry, -1 means no in-app destination
		when (drawerItem.destinationId) {
			-2 -> {
				// inclusive=false pops everything above the dashboard and keeps the dashboard on
				// top.
				findNavController(R.id.nav_host_fragment).popBackStack(R.id.dashboardFragment, false)
			}
			else -> {
				when {
					drawerItem.destinationId != -1 -> {
						findNavController(R.id.nav_host_fragment).navigate(
							drawerItem.destinationId,
							null,
							NavigationUtils.fadeAnimation())
					}
					// Web entries open inside webFragment with the URL under "web_url_key".
					drawerItem.destinationWeb.isBlank().not() -> {
						findNavController(R.id.nav_host_fragment).navigate(
							R.id.webFragment,
							bundleOf("web_url_key" to drawerItem.destinationWeb),
							NavigationUtils.fadeAnimation())
					}
					else -> {
						// Reached only when there is no destination id and no web URL, as with
						// logout, sharing and delete-account entries.
						drawerItem.customClick.invoke()
					}
				}
			}
		}
	}
	
	private fun handleClickOnFooterItem(tab: FooterManager.Tab, bundle: Bundle?) {
		// The current destination is popped first, so switching tabs replaces it instead of
		// stacking on top of it.
		findNavController(R.id.nav_host_fragment).popBackStack()
		
		when (tab) {
			FooterManager.Tab.SESSIONS -> {
				findNavController(R.id.nav_host_fragment).navigate(
					R.id.sessionsFragment,
					bundle,
					NavigationUtils.fadeAnimation())
			}
			// The playlist tab ignores the bundle and navigates with null arguments.
			FooterManager.Tab.PLAYLIST -> {
				with(findNavController(R.id.nav_host_fragment)) {
					navigate(
						R.id.yourPlaylistsFragment,
						null,
						NavigationUtils.fadeAnimation())
				}
			}
			FooterManager.Tab.WORKBOOK -> {
				findNavController(R.id.nav_host_fragment).navigate(
					R.id.workbookFragment,
					bundle,
					NavigationUtils.fadeAnimation())
			}
			FooterManager.Tab.BOOK -> {
				findNavController(R.id.nav_host_fragment).navigate(
					R.id.bookFragment,
					bundle,
					NavigationUtils.fadeAnimation())
			}
			FooterManager.Tab.PROFILE -> {
				findNavController(R.id.nav_host_fragment).navigate(
					R.id.profileFragment,
					bundle,
					NavigationUtils.fadeAnimation())
			}
		}
	}
	
	/**
	 * A null config hides the whole toolbar and returns early. Otherwise each control is handed to
	 * the init helpers with the config's value for it.
	 */
	override fun onToolbarConfigLoaded(toolbarConfig: ToolbarManager.ToolbarConfig?) {
		with(viewBinding.mainToolbar) {
			if (toolbarConfig == null) {
				root.isVisible = false
				return
			}
			root.isVisible = true
			initClick(toolbarMainBack, toolbarConfig.backButtonClick)
			initClick(toolbarMainMenu, toolbarConfig.menuButtonClick)
			
			initText(toolbarMainTitle, toolbarConfig.titleText)
			initTextWithClick(toolbarMainRightText, toolbarConfig.rightText)
			initClick(toolbarMainShare, toolbarConfig.shareButtonClick)
			initClick(toolbarMainCheck, toolbarConfig.checkButtonClick)
			initClick(toolbarMainSearch, toolbarConfig.searchButtonClick)
			initClick(toolbarMainInfo, toolbarConfig.infoButtonClick)
		}
	}
	
	/**
	 * afterOverlays runs when the last overlay is tapped. In the first flavor branch two overlays
	 * are chained: tapping the first hides it and shows the second. The other branches show one
	 * overlay. The click listeners stay set after the overlays are hidden.
	 */
	fun showInfoOverlays(afterOverlays: () -> Unit) {
		if (BuildConfig.FLAVOR == "harmony") {
			with(viewBinding.mainInfoLayout) {
				visible()
				setOnClickListener {
					gone()
					
					with(viewBinding.mainInfoLayout2) {
						visible()
						setOnClickListener {
							gone()
							
							afterOverlays.invoke()
						}
					}
				}
			}
		} else if(BuildConfig.FLAVOR == "innerPowerHypnobirthing"){
			with(viewBinding.mainInfoLayout4) {
				visible()
				setOnClickListener {
					gone()
					
					afterOverlays.invoke()
				}
			}
		} else {
			with(viewBinding.mainInfoLayout3) {
				visible()
				setOnClickListener {
					gone()
					
					afterOverlays.invoke()
				}
			}
		}
	}
	
	/**
	 * The drawer can be dragged open only while DashboardFragment is the current destination;
	 * every other destination locks it.
	 */
	private val destinationChangeListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
		if ((destination as FragmentNavigator.Destination).className == DashboardFragment::class.java.name) {
			drawer.setMenuLocked(false)
		} else {
			drawer.setMenuLocked(true)
		}
	}
	
	override fun onBackPressed() {
		// The current fragment's onBackPressed returns true when it has handled Back; only on
		// false does the activity fall back to the default behavior.
		if ((getCurrentFragment() as BaseFragment<*>).onBackPressed().not()) {
			super.onBackPressed()
		}
	}
	
	fun showExitDialog() {
		AlertDialog.Builder(this, R.style.AlertTheme)
			.setTitle("Exit")
			.setMessage("Are you sure you want to exit?")
			.setPositiveButton("Yes") { _, _ -> finishAffinity() }
			.setNegativeButton("No") { _, _ -> }
			.show()
	}
	
	private fun getCurrentFragment(): Fragment {
		val hostFragment = supportFragmentManager
			.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
		// Takes the first child fragment of the nav host as the current page.
		return hostFragment.childFragmentManager.fragments[0]
	}
	
	private val notificationReceiver = object : BroadcastReceiver() {
		// Broadcasts with a null intent are ignored.
		override fun onReceive(context: Context?, intent: Intent?) {
			intent?.let {
				handleNotificationReceiver(it)
			}
		}
	}
	
	/**
	 * In the foreground, the dialog content comes from intent extras, and a missing string extra
	 * becomes "". After a background period it comes from AppPreferences instead, and both flags
	 * are then reset so the same notification is not shown again.
	 */
	private fun handleNotificationReceiver(intent: Intent) {
		if (!AppPreferences.isBackground) {
			val isPayment = intent.getBooleanExtra("isPayment", false)
			val notificationMessage = intent.getStringExtra("notification_message") ?: ""
			val dialogTitle = intent.getStringExtra("customTitle") ?: ""
			val dialogText = intent.getStringExtra("customDescription") ?: ""
			if (isPayment) {
				openNotificationPaymentDialog(dialogTitle, dialogText)
			} else {
				openNotificationDialog(notificationMessage)
			}
		} else {
			if (AppPreferences.isPayment) {
				openNotificationPaymentDialog(AppPreferences.dialogTitle, AppPreferences.dialogText)
			} else {
				openNotificationDialog(AppPreferences.dialogText)
			}
			AppPreferences.isBackground = false
			AppPreferences.isPayment = false
		}
	}
	
	private fun handleNotificationAchievement(intent: Intent) {
		// Navigation happens only when the extra holds an AchievementItem.
		val item = intent.getParcelableExtra<AchievementItem>("notification_achievement")
		if (item != null) {
			findNavController(R.id.nav_host_fragment).navigate(
				R.id.achievementInfoFragment,
				bundleOf("achievementItem" to item),
				NavigationUtils.fadeAnimation())
		}
		
		// The extra is removed so a later read of this intent no longer finds it.
		if (intent.hasExtra("notification_achievement")) {
			intent.removeExtra("notification_achievement")
		}
	}
	
	private fun openNotificationPaymentDialog(title: String, description: String) {
		val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)
		val dialog = MaterialDialog.Builder(
			this)
			.title(title)
			.content(description)
			.titleColor(colorPrimary)
			.backgroundColor(ContextCompat.getColor(this, android.R.color.white))
			.negativeColor(ContextCompat.getColor(this, R.color.colorGrey))
			.positiveColor(colorPrimary)
			.positiveText("Open Payment Page")
			.negativeText("Cancel")
			.onPositive { dialog, which ->
				findNavController(R.id.nav_host_fragment).navigate(
					R.id.paymentPage,
					null,
					NavigationUtils.fadeAnimation())
			}
			.build()
		// FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus.
		dialog.window?.setFlags(
			WindowManager.LayoutParams
				.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
		dialog.show()
	}
	
	private fun openNotificationDialog(message: String) {
		val colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary)
		val dialog = MaterialDialog.Builder(
			this)
			.title(getString(R.string.app_name))
			.content(message)
			.titleColor(colorPrimary)
			.backgroundColor(ContextCompat.getColor(this, android.R.color.white))
			.negativeColor(ContextCompat.getColor(this, R.color.colorGrey))
			.positiveColor(colorPrimary).also { builder ->
				if (message.contains("http")) {
					builder.positiveText("Visit Page")
					builder.negativeText("Cancel")
					builder.onPositive { dialog, which ->
						findNavController(R.id.nav_host_fragment).navigate(
							R.id.webFragment,
							bundleOf("web_url_key" to getLinkFromMessage(message)),
							NavigationUtils.fadeAnimation())
					}
				} else {
					builder.positiveText("OK")
				}
			}
			.build()
		dialog.window?.setFlags(
			WindowManager.LayoutParams
				.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
		dialog.show()
	}
	
	private fun getLinkFromMessage(message: String): String {
		return message.split(" ")
			.firstOrNull { word ->
				word.contains("http")
			} ?: ""
	}
	
	fun openPlayStore() {
		// The market scheme is used when some app can handle it; otherwise the https store page
		// opens.
		startActivity(Intent(Intent.ACTION_VIEW, if (canPerformIntent(this@MainActivity, Intent(Intent.ACTION_VIEW, Uri.parse("market://")))) {
			"market://developer?id=Sample+Studio".toUri()
		} else {
			"https://play.google.com/store/apps/developer?id=Sample+Studio".toUri()
		}))
	}
}
