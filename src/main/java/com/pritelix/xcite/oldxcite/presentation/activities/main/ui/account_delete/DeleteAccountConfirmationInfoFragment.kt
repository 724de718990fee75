/*
 * A dialog asks for free text before an account deletion and hands it to the caller. newInstance
 * puts the user id and hint into the arguments, onCreate reads them back, and initUI wires the
 * views after inflation. Submitting non-empty text runs the onSubmitClicked callback. It then
 * watches the shared view model's isAccountDeleted and dismisses the dialog once that reports
 * true. A character counter follows each edit to the text.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentAccountDeleteInfoBinding
import com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_menu.AccountMenuViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountConfirmationInfoFragment : Hilt_DeleteAccountConfirmationInfoFragment() {

    /*
    - Data binding
    - ViewModel
    - Initialize
    * */

    private lateinit var binding: FragmentAccountDeleteInfoBinding
    // The account menu's view model, which runs the deletion: the menu is the screen the nav host shows.
    private val viewModel: AccountMenuViewModel by viewModels({
        // The owner is resolved lazily, on first use of viewModel, which happens only after a
        // submit. Either !! throws if the nav host or its primary navigation fragment is absent at
        // that moment.
        requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.primaryNavigationFragment!!
    })
    private var userId: String? = null
    lateinit var hintText: String
    /**
     * Unlike userId and hintText, this callback lives only in the fragment instance and is never
     * written to the arguments Bundle.
     */
    var onSubmitClicked: ((String) -> Unit)? = null

    companion object {
        fun newInstance(
            userId: String?,
            hintText: String,
        ) =
            DeleteAccountConfirmationInfoFragment().apply {
                val args = Bundle()
                args.putString("userId", userId)
                args.putString("hintText", hintText)
                // The field is set directly as well, so hintText is usable even before onCreate
                // copies it back from the arguments.
                this.hintText = hintText
                arguments = args
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This drops the dialog title bar and applies the app's dialog theme; it has to run in
        // onCreate, before the dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFragmentStyle,
        )
        arguments?.apply {
            userId = getString("userId")
            // A missing key leaves hintText untouched, so it must already be set, or the lateinit
            // read in initUI throws.
            getString("hintText")?.let { hintText = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_account_delete_info,
                container,
                false,
            )

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        initUI()
    }

    @SuppressLint("SetTextI18n")
    private fun initUI() {

        // hintText must be assigned before the view is created. Like userId it is put in the
        // arguments Bundle, so it is restored when the fragment is recreated.
        binding.etInfo.hint = hintText
        binding.btnClose.setOnClickListener {
            hideFragment()
        }

        // A tap on the root layout outside the inner controls closes the dialog, just as the close
        // button does.
        binding.root.setOnClickListener {
            hideFragment()
        }

        binding.btnSubmit.setOnClickListener {
            // Only an empty field is rejected, so input of just spaces (for example "   ") still
            // passes.
            if (binding.etInfo.text.isNullOrEmpty()) {
                binding.tvError.visibility = View.VISIBLE
            } else {
                binding.tvError.visibility = View.GONE
                onSubmitClicked?.invoke(binding.etInfo.text.toString())
                // Close the dialog once the account deletion has gone through
                viewModel.isAccountDeleted.observe(viewLifecycleOwner) {
                    if (it) {
                        dismiss()
                    }
                }
            }
        }

        binding.etInfo.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    if (text != null) {
                        // This shows the live length: typing "abc" sets the counter to "3".
                        binding.txtMinCount.text = text.length.toString()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )
    }

    private fun hideFragment() {
        dismiss()
    }
}
