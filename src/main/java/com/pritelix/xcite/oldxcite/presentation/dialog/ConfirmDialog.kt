/*
 * Full-screen confirm and cancel dialog whose view binding is inflated at construction, so every
 * setter works before show. Title, subtitle and description come from the constructor and can be
 * replaced through String or resource-id overloads. The icon is loaded from a URL with Glide or
 * set from a drawable resource. Both buttons close the dialog, and confirm then runs
 * onConfirmClicked. Back press and outside taps also close it without running the callback.
 */
package com.pritelix.xcite.oldxcite.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.bumptech.glide.Glide
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.DialogConfirmBinding

class ConfirmDialog(
    context: Context,
    title: String? = null,
    subTitle: String? = null,
    description: String? = null,
) : Dialog(context, R.style.DialogStyle) {

    /**
     * Declared before the init block, so the binding already exists when the init block inflates
     * the content and wires the buttons.
     */
    private val binding: DialogConfirmBinding = DialogConfirmBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initUI(title, subTitle, description)
    }

    private fun initUI(title: String?, subTitle: String?, description: String?) {
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subTitle
        binding.tvDescription.text = description

        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed first, then the callback runs. A null callback means confirm
            // behaves like cancel.
            close()
            onConfirmClicked?.invoke()
        }
        binding.btnCancel.setOnClickListener {
            close()
        }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    override fun setTitle(titleRes: Int) {
        // Overrides the framework's resource-id setTitle so that it writes to the custom title
        // view instead of the window title.
        binding.tvTitle.text = context.getString(titleRes)
    }

    fun setSubTitle(subTitle: String?) {
        binding.tvSubtitle.text = subTitle
    }

    fun setSubTitle(subTitleRes: Int) {
        binding.tvSubtitle.text = context.getString(subTitleRes)
    }

    fun setDescription(description: String?) {
        binding.tvDescription.text = description
    }

    fun setDescription(descriptionRes: Int) {
        binding.tvDescription.text = context.getString(descriptionRes)
    }

    fun setIcon(imageUrl: String?) {
        // Glide loads the image asynchronously into the icon view, using the dialog's context.
        Glide.with(context).load(imageUrl).into(binding.ivIcon)
    }

    fun setIcon(imageDrawableRes: Int) {
        binding.ivIcon.setImageResource(imageDrawableRes)
    }

    fun setConfirmButtonText(confirmText: String?) {
        binding.btnConfirm.text = confirmText
    }

    fun setConfirmButtonText(confirmTextRes: Int) {
        binding.btnConfirm.text = context.getString(confirmTextRes)
    }

    fun setCancelButtonText(cancelText: String?) {
        binding.btnCancel.text = cancelText
    }

    fun setCancelButtonText(cancelTextRes: Int) {
        binding.btnCancel.text = context.getString(cancelTextRes)
    }

    /**
     * Read only when confirm is clicked, so it can be assigned any time before that, including
     * after show.
     */
    var onConfirmClicked: (() -> Unit)? = null
        set(value) {
            field = value
        }

    fun close() {
        dismiss()
    }

}
