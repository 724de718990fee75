/*
 * Shows the dashboard screen: onCreateView gets a fragment-scoped DashboardViewModel, inflates the
 * view binding and copies each value of the model's text into the TextView, and onDestroyView
 * drops the binding.
 */
package com.pritelix.xcite.presentation.activities.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pritelix.xcite.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null
    private lateinit var dashboardViewModel : DashboardViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so the text survives a rotation.
        dashboardViewModel = ViewModelProvider(this)
            .get(DashboardViewModel::class.java)
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textDashboard
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never writes into a discarded TextView.
        dashboardViewModel.text.observe(viewLifecycleOwner, Observer {
            textView.text = it
        })
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
