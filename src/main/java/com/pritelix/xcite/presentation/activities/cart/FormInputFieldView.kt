/*
 * A reusable form input built on ConstraintLayout that inflates a phone-style field layout into
 * itself and exposes its main EditText, a fixed-prefix EditText and their row. Each constructor
 * builds the views first and then, if XML attributes were given, applies the field type declared
 * there. setFieldType switches the keyboard input type and shows or hides the prefix. setStatus
 * and setInputEnabled restyle the main field for error, normal or disabled states. Callers read
 * and write the value through getText and setText.
 */
package com.pritelix.xcite.presentation.activities.cart

import android.animation.LayoutTransition
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pritelix.xcite.R
import com.pritelix.xcite.databinding.ViewFormPhoneFieldBinding
import com.pritelix.xcite.oldxcite.utils.extensions.getResourceColor

class FormInputFieldView: ConstraintLayout {

    constructor(context: Context) : super(context) {
        initUI()
    }

    /**
     * initUI must run before initAttrs, because setFieldType writes to the lateinit binding and
     * would throw if it were not yet assigned.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initUI()
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI()
        initAttrs(attrs)
    }

    lateinit var etField: EditText
    lateinit var etFixedPart: EditText
    lateinit var llPhoneNumber: LinearLayout

    protected lateinit var binding: ViewFormPhoneFieldBinding

    var onTextChanged : ((text: String) -> Unit)? = null

    var onTextClicked: ((text: String) -> Unit)? = null

    var onDropdownClick: ((text: String) -> Unit)? = null

    private fun initUI() {
        // Passing this as the parent attaches the inflated views directly under this layout, so no
        // addView call is needed.
        binding = ViewFormPhoneFieldBinding.inflate(LayoutInflater.from(context), this)

        // Animates child changes, for example when setFieldType flips etFixedPart between VISIBLE
        // and GONE.
        layoutTransition = LayoutTransition()

        etField = binding.etField
        etFixedPart = binding.etFixedPart
        llPhoneNumber = binding.llPhoneNumber
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // With no XML attributes nothing is read and the field keeps the input type from its
        // layout.
        attrs ?: return
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormInputFieldView)

        array.getText(R.styleable.FormInputFieldView_android_hint)
        // -1 is returned when fieldType is absent; it matches no branch below, so the layout's
        // input type stays. NUMBER and PINADDRESS cannot be chosen from XML.
        val hashType: Int = array.getInt(R.styleable.FormInputFieldView_fieldType, -1)

        // Attribute value: 0 = email, 1 = password, 2 = phone
        when(hashType) {
            0 -> setFieldType(FieldType.EMAIL)
            1 -> setFieldType(FieldType.PASSWORD)
            2 -> setFieldType(FieldType.PHONE)
        }

        array.getDrawable(R.styleable.FormInputFieldView_android_icon)

        //"Call recycle() on StyledAttribute"
        array.recycle()
    }

    fun setClick() {
        this.binding.etField.requestFocus()
    }

    /**
     * Each branch only sets what it names, so effects carry over: switching from PHONE to EMAIL
     * keeps the prefix visible, and PINADDRESS changes nothing.
     */
    fun setFieldType(fieldType: FieldType) {

        when(fieldType) {
            FieldType.PHONE -> {
                binding.etField.inputType = InputType.TYPE_CLASS_PHONE
                binding.etFixedPart.visibility = View.VISIBLE
                // The prefix stays visible but cannot be focused, clicked or long-pressed, so
                // typing always goes to etField.
                binding.etFixedPart.isLongClickable = false
                binding.etFixedPart.isClickable = false
                binding.etFixedPart.isFocusable = false
            }
            FieldType.NUMBER -> {
                binding.etField.inputType = InputType.TYPE_CLASS_NUMBER
            }
            FieldType.EMAIL -> {
                // Input class and variation flags are combined with a bitwise or into one
                // inputType value.
                binding.etField.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
            FieldType.PASSWORD -> {
                binding.etField.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.etFixedPart.visibility = View.GONE
            }
            else -> {}
        }

    }

    fun setLabel(labelStr: String) {
        binding.etField.hint = labelStr
    }

    fun setText(textStr: String) {
        binding.etField.setText(textStr)
    }

    fun getText(): String {
        return binding.etField.text.toString()
    }

    fun setStatus(status: Status) {
        // On error the user's text is kept and only the colours change. Otherwise the text is
        // replaced only when it differs, which avoids a needless setText and the TextWatcher
        // callbacks it fires.
        if(binding.etField.text.toString() != status.text && !status.isError)
            binding.etField.setText(status.text)

        if(status.isError) {
            binding.etField.setBackgroundResource(R.drawable.bg_form_field_error)
            binding.etField.setTextColor(context.getResourceColor(R.color.paletteRed))
        }
        else {
            binding.etField.setBackgroundResource(R.drawable.bg_form_field)
            binding.etField.setTextColor(context.getResourceColor(R.color.paletteText1))
        }
    }

    /**
     * Enable or disable the input field
     *
     * @param enabled
     */
    fun setInputEnabled(enabled: Boolean) {

        // Disabling also greys both fields through setDisableTextColor, while enabling leaves the
        // text colour as it is.
        if(enabled) {
            binding.etField.isLongClickable = true
            binding.etField.isClickable = true
            binding.etField.isFocusable = true
            binding.etField.isFocusableInTouchMode = true
        }
        else {
            binding.etField.isLongClickable = false
            binding.etField.isClickable = false
            binding.etField.isFocusable = false
            setDisableTextColor()
        }
    }

    /**
     * Show or hide the input field
     *
     * @param isVisible
     */
    fun setVisibility(isVisible: Boolean) {
        // This overloads View.setVisibility(Int) with a Boolean and uses GONE, so a hidden field
        // takes up no space.
        binding.root.visibility = if(isVisible) View.VISIBLE else View.GONE
    }

    fun setDisableTextColor() {
        binding.etField.setTextColor(context.getResourceColor(R.color.paletteText3))
        binding.etFixedPart.setTextColor(context.getResourceColor(R.color.paletteText3))
    }

    /**
     * text is pushed into the field only when isError is false, and isError chooses the background
     * and text colour. errorText is not read in this class.
     */
    data class Status (
        var text: String,
        var isError: Boolean = false,
        var errorText: String = ""
    )

    /**
     * PINADDRESS has no branch in setFieldType and falls through to the empty else.
     */
    enum class FieldType() {
        EMAIL,
        PASSWORD,
        PHONE,
        NUMBER,
        PINADDRESS
    }

}
