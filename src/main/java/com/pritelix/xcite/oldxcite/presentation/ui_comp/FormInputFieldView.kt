/*
 * A form field that inflates its own layout into this ConstraintLayout and exposes the main
 * EditText, a read-only side EditText and an edit icon to callers. Every constructor runs initUI
 * first, so the binding exists before initAttrs applies the XML hint, field type and icon. Typed
 * text goes through one TextWatcher, which toggles the label and forwards the text to
 * onTextChanged. The two icon click listeners call onTextClicked and onDropdownClick.
 * setFieldType, setStatus and setInputEnabled later restyle the same binding views.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp

import android.animation.LayoutTransition
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewFormInputFieldBinding
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor
import com.pritelix.xcite.oldxcite.utlis.extensions.setVisibilityAndText
import com.pritelix.xcite.oldxcite.utlis.localization.Localizer

open class FormInputFieldView : ConstraintLayout {

    /**
     * This constructor has no AttributeSet, so initAttrs is skipped and no XML hint, field type or
     * icon is applied.
     */
    constructor(context: Context) : super(context) {
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
        // initAttrs must run after initUI because it writes into views that exist only once the
        // binding is inflated.
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initUI()
        initAttrs(attrs)
    }

    lateinit var etField: EditText
    lateinit var etFixedPart: EditText
    lateinit var imageEdit: ImageView
    protected lateinit var binding: ViewFormInputFieldBinding

    /**
     * Setting this goes through setText, so the TextWatcher fires: the label visibility updates
     * and onTextChanged is called.
     */
    var text: String
        get() = binding.etField.text.toString()
        set(value) {
            binding.etField.setText(value)
        }

    /**
     * Both click callbacks receive the clicked view's toString(), not the field text.
     */
    var onDropdownClick: ((String) -> Unit)? = null
    var onTextClicked: ((String) -> Unit)? = null
    var onTextChanged: ((String) -> Unit)? = null

    private fun initUI() {
        // This two-argument form attaches the inflated views to this layout, so binding.root is
        // used later as this field's container.
        binding = ViewFormInputFieldBinding.inflate(LayoutInflater.from(context), this)

        // Animates the label, error and icon visibility changes made by the methods below.
        layoutTransition = LayoutTransition()

        etField = binding.etField
        etFixedPart = binding.etFixedPart
        imageEdit = binding.editLocationOnDetails
        imageEdit.setOnClickListener { onTextClicked?.invoke(it.toString()) }

        etField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The label is hidden while the field is empty, where the hint is shown instead,
                // and appears once text is present.
                binding.tvLabel.visibility = if (s.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                onTextChanged?.invoke(s.toString())
            }
        })

        binding.changeLocationOnDetails.setOnClickListener {
            onDropdownClick?.invoke(it.toString())
        }

    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FormInputFieldView)

        val hintText = typedArray.getText(R.styleable.FormInputFieldView_android_hint)
        // When the application implements Localizer, the hint is used as a lookup key. Hint and
        // label stay at their layout defaults until the async callback delivers the localized
        // string.
        if (hintText != null && context.applicationContext is Localizer) {
            val localizer = context.applicationContext as Localizer
            localizer.getLocalizedStringAsync(hintText.toString()) { localized ->
                binding.etField.hint = localized
                binding.tvLabel.text = localized
            }
        } else if (hintText != null) {
            binding.etField.hint = hintText.toString()
            binding.tvLabel.text = hintText.toString()
        }

        // Only values 0 to 2 map to a type. The default of -1, or any other value, leaves the
        // input type untouched, so NUMBER and PINADDRESS can only be set from code.
        when (typedArray.getInt(R.styleable.FormInputFieldView_fieldType, -1)) {
            0 -> setFieldType(FieldType.EMAIL)
            1 -> setFieldType(FieldType.PASSWORD)
            2 -> setFieldType(FieldType.PHONE)
        }

        val iconDrawable = typedArray.getDrawable(R.styleable.FormInputFieldView_android_icon)
        // The checkbox background serves as the icon, and the checkbox is hidden when no icon is
        // given.
        binding.checkbox.background = iconDrawable
        binding.checkbox.visibility = if (iconDrawable == null) View.GONE else View.VISIBLE

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used once recycled.
        typedArray.recycle()
    }

    fun hideEdit() {
        binding.editLocationOnDetails.visibility = View.GONE
        binding.changeLocationOnDetails.visibility = View.VISIBLE
    }

    enum class FieldType {
        EMAIL, PASSWORD, PHONE, NUMBER, PINADDRESS
    }

    fun setFieldType(fieldType: FieldType) {
        when (fieldType) {
            FieldType.EMAIL -> {
                binding.etField.inputType =
                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            }

            FieldType.PASSWORD -> {
                binding.etField.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                binding.etFixedPart.visibility = View.GONE
                // Each toggle replaces the whole inputType. Checked shows plain text, and
                // unchecked masks the text again.
                binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                    binding.etField.inputType = if (isChecked) {
                        InputType.TYPE_CLASS_TEXT
                    } else {
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                    }
                }
            }

            FieldType.PHONE -> {
                binding.etField.inputType = InputType.TYPE_CLASS_PHONE
                // The side field is shown but cannot be focused or clicked, so the user edits only
                // etField.
                binding.etFixedPart.visibility = View.VISIBLE
                binding.etFixedPart.isLongClickable = false
                binding.etFixedPart.isClickable = false
                binding.etFixedPart.isFocusable = false
            }

            FieldType.NUMBER -> {
                binding.etField.inputType = InputType.TYPE_CLASS_NUMBER
            }

            // PINADDRESS leaves the input type as it was and only reveals the GPS, edit and change
            // icons.
            FieldType.PINADDRESS -> {
                binding.gpsIcon.visibility = View.VISIBLE
                binding.editLocationOnDetails.visibility = View.VISIBLE
                binding.changeLocationOnDetails.visibility = View.VISIBLE
            }
        }
    }

    fun setLabel(labelStr: String) {
        binding.etField.hint = labelStr
        binding.tvLabel.text = labelStr
    }

    /**
     * A non-null resource sets only the background and does not change visibility, so an icon
     * hidden earlier stays hidden.
     */
    fun setIcon(@DrawableRes iconDrawableRes: Int?) {
        if (iconDrawableRes != null) {
            binding.checkbox.background = ContextCompat.getDrawable(context, iconDrawableRes)
        } else {
            binding.checkbox.visibility = View.GONE
        }
    }

    data class Status(
        var text: String,
        var isError: Boolean = false,
        var errorText: String = ""
    )

    /**
     * The text is overwritten only when it differs and the status is not an error. For example,
     * with the field holding "abc", Status("abc", true, "Bad") keeps "abc", turns the field red
     * and shows "Bad".
     */
    fun setStatus(status: Status) {
        if (binding.etField.text.toString() != status.text && !status.isError) {
            binding.etField.setText(status.text)
        }

        if (status.isError) {
            binding.etField.setBackgroundResource(R.drawable.bg_form_field_error)
            binding.etField.setTextColor(context.getResourceColor(R.color.paletteRed))
            binding.tvError.setVisibilityAndText(status.errorText)
        } else {
            binding.etField.setBackgroundResource(R.drawable.bg_form_field)
            binding.etField.setTextColor(context.getResourceColor(R.color.paletteText1))
            binding.tvError.setVisibilityAndText("")
        }
    }

    /**
     * Enabling restores the interaction flags but not the text color that disabling set, so call
     * setStatus to restore the normal color.
     */
    fun setInputEnabled(enabled: Boolean) {
        if (enabled) {
            binding.etField.isLongClickable = true
            binding.etField.isClickable = true
            binding.etField.isFocusable = true
            binding.checkbox.isClickable = true
            binding.checkbox.isFocusable = true
        } else {
            binding.etField.isLongClickable = false
            binding.etField.isClickable = false
            binding.etField.isFocusable = false
            binding.checkbox.isClickable = false
            binding.checkbox.isFocusable = false
            setDisableTextColor()
        }
    }
    /**
     * This Boolean overload hides the field with GONE, so it takes no space in the layout.
     */
    fun setVisibility(isVisible:Boolean){
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDisableTextColor() {
        binding.etField.setTextColor(context.getResourceColor(R.color.paletteText3))
        binding.etFixedPart.setTextColor(context.getResourceColor(R.color.paletteText3))
    }

}
