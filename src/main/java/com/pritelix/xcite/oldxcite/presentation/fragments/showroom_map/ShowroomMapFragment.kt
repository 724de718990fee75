/*
 * Hosts a Google map that shows showroom markers and reports the device location to its owner.
 * Creating the view starts the fine location permission check; once granted, location updates flow
 * through a shared callback on the main looper to onGetLocation. The view's creation also requests
 * the map asynchronously, and until onMapReady stores it, calls to setShowrooms, showLocation and
 * focusAllMarkers have no effect on the map. Updates are removed in onPause, and
 * isProvideCurrentLocation records the outcome of the last permission or location request.
 */
package com.pritelix.xcite.oldxcite.presentation.fragments.showroom_map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentShowroomMapBinding
import com.pritelix.xcite.oldxcite.network.model.response.showroom.ShowroomItemDto
import com.pritelix.xcite.oldxcite.presentation.drawable.ShowroomMapMarkerDrawable
import com.pritelix.xcite.oldxcite.utils.base.BaseFragment
import com.pritelix.xcite.oldxcite.utils.extensions.toast
import com.pritelix.xcite.oldxcite.utlis.UnitUtils
import android.content.Context
import timber.log.Timber

class ShowroomMapFragment : BaseFragment(), OnMapReadyCallback {
    private lateinit var binding: FragmentShowroomMapBinding
    private var googleMap: GoogleMap? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationCallback: LocationCallback? = null
    var onGetLocation: ((Location) -> Unit)? = null
    /**
     * Null until a permission outcome; false after a denial, otherwise whether the GPS provider
     * was on when updates were requested.
     */
    var isProvideCurrentLocation: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initUI runs before the view is returned, so the permission check starts during view
        // creation.
        binding = FragmentShowroomMapBinding.inflate(inflater, container, false)
        initUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    private fun initUI() {
        requestLocationPermission()
        binding.btnLocation.setOnClickListener {
            // Clearing the stored callback makes getCurrentLocation build a new one for this
            // request.
            locationCallback = null
            requestLocationPermission()
        }
    }

    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.support_map_fragment) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun requestLocationPermission() {
        try {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A disabled GPS only produces a toast; updates are still requested.
                if (!statusCheck()) toast("Your gps disabled", Toast.LENGTH_LONG)
                getCurrentLocation()
            } else {
                // Request code 1005 is the one matched in onRequestPermissionsResult.
                requestPermissions(
                    arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                    1005
                )
            }
        } catch (e: Exception) {
            // Failures such as requireActivity on a detached fragment are logged and swallowed.
            Log.i("requestLocationPermission", e.toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        try {
            // An empty result array throws here and is caught, leaving isProvideCurrentLocation
            // unchanged.
            if (requestCode == 1005 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!statusCheck()) toast("Your gps disabled", Toast.LENGTH_LONG)
                getCurrentLocation()
            } else {
                isProvideCurrentLocation = false
            }
        } catch (e: Exception) {
            Timber.tag("onRequestPermissionsResult").i(e.toString())
        }
    }

    private fun getCurrentLocation() {
        try {
            initLocationClient()
            // An existing callback is reused, so repeated calls register the same object with the
            // client.
            if (locationCallback == null) {
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // Only the newest location of each result batch is forwarded.
                        val currentLocation = locationResult.lastLocation!!
                        onGetLocation?.invoke(currentLocation)
                    }
                }
            }
            fusedLocationClient!!.requestLocationUpdates(
                LocationRequest.create().apply {
                    // Updates end by themselves 5000 ms after this request.
                    setExpirationDuration(5000L)
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                },
                locationCallback!!,
                Looper.getMainLooper()
            )

            isProvideCurrentLocation = statusCheck()
        } catch (e: Exception) {
            Log.i("getCurrentLocation", e.toString())
        }
    }

    private fun initLocationClient() {
        // The client is created once and reused by later requests and by stopLocationUpdates.
        if (fusedLocationClient == null)
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
    }

    fun setShowrooms(showroomList: List<ShowroomItemDto>) {
        try {
            showroomList.forEach { showroom ->
                val latitude = showroom.latitude
                val longitude = showroom.longitude

                // Showrooms missing either coordinate get no marker and raise no error.
                if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
                    try {
                        googleMap?.addMarker(
                            MarkerOptions()
                                .position(LatLng(latitude.toDouble(), longitude.toDouble()))
                                .icon(
                                    BitmapDescriptorFactory.fromBitmap(
                                        ShowroomMapMarkerDrawable(requireActivity()).apply {
                                            // The bounds and the bitmap size come from the same
                                            // marker width; a 10-character name gives 200 by 32,
                                            // with the bitmap converted from dp to pixels.
                                            setBounds(
                                                0,
                                                0,
                                                markerWidth(showroom.showroomName!!.length),
                                                32
                                            )
                                            markerText = showroom.showroomName ?: ""
                                        }.toBitmap(
                                            UnitUtils.dpToPx(
                                                markerWidth(showroom.showroomName!!.length),
                                                requireActivity()
                                            ).toInt(),
                                            UnitUtils.dpToPx(32, requireActivity()).toInt()
                                        )
                                    )
                                )
                        )
                    } catch (e: Exception) {
                        // A failing showroom, such as one with an unparsable coordinate or a null
                        // name, is logged and skipped; later showrooms still get markers.
                        Log.i("setShowrooms", e.toString())
                        // Returning from the lambda only ends this showroom's iteration.
                        return@forEach
                    }
                }
            }
        } catch (e: Exception) {
            Log.i("setShowrooms", e.toString())
        }
    }

    // Marker width for a label of the given length; long labels get less space per character.
    private fun markerWidth(nameLength: Int): Int {
        // A 10-character name gives 10 × 20 = 200; a 25-character name gives 25 × 18 = 450.
        return if (nameLength >= 22)
            nameLength.times(18)
        else
            nameLength.times(20)
    }

    override fun onPause() {
        super.onPause()
        // Updates restart only through requestLocationPermission or a new permission result, not
        // on resume.
        stopLocationUpdates()
    }

    fun showLocation(latitude: Double, longitude: Double) {
        // Zoom level 12 is applied on every call.
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(latitude, longitude),
                12f
            )
        )
    }

    fun focusAllMarkers(showroomList: List<ShowroomItemDto>) {
        // An empty list leaves the camera where it is.
        if (showroomList.isNotEmpty()) {
            val builder = LatLngBounds.builder()

            showroomList.forEach { showroom ->
                val latitude = showroom.latitude
                val longitude = showroom.longitude

                val lat = latitude?.toDoubleOrNull()
                val lng = longitude?.toDoubleOrNull()
                if (lat != null && lng != null)
                    // Coordinates that fail to parse are left out of the bounds.
                    builder.include(LatLng(lat, lng))
            }

            try {
                // If no showroom had valid coordinates, build throws and the catch logs it.
                val bounds = builder.build()
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels

                // The factor depends on the list size, not on how many points were included. On a
                // 1080-pixel-wide screen, two showrooms give 0.4 and a padding of 432; five give
                // 0.25 and a padding of 270.
                val factor = when {
                    showroomList.size < 3 -> 0.4
                    else -> 0.25
                }

                val padding = (width * factor).toInt()

                // Passing explicit width and height lets the bounds update be built from display
                // metrics alone, without the map view's measured size.
                val update = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                googleMap?.animateCamera(update)
            } catch (e: Exception) {
                Timber.e("focusAllMarkers(): ${e}")
            }
        }
    }

    private fun statusCheck(): Boolean {
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network location does not count.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored with the compass enabled, after which marker and camera calls take
        // effect.
        this.googleMap = googleMap.apply {
            uiSettings.isCompassEnabled = true
        }
    }
}
