/*
 * Shows a dialog-style fragment asking whether to delete the account. newInstance puts userId and
 * hintText into the arguments, onCreate reads them back and picks a fragment manager, and
 * onViewCreated wires the buttons. Delete opens DeleteAccountConfirmationInfoFragment on fmanager,
 * passes the string it submits to onDeleteClicked, then dismisses this fragment. Close, cancel and
 * taps on the root view only dismiss.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.FragmentAccountDeleteBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private lateinit var binding: FragmentAccountDeleteBinding
    private var userId: String? = null
    /**
     * Set by the caller and held only in this field, not in the arguments; with no callback set, a
     * submitted confirmation does nothing.
     */
    var onDeleteClicked: ((String) -> Unit)? = null
    var fmanager: FragmentManager? = null
    private lateinit var deleteAccountConfirmationInfoFragment: DeleteAccountConfirmationInfoFragment
    /**
     * Assigned by newInstance and again from the arguments in onCreate; reading it before either
     * has run throws.
     */
    lateinit var hintText: String

    companion object {
        fun newInstance(
            userId: String?,
            hintText: String,
            supportFragmentManager: FragmentManager?,
        ): DeleteAccountFragment {
            val fragment = DeleteAccountFragment()
            val args = Bundle()
            args.putString("userId", userId)
            args.putString("hintText", hintText)
            // userId and hintText go into the arguments bundle. fmanager is a plain field set
            // here; when the fragment is recreated from arguments it falls back to the parent
            // fragment manager in onCreate.
            fragment.hintText = hintText
            fragment.arguments = args
            fragment.fmanager = supportFragmentManager
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies the dialog style before the view is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentStyle)

        arguments?.let {
            userId = it.getString("userId")
            // Only a non-null string overwrites hintText, so a value already set by newInstance
            // survives a missing key.
            it.getString("hintText")?.let { text -> hintText = text }
        }
        if (fmanager == null) {
            fmanager = parentFragmentManager
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_account_delete, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // An exception while wiring is printed and swallowed, which leaves the later listeners
        // unset.
        try {
            binding.btnClose.setOnClickListener {
                hideFragment()
            }

            binding.root.setOnClickListener {
                hideFragment()
            }

            binding.btnCancel.setOnClickListener {
                hideFragment()
            }

            binding.btnDelete.setOnClickListener {
                // Each delete tap builds a new confirmation fragment from the current userId and
                // hintText.
                deleteAccountConfirmationInfoFragment = DeleteAccountConfirmationInfoFragment.newInstance(userId, hintText)
                deleteAccountConfirmationInfoFragment.onSubmitClicked = {
                    onDeleteClicked?.invoke(it)
                }
                // With no fragment manager the confirmation is not shown, but this fragment is
                // still dismissed below.
                fmanager?.let {
                    deleteAccountConfirmationInfoFragment.show(it, "DeleteAccountConfirmationInfoFragment")
                }
                hideFragment()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideFragment() {
        dismiss()
    }
}
