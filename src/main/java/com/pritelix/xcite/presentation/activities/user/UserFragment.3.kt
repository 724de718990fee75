package com.pritelix.xcite.presentation.activities.user

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritelix.xcite.R
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.home.HomeData
import com.pritelix.xcite.databinding.FragmentUserBinding
import com.pritelix.xcite.presentation.activities.menu.MenuOnClicks
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment(), MenuOnClicks {

    private var binding: FragmentUserBinding? = null

    private lateinit var appState: XciteApp

    // Opens the bottom sheet at the full screen height.
    private fun setupBottomSheet(di: DialogInterface) {
        // Throws ClassCastException unless the interface is a BottomSheetDialog, so this only fits
        // as that dialog's show listener.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetView =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val displayMetrics = Resources.getSystem().displayMetrics
        val deviceHeight = displayMetrics.heightPixels
        // design_bottom_sheet is the Material sheet container; the !! throws if the dialog has no
        // such view.
        val behavior = BottomSheetBehavior.from(bottomSheetView!!)
        // Setting peekHeight to the whole screen height means even the collapsed state shows the
        // full sheet.
        behavior.peekHeight = deviceHeight
    }

    private fun dismissDialog(welcomeDialog: BottomSheetDialog, it: View) {
        welcomeDialog.dismiss()
    }

    private fun submitNewsletter(
        edtEmail: Ref.ObjectRef<EditText?>,
        txtEmailError: TextView,
        edtFirstName: Ref.ObjectRef<EditText?>,
        fragment: UserFragment,
        edtLastName: Ref.ObjectRef<EditText?>,
        edtDob: Ref.ObjectRef<EditText?>,
        edtGender: Ref.ObjectRef<EditText?>,
        edtNationality: Ref.ObjectRef<EditText?>,
        it: View,
    ) {
        // Only the email is checked, emptiness before format; the other fields go to
        // postNewsletter unchecked. Either !! throws if the email field ref is still null.
        if (edtEmail.element!!.text.isNotEmpty() && isEmailValid(edtEmail.element!!.text.toString())) {
            val alertDialogBuilder = AlertDialog.Builder(this@UserFragment.context)
            // Language and store are read when the dialog is built, so a later tap on submit posts
            // these captured values.
            val langCountry = this@UserFragment.appState.getLangCountry()
            Log.i("langCountry: ", langCountry.toString())
            val store = this@UserFragment.appState.savedStore
            Log.i("store: ", "$store")

            // The newsletter is posted only from the positive button; the negative button just
            // dismisses.
            val positiveButtonClick = { dialog: DialogInterface, which: Int ->
                postNewsletter(
                    it,
                    edtEmail,
                    edtFirstName,
                    fragment,
                    edtLastName,
                    edtDob,
                    edtGender,
                    edtNationality,
                    langCountry,
                    store
                )
            }

            val negativeButtonClick = { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }

            val message = this@UserFragment.appState.getLocale(
                this@UserFragment.getString(R.string.user_form_newsletter_signup_message),
                null
            )
            val neutralButtonText =
                this@UserFragment.appState.getLocale(
                    this@UserFragment.getString(R.string.not_now_label),
                    null
                )
            val positiveButtonText =
                this@UserFragment.appState.getLocale(
                    this@UserFragment.getString(R.string.user_form_signup_submit_label),
                    null
                )

            alertDialogBuilder.apply {
                setTitle("")
                setMessage(message)
                setPositiveButton(
                    positiveButtonText
                ) { dialog, which -> positiveButtonClick.invoke(dialog, which) }
                setNegativeButton(
                    neutralButtonText
                ) { dialog, which -> negativeButtonClick.invoke(dialog, which) }
            }.show()

        } else {
            // On an empty or invalid email no confirmation dialog is shown, only the error text.
            txtEmailError.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(this@UserFragment.requireContext(), R.drawable.error_border)
            txtEmailError.background = drawable

        }

    }

    private fun renderHome(home: HomeData?) {
        if (home != null) {
            binding?.recyclerView?.visibility = View.VISIBLE
            // The trailing !! throws if any link in the footer chain is null, so home data must
            // carry that navigation list.
            footerMenuAdapter = FooterMenuAdapter(appState, requireActivity(), this@UserFragment, home.content?.siteLayout?.footer?.middle?.firstSection?.navigation!!)
            binding?.recyclerView?.adapter = footerMenuAdapter
            binding?.appVersion?.visibility = View.VISIBLE
        } else {
            // The app version is shown whether or not home data arrived; the menu list only when
            // it did.
            binding?.appVersion?.visibility = View.VISIBLE
        }
    }

    private fun renderLoading(boolean: Boolean) {
        if (boolean) {
            binding?.progress?.visibility = ProgressBar.VISIBLE
        } else {
            binding?.progress?.visibility = ProgressBar.GONE
        }
    }

    private fun renderCart(resource: CartModel?) {
        // Old and current cart are both set to the same value, including null.
        appState.oldCartData = resource
        appState.cartData = resource
        if (resource != null) {
            try {
                Log.d("CART_DATA_o", "${appState.cartData}")
                // A badge is shown only for a positive item count; zero removes it.
                if (resource.totalItems > 0) {
                    navView.getOrCreateBadge(R.id.navigation_cart)
                        .apply {
                            number = resource.totalItems
                        }
                }else navView.removeBadge(R.id.navigation_cart)
            } catch (e: Exception) {
            }
        } else navView.removeBadge(R.id.navigation_cart)
    }

}
