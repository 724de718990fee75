package com.pritelix.xcite.presentation.activities.user

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    private var binding: FragmentUserBinding? = null
    lateinit var appState: XciteApp

    /**
     * Each keys list pairs by index with its values list, so both must always gain entries
     * together and in the same order.
     */
    private val nationalities_keys = mutableListOf<String>()
    private val nationalities_values = mutableListOf<String>()
    private val genders_keys = mutableListOf<String>()
    private val genders_values = mutableListOf<String>()
    private val marital_statuses_keys = mutableListOf<String>()
    private val marital_statuses_values = mutableListOf<String>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fill the nationality, gender and marital status choices; Arabic labels fall back to English when empty
        viewModel.profileAttributes.observe(viewLifecycleOwner, Observer { res ->
            res?.let {
                // When the response has no nationality list, the previous entries are kept rather
                // than cleared.
                res.nationality?.let { nationalities ->
                    nationalities_keys.clear()
                    nationalities_values.clear()
                    // Index 0 is a placeholder with an empty key and the field's own title as its
                    // label, so real choices start at index 1.
                    nationalities_keys.add("")
                    nationalities_values.add(resources.getString(R.string.nationality))
                    nationalities.forEach { nationality ->

                        when (appState.savedLanguage) {
                            appState.LANG_ENG -> {
                                nationalities_keys.add((nationality.key).toString())
                                // Store matching ignores case, and either KSA constant selects the
                                // SA labels. Other stores add a key but no label.
                                if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                    nationalities_values.add((nationality.label?.enSA).toString())
                                }
                                else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                    nationalities_values.add((nationality.label?.enKW).toString())
                                }
                            }
                            appState.LANG_ARABIC -> {
                                nationalities_keys.add((nationality.key).toString())
                                if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                    // Both a null and an empty Arabic label fall back to the
                                    // English label of the same store.
                                    if(nationality.label?.arSA.isNullOrEmpty()){
                                        nationalities_values.add((nationality.label?.enSA).toString())
                                    }
                                    else{
                                        nationalities_values.add((nationality.label?.arSA).toString())
                                    }
                                }
                                else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                    if(nationality.label?.arKW.isNullOrEmpty()){
                                        nationalities_values.add((nationality.label?.enKW).toString())
                                    }
                                    else{
                                        nationalities_values.add((nationality.label?.arKW).toString())
                                    }
                                }
                            }
                        }
                    }
                }
                res.gender?.let { genders ->
                    genders_keys.clear()
                    genders_values.clear()
                    genders_keys.add("")
                    genders_values.add(resources.getString(R.string.gender))
                    genders.forEach { gender ->
                        if (appState.savedLanguage == appState.LANG_ENG) {
                            genders_keys.add((gender.key).toString())
                            if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                genders_values.add((gender.label?.enSA).toString())
                            }
                            else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                genders_values.add((gender.label?.enKW).toString())
                            }

                        } else if (appState.savedLanguage == appState.LANG_ARABIC) {
                            genders_keys.add((gender.key).toString())
                            if (appState.savedStore.equals(appState.COUNTRY_KSA, true) || appState.savedStore.equals(appState.COUNTRY_KSA_, true)) {
                                if(gender.label?.arSA.isNullOrEmpty()){
                                    genders_values.add((gender.label?.enSA).toString())
                                }
                                else{
                                    genders_values.add((gender.label?.arSA).toString())
                                }
                            }
                            else if(appState.savedStore.equals(appState.COUNTRY_KW, true)){
                                if(gender.label?.arKW.isNullOrEmpty()){
                                    genders_values.add((gender.label?.enKW).toString())
                                }
                                else{
                                    genders_values.add((gender.label?.arKW).toString())
                                }
                            }
                        }
                    }
                }
                // Unlike the other two fields, marital statuses come from string arrays and are
                // rebuilt on every emission, even when the response has none. The keys and values
                // arrays must have equal length and matching order.
                marital_statuses_keys.clear()
                marital_statuses_values.clear()
                marital_statuses_keys.add("")
                marital_statuses_values.add(resources.getString(R.string.marital_status))
                marital_statuses_keys.addAll(resources.getStringArray(R.array.marital_status_keys).toMutableList())
                marital_statuses_values.addAll(resources.getStringArray(R.array.marital_status_values).toMutableList())
                // The adapters are refreshed once, after all three lists are rebuilt.
                natAdapter.notifyDataSetChanged()
                genderAdapter.notifyDataSetChanged()
                maritalStatusAdapter.notifyDataSetChanged()
            }
        })


        val welcome_dialog = BottomSheetDialog(requireActivity())

        // Move focus away and hide the keyboard once the welcome sheet closes
        welcome_dialog.setOnDismissListener { dialog ->
            try
            {
                // binding may already be null here, and the call is then skipped.
                binding?.otherView?.requestFocus()
                welcome_dialog.window?.decorView
                // The non-null assertion throws if the dialog has no window. The catch below logs
                // that, and any other failure, instead of crashing on dismiss.
                requireActivity().hideKeyboard(welcome_dialog.window!!.decorView)
            }
            catch(e : Exception)
            {
                Log.d("Ex", e.toString())
            }
        }
    }
}
