/*
 * Shows one password rule as a label beside a status icon. Each constructor inflates the bound
 * layout into this ConstraintLayout, setValidationText fills the label, and setError, setSuccess
 * and setUnDefined each recolour the label and swap the icon. The binding is assigned during
 * construction, so any setter may be called once the view exists.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewPasswordValidationBinding
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

class PasswordValidationView : ConstraintLayout {

    lateinit var binding: ViewPasswordValidationBinding

    /**
     * JvmOverloads adds a two-argument form for XML inflation; there is no one-argument
     * constructor, so code must pass attrs, which may be null.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding = ViewPasswordValidationBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * If the application implements Localizer, textKey is looked up and the label is set later in
     * the callback. Otherwise the key itself is shown as the text.
     */
    fun setValidationText(textKey: String) {
        val app = context.applicationContext
        if (app is Localizer) {
            app.getLocalizedStringAsync(textKey) { str ->
                binding.tvValidationLabel.text = str!!
            }
        } else {
            binding.tvValidationLabel.text = textKey
        }
    }

    fun setError() {
        binding.tvValidationLabel.setTextColor(ContextCompat.getColor(context, R.color.paletteRed))
        binding.ivIconState.setImageResource(R.drawable.ic_validation_close)
    }

    fun setSuccess() {
        binding.tvValidationLabel.setTextColor(ContextCompat.getColor(context, R.color.green1))
        binding.ivIconState.setImageResource(R.drawable.ic_validation_check)
    }

    fun setUnDefined() {
        binding.tvValidationLabel.setTextColor(ContextCompat.getColor(context, R.color.grey2))
        binding.ivIconState.setImageResource(R.drawable.ic_validation_info)
    }
}
