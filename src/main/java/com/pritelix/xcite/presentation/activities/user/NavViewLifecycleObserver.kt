/*
 * Waits for the owner's ON_CREATE event, then finds the activity's bottom navigation view and
 * stores it on the fragment as navView; all other events are ignored. Failures are only logged, so
 * navView stays unset if the lookup throws.
 */
package com.pritelix.xcite.presentation.activities.user

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pritelix.xcite.R

class NavViewLifecycleObserver internal constructor(private val fragment: UserFragment) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        try {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // The observer removes itself first, so the lookup runs at most once per
                    // registration.
                    source.lifecycle.removeObserver(this)
                    try{
                        fragment.navView = fragment.requireActivity().findViewById<BottomNavigationView>(R.id.nav_view)!!
                    } catch(e: Exception){
                        Log.d("Ex", e.toString())
                    }
                }
                else -> {}
            }
        } catch (e: Exception){
            Log.d("UserFragment-OnstateChanged", e.message.toString())
        }
    }
}
