/*
 * Shows a list of showrooms beside a map fragment and keeps the two in step. The map fragment
 * reports a location, which makes the view model load showrooms near it. When the map is not
 * providing a location, onResume loads the list without coordinates instead. Each list the view
 * model publishes is pushed to the map and wrapped in a fresh recycler adapter. Tapping an item
 * centres the map on that showroom and scrolls back to the top. Analytics events carry userId,
 * which is filled in from the stored session inside a coroutine.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.store_list

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ActivityStoreListBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.presentation.fragments.showroom_map.ShowroomMapFragment
import com.pritelix.xcite.oldxcite.presentation.utils.VerticalSpaceItemDecoration
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class StoreListActivity : Hilt_StoreListActivity() {

    private val viewModel: StoreListViewModel by viewModels()
    private lateinit var binding: ActivityStoreListBinding
    private lateinit var showroomMapFragment: ShowroomMapFragment
    @Inject lateinit var analyticsManager: AnalyticsManager
    private lateinit var recyclerAdapter: StoreListRecyclerAdapter
    @Inject lateinit var localizer: Localizer
    lateinit var userId:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_store_list, getActivityContainer(), true)
        setContentView(getBaseView())
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // initMap must run before observeViewModel and onResume, because both use
        // showroomMapFragment, and that lateinit field is only set in initMap.
        initUI()
        initMap()
        initStickyHeader()
        observeViewModel()
        logAnalytics("screenview_manual", "manual_screenview", "Screen_view")
        FirebaseAnalytics.getInstance(applicationContext).setCurrentScreen(this,"StoreLocatorPage","screen name")
    }

    // Swaps the expanded top bar for the toolbar once scrolled, and moves the map up with the scroll.
    private fun initStickyHeader() {
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > 10) {
                binding.expandedTopBar.visibility = View.GONE
                binding.toolbar.visibility = View.VISIBLE
            } else {
                binding.expandedTopBar.visibility = View.VISIBLE
                binding.toolbar.visibility = View.GONE
            }
            // The map follows the scroll only up to 500 dp; past that it keeps its last offset.
            // For example, scrollY 200 gives a translationY of -200.
            if (scrollY < UnitUtils.dpToPx(500, this).toInt())
                binding.mapLayout.translationY = -scrollY.toFloat()
        }
    }
    private fun initUI() {
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnBackExpanded.setOnClickListener { onBackPressed() }

        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@StoreListActivity)

            val topSpace = UnitUtils.dpToPx(16, context).toInt()
            val bottomSpace = UnitUtils.dpToPx(16, context).toInt()
            addItemDecoration(VerticalSpaceItemDecoration(0, topSpace, bottomSpace))
        }
        // Until this coroutine finishes, userId is unset. Afterwards it holds the session's
        // customerId, or "Guest" when there is no session or the id is null.
        lifecycleScope.launch {
            val session = userSessionRepository.getUserSession()
            userId = session?.customerId ?: "Guest"
        }
    }

    private fun initMap() {
        showroomMapFragment = supportFragmentManager.findFragmentById(R.id.map_fragment) as ShowroomMapFragment
        // A null location is ignored. A valid one passes its coordinates to the view model as
        // strings.
        showroomMapFragment.onGetLocation = { location ->
            location?.apply {
                viewModel.loadShowroomList(
                    latitude.toString(),
                    longitude.toString()
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.showroomList.observe(this) { showroomList ->
            showroomList ?: return@observe
            showroomMapFragment.focusAllMarkers(showroomList)
            // Markers are set one second after the camera is focused on the whole list.
            Handler().postDelayed({ showroomMapFragment.setShowrooms(showroomList) }, 1000)
            // A new adapter is built for every emitted list. It receives the value of userId at
            // that moment.
            recyclerAdapter = StoreListRecyclerAdapter(this, showroomList, analyticsManager,userId) { showroomItem ->
                val lat = showroomItem.latitude?.toDoubleOrNull()
                val lng = showroomItem.longitude?.toDoubleOrNull()
                // Items with a missing or non-numeric latitude or longitude leave the map and
                // scroll position unchanged. The analytics event below is still logged for them.
                if (lat != null && lng != null) {
                    showroomMapFragment.showLocation(lat, lng)
                    binding.scrollView.smoothScrollTo(0, 0)
                }

                logAnalytics(
                    "store_locator",
                    "store_locator",
                    "account_interactions",
                    showroomItem.showroomName
                )
            }
            binding.recyclerview.adapter = recyclerAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Only an explicit false triggers a load without coordinates.
        if (showroomMapFragment.isProvideCurrentLocation == false)
            viewModel.loadShowroomList()
    }

    fun logAnalytics(
        eventName: String,
        eventAction: String,
        eventCategory: String,
        eventLabel: String? = "",
    ) {
        // Every event carries the same fixed screen fields. Both user_type and user_id are set
        // from userId.
        analyticsManager.logEvent(
            eventName,
            bundleOf(
                "e_category" to eventCategory,
                "e_action" to eventAction,
                "e_label" to eventLabel,
                "screen_type" to "StoreLocatorPage",
                "previous_screen_name" to "ProfilePage",
                "screen_name" to "StoreLocatorPage",
                "user_type" to userId,
                "user_id" to userId
            )
        )
    }

}
