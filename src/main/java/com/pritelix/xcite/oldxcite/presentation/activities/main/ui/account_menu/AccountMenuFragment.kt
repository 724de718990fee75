/*
 * Shows the account menu screen. It inflates a data-bound layout, then in a coroutine reads the
 * user session, the remote config and localized strings before it subscribes to the view model.
 * Each menu the view model emits becomes rows in a linear layout, and a delete-account row is
 * added for logged-in users when the config enables it. Tapping a row dispatches on its type to a
 * delete dialog, a navigation action or an activity. The fields filled by initUI must be set
 * before observeViewModel runs, because row building and the click handler read them.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityAccountMenuBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.account.MenuItem
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete.DeleteAccountFragment
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info.AccountInfoActivity
import com.pritelix.xcite.oldxcite.presentation.dialog.LoadingDialog
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.dialogs.DialogService
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountMenuFragment : Hilt_AccountMenuFragment() {

  private lateinit var binding: ActivityAccountMenuBinding
  /**
   * Created lazily on the first loading=true emission and reused for every later show and dismiss.
   */
  private var loadingDialog: LoadingDialog? = null
  private val viewModel: AccountMenuViewModel by viewModels()

  @Inject
  lateinit var dataStoreRepository: DataStoreRepository

  @Inject
  lateinit var dialogService: DialogService

  @Inject
  lateinit var analyticsManager: AnalyticsManager

  @Inject
  lateinit var localizer: Localizer

  @Inject
  lateinit var userSessionRepository:UserSessionRepository

  /**
   * These four fields are assigned inside the initUI coroutine before observation starts, so row
   * building and click handling always see them set.
   */
  var isUserLoggedIn: Boolean = false
  var isDeleteAccountEnable: Boolean = false
  lateinit var hintText: String
  lateinit var deleteText: String

  lateinit var userId: String

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding =
      DataBindingUtil.inflate(layoutInflater, R.layout.activity_account_menu, container, false)
    // Binding to the view lifecycle stops LiveData-driven bindings when the view is destroyed,
    // even if the fragment itself lives on.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initUI()
    initStickyHeader()

    val firebaseAnalytics =  FirebaseAnalytics.getInstance(requireContext())
    firebaseAnalytics.setCurrentScreen(requireActivity(), "MyAccountPage", "screen name")
  }

  private fun initStickyHeader() {
    // Collapses the expanded header once the scroll passes 10px: scrollY 11 hides it, while 10 or
    // less shows it again.
    binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->

      if (scrollY > 10) {
        binding.expandedTopBar.visibility = View.GONE

      } else {
        binding.expandedTopBar.visibility = View.VISIBLE
      }
    }
  }

  private fun initUI() {

      viewLifecycleOwner.lifecycleScope.launch {
          // Having no session means logged out, and userId falls back to "Guest", which is also
          // sent as user_type in the event below.
          isUserLoggedIn = userSessionRepository.getUserSession() != null
          userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
          analyticsManager.logEvent("screenview_manual", bundleOf("e_category" to "Screen_view", "e_action" to "manual_screenview",
            "screen_type" to "MyAccountPage", "previous_screen_name" to "ProfilePage", "screen_name" to "MyAccountPage","user_type" to userId,
          "user_id" to userId))
        val dto = dataStoreRepository.getConfigs()
        // A missing config counts as disabled, so the delete row is not added.
        isDeleteAccountEnable = dto?.isDeleteAccountEnable ?: false
        hintText = localizer.getLocalizedString("txtWriteHere").toString()
        deleteText = localizer.getLocalizedString("txtDeleteAccountCell").toString()
        // Called last so that the flags and localized texts above are already set when the first
        // menu emission builds rows.
        observeViewModel()

      }

  }

  private fun observeViewModel() {
    viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        if (loadingDialog == null) {
          loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
      } else {
        loadingDialog?.dismiss()
      }
    }

    // The expanded title comes from the menu, and every item becomes one row appended to
    // menuLinearLayout.
    viewModel.pageMenu.observe(viewLifecycleOwner) { menu ->
      binding.tvTitleExpanded.text = menu.title
      val list = ArrayList<MenuItem>()
      // If menuItemList is null, the list holds at most the delete-account row.
      menu.menuItemList?.let {
        for (item in it) {
          list.add(item)
        }
      }

      if (isUserLoggedIn) {
        if (isDeleteAccountEnable)
          // The type "deleteAccount" is the key that menuItemClicked matches. This row has no deep
          // link.
          list.add(MenuItem(deleteText, "deleteAccount", ""))
      }

      for (item in list) {
        val inflater = LayoutInflater.from(requireContext())
        val menuItemView = inflater.inflate(R.layout.about_page_menu_item, binding.menuLinearLayout, false)

        val tvTitle = menuItemView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = item.title

        menuItemView.setOnClickListener {
         menuItemClicked(item.title, item.type, item.deeplink)
        }

        // Each row is 70dp tall with a 16dp top margin, and both values are converted to pixels
        // for the current display density.
        val layoutParams = LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          UnitUtils.dpToPx(70, requireContext()).toInt()
        )
        layoutParams.setMargins(0, UnitUtils.dpToPx(16, requireContext()).toInt(), 0, 0)

        binding.menuLinearLayout.addView(menuItemView, layoutParams)
      }
    }
  }

  /**
   * Dispatches on the row type alone. A null or empty type does nothing, and unknown types fall
   * through the when without action.
   */
  private fun menuItemClicked(title: String?, type: String?, deepLink: String?){


    if(type.isNullOrEmpty())
      return

    when (type) {
      "deleteAccount" -> {
          try {
              val deleteFragment = DeleteAccountFragment.newInstance(userId, hintText,  activity?.supportFragmentManager)
              // Forwards the value the dialog reports to the view model's deleteAccount. Any
              // exception during setup is only printed.
              deleteFragment.onDeleteClicked = {
                viewModel.deleteAccount(it)
              }
              // The dialog is shown only while the fragment is attached to an activity.
              activity?.supportFragmentManager?.let { deleteFragment.show(it, "deleteAccountFragment") }
          } catch (e: Exception) {
              e.printStackTrace()
          }

      }

      "addressBook" -> {
        // The direction comes from the navigation graph, so this action id must exist for the
        // account menu destination.
        val action = AccountMenuFragmentDirections.actionNavigationUserToAddressBook()
        findNavController().navigate(action)
      }
      "membership" -> {
        val intent = Intent(requireActivity(), AccountInfoActivity::class.java)
          startActivity(intent)
      }

      // These menu types have no action here.
      "stockAlarm" -> {
      }

      "reviews" -> {
      }

      "digitalCard" -> {
      }
    }

  }
}
