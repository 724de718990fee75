/*
 * Shows a confirmation dialog with a product's image and name, and runs the supplied callback only
 * when the remove button is pressed. The close button, the cancel button and a tap on the root
 * view only dismiss the dialog. The product data and callback come through the constructor rather
 * than fragment arguments. The view is bound in onCreateView and filled in by initUI once
 * onViewCreated runs.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.wishlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogWishlistRemoveItemConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WishListRemoveItemConfirmDialog(
    private val productImage: String = "",
    private val productName: String = "",
    private var onConfirmClicked: (() -> Unit)? = null
) : Hilt_WishListRemoveItemConfirmDialog() {

    private lateinit var binding: DialogWishlistRemoveItemConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a title bar, the dialog uses the app's DialogFragmentStyle.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.DialogFragmentStyle
        )
        // Re-created by the fragment manager (rotation, process restore), the dialog has lost its
        // product and callback, so it closes rather than offer a remove that removes nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding is copied into the field before returning, so initUI can read it
        // after onViewCreated.
        val binding: DialogWishlistRemoveItemConfirmBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_wishlist_remove_item_confirm, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // The image load is tied to the activity's lifecycle rather than this dialog's view
        // lifecycle.
        Glide.with(requireActivity()).load(productImage)
            .into(binding.ivProductImage)
        binding.tvProductName.text = productName

        binding.btnClose.setOnClickListener {
            hideFragment()
        }

        binding.btnCancel.setOnClickListener {
            hideFragment()
        }

        binding.root.setOnClickListener {
            hideFragment()
        }

        // Dismissal is requested before the callback runs. If no callback was given, pressing
        // remove only closes the dialog.
        binding.btnRemove.setOnClickListener {
            dismiss()
            onConfirmClicked?.invoke()
        }
    }

    private fun hideFragment() {
        dismiss()
    }

}
