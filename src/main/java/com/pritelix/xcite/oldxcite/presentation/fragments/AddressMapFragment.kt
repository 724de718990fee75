/*
 * Shows a map whose centre acts as a delivery pin, and lets the user place it by place search, by
 * their own position or by dragging the map. When the camera stops, the centre point is
 * reverse-geocoded over HTTP. The result sets the search text and the isCountryKWT flag, and that
 * flag decides whether either confirm button hands the coordinates to onUsePinLocation or shows an
 * info dialog instead. Config loaded in a coroutine in onCreateView supplies the Places client,
 * the session token, the map key and the language. Search does nothing until that load finishes.
 * Camera moves asked for before onMapReady are held and applied once the map exists.
 */
package com.pritelix.xcite.oldxcite.presentation.fragments

import com.pritelix.xcite.ServerSettings
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentAddressMapBinding
import com.pritelix.xcite.helpers.analytics.AnalyticsManager
import com.pritelix.xcite.oldxcite.domain.entities.address.GeoLocation
import com.pritelix.xcite.oldxcite.domain.repository.session.UserSessionRepository
import com.pritelix.xcite.oldxcite.network.data.DataStoreRepository
import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity
import com.pritelix.xcite.oldxcite.presentation.drawable.UserMapMarkerDrawable
import com.pritelix.xcite.oldxcite.presentation.utlis.language
import com.pritelix.xcite.oldxcite.utils.extensions.toast
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import com.pritelix.xcite.oldxcite.utlis.extensions.setPaddingBottom
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer
import com.pritelix.xcite.utils.AESEncyption

import dagger.hilt.android.AndroidEntryPoint

import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@AndroidEntryPoint
class AddressMapFragment : Hilt_AddressMapFragment(), OnMapReadyCallback {

    /**
     * Inflated in onCreateView. All UI methods use it, and so does the geocode result handler
     * after it switches to the main thread.
     */
    lateinit var binding: FragmentAddressMapBinding
    /**
     * Set by the host. It receives address text either from a picked prediction or from a
     * reverse-geocode result.
     */
    var onGetPinAddress: ((String) -> Unit)? = null
    var onUsePinLocation: ((Double, Double) -> Unit)? = null
    /**
     * Invoked for every location fix delivered to the location callback, before the marker is
     * added.
     */
    var onGetLocation: ((Location) -> Unit)? = null

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    /**
     * Sent as both user_type and user_id in the confirm_location event. It stays "Guest" until the
     * session has loaded.
     */
    var userId: String = "Guest"

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Refreshed from the camera target on every camera move. It is read when the camera goes idle
     * to choose the point to geocode.
     */
    private lateinit var currentPinLocation: LatLng
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Null means unknown: no geocode has finished yet, or the last one threw. Only true lets
     * useSelectedLocation pass the pin on.
     */
    private var isCountryKWT: Boolean? = null
    private lateinit var placesClient: PlacesClient
    private lateinit var token: AutocompleteSessionToken
    private lateinit var predictionList: List<AutocompletePrediction>
    private var geocoder: Geocoder? = null
    private var locationCallback: LocationCallback? = null
    private var googleMap: GoogleMap? = null
    /**
     * Set by the location button. The next fix moves the camera there and clears the flag, so
     * later fixes do not pull the camera back.
     */
    private var movePinToUserLocation: Boolean = false
    private var zoomControl: View? = null
    // A camera move asked for before the map is ready is made once it is.
    private var pendingCameraUpdate: CameraUpdate? = null

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    private var langauage = ""
    /**
     * Filled with the decrypted config value in onCreateView. It is used only as the key parameter
     * of the geocoding URL.
     */
    private var mapKey = ""
    private var strGeoCodingUrl = ServerSettings.url("https://maps.googleapis.com/maps/api/geocode/json")
    /**
     * Holds the id of the picked prediction. It is cleared whenever a geocode result replaces the
     * search text.
     */
    private var placeId = ""
    /**
     * Starts as a lookup key. getDialogMessage replaces it with the localized text, or with a
     * fixed English sentence when the lookup returns null.
     */
    private var message = "noDeliveryText"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressMapBinding.inflate(inflater, container, false)

        //Use lifecycleScope to launch a coroutine tied to the lifecycle of the Fragment
        lifecycleScope.launch {
            //Now you can call suspend functions inside this block
            val apiData = dataStoreRepository.getConfigs()

            // With no configs, placesClient and token stay uninitialized. The search bar's
            // isInitialized checks then hide suggestions instead of querying.
            apiData?.let {
                mapKey = AESEncyption.decrypt(
                    it.mapApiKeyAndroid.toString()
                ).toString()
                langauage = it.language.toString()
                Places.initializeWithNewPlacesApiEnabled(requireActivity().applicationContext, it.mapApiKeyAndroid.toString(), Locale.forLanguageTag(requireActivity().language))
                placesClient = Places.createClient(requireActivity())
                // One session token is shared by autocomplete requests and the geocoding URL.
                token= AutocompleteSessionToken.newInstance()

                getDialogMessage()
            }
            userSessionRepository.getUserSession()?.let {
                // A session with no customerId is tracked as "Guest". Without a session userId
                // keeps its "Guest" default.
                userId = userSessionRepository.getUserSession()?.customerId ?: "Guest"
            }
        }

        // Runs right away, while the coroutine above may still be loading configs. Text typed
        // early therefore finds placesClient uninitialized.
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getMapAsync calls onMapReady later. Until then, moveCamera stores its update in
        // pendingCameraUpdate.
        initMap()
    }

    private fun initUI() {
        initSearchBar()
        requestLocationPermission()
        binding.btnLocation.setOnClickListener {
            // Dropping the callback makes getCurrentLocation build a new one. The flag makes that
            // callback's first fix move the camera.
            locationCallback = null
            movePinToUserLocation = true
            requestLocationPermission()
        }
        binding.btnUsePinLocation.setOnClickListener {
            // Both buttons do the same thing. setVisibilityOnResize shows only one of them at a
            // time.
            useSelectedLocation()
        }
        binding.btnConfirmLocation.setOnClickListener {
            useSelectedLocation()
        }
    }

    private fun useSelectedLocation() {
        // Both null (unknown) and false show the dialog. Only a confirmed true passes on the pin.
        if (isCountryKWT == true) {
            // Reads the live camera target rather than currentPinLocation. If the map is not
            // ready, nothing is invoked, but the event below is still logged.
            googleMap?.cameraPosition?.target?.let { location ->
                onUsePinLocation?.invoke(location.latitude, location.longitude)
            }
            analyticsManager.logEvent("confirm_location", bundleOf(
                "e_category" to "Checkout" , "e_action" to "confirm_location" , "e_label" to "confirm_location",
                "screen_type" to "Checkout Page", "previous_screen_name" to "CartPage", "screen_name" to "Checkout Page",
                "user_type" to userId , "user_id" to userId
            ))
        } else {
            (this.requireActivity() as BaseActivity).showInfoDialog(message,"Xcite")
        }
    }

    private suspend fun getDialogMessage() {
        // The cast needs the application object to implement Localizer; otherwise it throws
        // ClassCastException.
        val localizer = requireContext().applicationContext as Localizer
        message = localizer.getLocalizedString(message)?: "Sorry, we cannot deliver your order to this area."
    }

    private fun initSearchBar() {
        geocoder = Geocoder(requireActivity(),Locale.forLanguageTag(requireActivity().language))
        binding.autoComplete.onTextChanged = { query ->
            if (query.isNotEmpty() && ::placesClient.isInitialized && ::token.isInitialized){
                val request = FindAutocompletePredictionsRequest.builder()
                    .setSessionToken(token)
                    .setQuery(query)
                    .setCountries("KW")
                    .build()
                placesClient.findAutocompletePredictions(request).addOnCompleteListener { task ->
                    // An answer that comes after the text has changed again is for an older query and is dropped.
                    if (query != binding.autoComplete.searchText.text.toString()) return@addOnCompleteListener
                    if (task.isSuccessful) {
                        val result = task.result
                        result?.let {
                            predictionList = it.autocompletePredictions
                            binding.autoComplete.populateData(predictionList)
                            // A non-empty list is opened with toggle and an empty one is hidden,
                            // so stale rows are not left visible.
                            if (predictionList.isNotEmpty()){
                                binding.autoComplete.toggle()
                            }
                            if (predictionList.isEmpty()){
                                binding.autoComplete.hideSuggestion()
                            }
                        }
                    } else {
                        Timber.i("AddressMapFragment : Prediction fetching task unsuccessful")
                    }
                }
            }else{
                binding.autoComplete.hideSuggestion()
            }
        }

        // On a pick, the full text is shown and the keyboard closed. Then only the place's
        // location is fetched, and the camera moves there. The move ends in a camera-idle event,
        // so the geocoded address later overwrites this text.
        binding.autoComplete.onItemClick = { prediction ->
            onGetPinAddress?.invoke(prediction.getFullText(null).toString())
            binding.autoComplete.setText(prediction.getFullText(null).toString())
            binding.autoComplete.toggle()
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(binding.autoComplete.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            placeId = prediction.placeId
            val placeFields = listOf(Place.Field.LOCATION)
            val request = FetchPlaceRequest.builder(placeId, placeFields).build()
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response: FetchPlaceResponse ->
                    val place = response.place
                    Timber.i("Place found: %s", place.displayName)
                    // A place with no location leaves the camera where it is.
                    place.location?.let {
                        val lat = it.latitude
                        val lng = it.longitude
                        showLocation(lat, lng)
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    Timber.e(exception.toString())
                }

        }
    }

    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.support_map_fragment) as SupportMapFragment
        // If the map fragment has a view, the child found under id 1 gets 54dp of bottom padding.
        // Otherwise nothing is padded.
        zoomControl = mapFragment.view?.findViewById<View>(1)
        zoomControl?.let {
            it.setPaddingBottom(UnitUtils.dpToPx(54, requireContext()))
        }
        mapFragment.getMapAsync(this)
    }

    /**
     * true shows the search bar and the confirm button and hides the use-pin button; false does
     * the reverse.
     */
    fun setVisibilityOnResize(isVisible: Boolean) {
        binding.autoComplete.isVisible = isVisible
        binding.btnConfirmLocation.isVisible = isVisible
        binding.btnUsePinLocation.isVisible = !isVisible
    }

    private fun requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Location updates are still requested when GPS is off; the toast only warns.
            if (!statusCheck()){
                toast("Your gps disabled", Toast.LENGTH_LONG)
            }
            getCurrentLocation()
        } else {
            //Request for permission
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1005)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            1005 -> {
                // A denial, or an empty result from a cancelled dialog, does nothing and asks no
                // further.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!statusCheck()){
                        toast("Your gps disabled", Toast.LENGTH_LONG)
                    }
                    getCurrentLocation()
                }

            }
        }
    }

    private fun getCurrentLocation() {
        initLocationClient()
        // An existing callback is reused, so repeated calls do not create new ones. The location
        // button nulls it to force a fresh one.
        if (locationCallback == null) {
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A result without a last fix is ignored.
                    val location = locationResult.lastLocation ?: return

                    if (movePinToUserLocation) {
                        showLocation(location.latitude, location.longitude)
                        movePinToUserLocation = false
                    }

                    onGetLocation?.invoke(location)
                    // Each fix adds a new marker; nothing here removes earlier ones.
                    addUserMarker(location)
                }
            }
        }

        fusedLocationClient!!.requestLocationUpdates(
            LocationRequest.create().apply {
                // The request expires 5000 ms after it is made, so fixes stop arriving after about
                // five seconds.
                setExpirationDuration(5000L)
                this.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            },
            locationCallback!!,
            Looper.getMainLooper()
        )
    }

    private fun initLocationClient() {
        // The client is created once and reused on later calls.
        fusedLocationClient?.let { return }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    }

    private fun stopLocationUpdates() {
        //stop location updates when Activity is no longer active
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Every camera move refreshes currentPinLocation, and the idle listener then geocodes the
        // final point.
        googleMap.setOnCameraMoveListener {
            refreshLocationPinValue()
        }
        googleMap.setOnCameraIdleListener {
            updatePinAddress(currentPinLocation)
        }
        googleMap.uiSettings?.apply {
            isZoomControlsEnabled = true
            isCompassEnabled = true
        }
        // Reads the target once here so that currentPinLocation is set before the first idle event
        // uses it.
        refreshLocationPinValue()
        // Applies any move queued before the map was ready. From now on moveCamera animates
        // directly because googleMap is set.
        pendingCameraUpdate?.let { googleMap.animateCamera(it) }
    }

    private fun refreshLocationPinValue() {
        googleMap?.cameraPosition?.target?.let {
            currentPinLocation = it
        }
    }

    private fun updatePinAddress(location: LatLng?) {
        location ?: return
        // Runs on IO. Errors while building the URL are logged here; the network call itself runs
        // in a second IO coroutine started by getAddressFromLatLng.
        lifecycleScope.launch(Dispatchers.IO){
            try {
                getAddressFromLatLng(location.latitude,location.longitude)
            } catch (e: Exception) {
                Timber.e("UpdatePinAddress(): $e")
            }
        }
    }

    private fun getAddressFromLatLng(latitude: Double, longitude: Double) {
        val sb = StringBuilder()
       sb.append(strGeoCodingUrl)
        sb.append("?key=$mapKey")
        // For example, latitude 29.3 and longitude 47.9 append "&latlng=29.3,47.9".
        sb.append("&latlng=" + latitude + "," + longitude)
        sb.append("&sensor=true")
        sb.append("&sessiontoken=${token}" )
        sb.append("&language=${langauage}")
        lifecycleScope.launch (Dispatchers.IO){
            fetchAddressFromLatLng(sb.toString())
        }
    }

    private suspend fun fetchAddressFromLatLng(url: String) {


        try {
            // Any failure here goes to the catch block: connection, reading the stream or Gson
            // parsing. That resets the flag to null, so confirming shows the dialog.
            val urlConnection = URL(url).openConnection() as HttpURLConnection
            val response = try {
                urlConnection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } finally {
                urlConnection.disconnect()
            }
            // Gson returns null for an empty body, and then nothing changes.
            val geoLocation = Gson().fromJson(response, GeoLocation::class.java)
            geoLocation?.let {
                toCheckIsKuwaitLocation(it)
            }
        }catch (e: Exception){
            Log.d("E",e.toString())
            isCountryKWT = null

        }
    }

    /**
     * Walks the results in order. Inside a result it stops at the first component whose short_name
     * is exactly "KW". The outer loop stops after the first result that matched. If none
     * match, the last result's address stays shown. A result with no components leaves
     * isCountryKWT as it was.
     */
    private suspend fun toCheckIsKuwaitLocation(geoLocation: GeoLocation) {
        // With no results, both the flag and the search text stay as they were.
        if (geoLocation.results.isEmpty()) return
        run loop@{
            geoLocation.results.forEach { result ->
                val formattedAddress = result.formatted_address
                if (result.address_components.isEmpty().not()) {
                    run breakOut@{
                        result.address_components.forEach { address ->
                            isCountryKWT = address.short_name == "KW"
                            if (isCountryKWT == true) return@breakOut
                        }
                    }
                }
                // Cleared because the shown address now comes from the pin, not from a picked
                // prediction.
                placeId = ""
                // The coroutine runs on IO, so view updates and the callback are switched to the
                // main thread.
                withContext(Dispatchers.Main) {
                    binding.autoComplete.setText(formattedAddress)
                    onGetPinAddress?.invoke(formattedAddress)
                }
                // Example: for results [A with no KW component, B with KW], A's address is shown
                // first, then B's, and the loop stops on B with the flag true.
                if (isCountryKWT == true) return@loop
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // stop location updates when  Activity is no longer active
        stopLocationUpdates()
    }

    fun addUserMarker(location: Location?) {
        googleMap?.apply {
            val markerOption = MarkerOptions()
                .position(LatLng(location!!.latitude, location.longitude))

            val drawable = UserMapMarkerDrawable(requireContext()).apply {
                // The bounds start empty; toBitmap draws the drawable into a 32dp square bitmap.
                setBounds(0, 0, 0, 0)
            }
            val bm = drawable.toBitmap(
                UnitUtils.dpToPx(32, requireActivity()).toInt(),
                UnitUtils.dpToPx(32, requireActivity()).toInt())

            addMarker(markerOption.icon(BitmapDescriptorFactory.fromBitmap(bm)) )
        }
    }

    fun showLocation(lat: Double, lng: Double) {
        // Centres on the point at zoom 12. The move is queued if the map is not ready.
        moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng), 12.0f
            )
        )
    }

    private fun statusCheck(): Boolean {
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun showKuwaitCity() {
        // Moves to a fixed point at zoom 12 through the same queueing path.
        moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(29.378586, 47.990341), 12.0f))
    }

    private fun moveCamera(update: CameraUpdate) {
        val map = googleMap
        // Only the latest early update is kept; a later call replaces an earlier one that was
        // still pending.
        if (map == null) pendingCameraUpdate = update else map.animateCamera(update)
    }

}
