// Plain stand-in for the Google Maps SDK (play-services-maps, a renderer that becomes ready only with the Play
// services app): no map is drawn. Only the members the app calls. A map fragment hands its one GoogleMap to each
// getMapAsync callback on the main looper; the map keeps its camera and markers, and a camera update moves the camera
// at once and then tells the camera-move and camera-idle listeners, as a finished move does.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class UiSettings {
    var isZoomControlsEnabled = false
    var isCompassEnabled = false
}

class CameraUpdate internal constructor(internal val move: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { CameraPosition(latLng, zoom) }

    /** The camera centres on the bounds; with nothing drawn, the zoom stays. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int) =
        CameraUpdate { CameraPosition(bounds.center, it.zoom) }
}

class GoogleMap internal constructor() {
    fun interface OnCameraMoveListener { fun onCameraMove() }
    fun interface OnCameraIdleListener { fun onCameraIdle() }

    private var moveListener: OnCameraMoveListener? = null
    private var idleListener: OnCameraIdleListener? = null
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    /** The markers added so far, in order. */
    val markers = mutableListOf<Marker>()

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) { moveListener = listener }
    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) { idleListener = listener }

    fun animateCamera(update: CameraUpdate) {
        cameraPosition = update.move(cameraPosition)
        moveListener?.onCameraMove()
        idleListener?.onCameraIdle()
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options.position).also { markers.add(it) }
}
