/*
 * A text-entry preference that builds its own scrolled edit text in the constructor and moves it
 * into the `edittext_container` view on each bind. `content` is the shared path for the value:
 * before the edit text exists it updates `contentValue`, persists and notifies dependents;
 * afterwards it only writes into the edit text. Reads return the edit text's live text when it
 * exists. Saved instance state carries the text only when the preference is not persistent,
 * because a persistent value comes back from storage through `onSetInitialValue`.
 */
package com.heytap.nearx.uikit.widget.preference

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.widget.NearEditText
import com.heytap.nearx.uikit.widget.NearScrolledEditText

/**
 * @description Input Preference.
 */
open class NearInputPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.nxInputPreferenceStyle, defStyleRes: Int = 0) : NearPreference(context, attrs, defStyleAttr) {

    // Save CharSequence from SaveInstanceState
    private var contentValue: CharSequence? = null

    /**
     * Setter has two paths. With the edit text present it only sets the text and mirrors it in
     * `contentValue`, with no persistence, change notification or dependency update. Without it,
     * it notifies on a real change, persists non-null values and calls `notifyDependencyChange`
     * only when `shouldDisableDependents()` flips. For example, going from null to "abc" changes
     * that result from true to false, unless the superclass already disables dependents.
     */
    var content: CharSequence?
        set(value) {
            val nxEditText = editText
            if (nxEditText != null) {
                nxEditText.setText(value)
                contentValue = value
                return
            }

            if (!TextUtils.equals(contentValue, value)) {
                notifyChanged()
            }
            val oldShouldDisableDependents = shouldDisableDependents()

            contentValue = value
            value?.let { persistString(it.toString()) }
            val newShouldDisableDependents = shouldDisableDependents()
            if (newShouldDisableDependents != oldShouldDisableDependents) {
                notifyDependencyChange(newShouldDisableDependents)
            }
        }
        get() {
            return editText?.text ?: contentValue
        }

    var hint: CharSequence? = null
        set(value) {
            // Changes and notifies only when a non-null hint becomes null or a non-null value
            // differs from the current one; null onto null is ignored.
            if ((value == null && field != null) || (value != null && value != hint)) {
                field = value
                notifyChanged()
            }
        }

    // Edit the Text view.
    private var editText: NearEditText? = null

    // Title exists
    private val hasTitle: Boolean

    // Distance between nxPreferneceEditText and top when title exists
    private var titlePaddingTop: Int = 0

    // Distance between nxPreferneceEditText and bottom when title exists
    private var titlePaddingBottom: Int = 0

    // Distance between nxPreferneceEditText and top when no title exists
    private var noTitlePaddingTop: Int = 0

    // Distance between nxPreferneceEditText and bottom when no title exists
    private var noTitlePaddingBottom: Int = 0

    /**
     * Initializers run in declaration order and `editText` is still null here, so the `nxContent`
     * value read below takes the persisting path of the `content` setter rather than going into an
     * edit text.
     */
    init {
        var a: TypedArray
        a = context.obtainStyledAttributes(
                attrs, R.styleable.NXColorInputPreference, defStyleAttr, 0)
        content = a.getText(R.styleable.NXColorInputPreference_nxContent)
        hint = a.getText(R.styleable.NXColorInputPreference_nxHint)
        a.recycle()

        a = context.obtainStyledAttributes(attrs, R.styleable.Preference, defStyleAttr, 0)
        // Decided once from the XML title attribute; it only selects which padding pair is applied
        // to the edit text below.
        hasTitle = a.getText(R.styleable.Preference_android_title) != null
        a.recycle()

        titlePaddingTop = context.resources.getDimensionPixelSize(
                R.dimen.nx_input_edit_text_has_title_padding_top)
        titlePaddingBottom = context.resources.getDimensionPixelSize(
                R.dimen.nx_input_edit_text_has_title_padding_bottom)
        noTitlePaddingTop = context.resources.getDimensionPixelSize(
                R.dimen.nx_input_edit_text_no_title_padding_top)
        noTitlePaddingBottom = context.resources.getDimensionPixelOffset(
                R.dimen.nx_input_edit_text_no_title_padding_bottom)
        context.resources.getDimensionPixelOffset(
                R.dimen.nx_input_preference_padding_end)

        // The edit text is built from the preference's own attribute set and edit-text style, so
        // XML attributes given to the preference also reach it.
        editText = NearScrolledEditText(context, attrs, R.attr.nxInputPreferenceEditTextStyle)
        // `onBindViewHolder` looks for this id to tell whether the container already holds this
        // preference's edit text.
        editText!!.id = android.R.id.input
        editText!!.setMaxLines(5)
        editText!!.setFastDeletable(true)
        editText!!.isVerticalScrollBarEnabled = false
        editText!!.setLineSpacing(0f, 1.1f)
        editText!!.gravity = Gravity.CENTER_VERTICAL or Gravity.START

        val textSize = context.resources.getDimensionPixelSize(
                R.dimen.nx_input_preference_text_size)
        editText!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        // With a title the edit text uses the has-title padding pair; otherwise it uses the
        // no-title pair and also changes its box background mode.
        if (hasTitle) {
            editText!!.setPaddingRelative(0, titlePaddingTop, 0, titlePaddingBottom)
        } else {
            editText!!.setPaddingRelative(0, noTitlePaddingTop, 0, noTitlePaddingBottom)
            editText!!.setBoxBackgroundMode(0)
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // In order to cope with the diversity of header views (header views are customizable),
        // add EditText to the edittext_container above.
        val preferenceBackground: View? = holder.findViewById(R.id.nx_preference)

        val view = holder.findViewById(R.id.edittext_container)
        var oldContainer: ViewGroup? = null
        if (view is ViewGroup) {
            oldContainer = view
        }
        // If the container holds any other edit text, for example from a recycled row, this edit
        // text is detached from its previous parent first, because a view can have only one parent
        // and `addView` throws otherwise. The container is then cleared and refilled. Without a
        // container the edit text is not shown.
        if (oldContainer != null) {
            val et = oldContainer.findViewById<EditText>(android.R.id.input)
            if (editText != et) {
                val newParent: ViewGroup? = editText!!.parent as? ViewGroup
                newParent?.removeView(editText)
                oldContainer.removeAllViews()
                oldContainer.addView(editText, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // An empty hint is skipped, so a hint set on the edit text by an earlier bind stays in
        // place.
        if (!TextUtils.isEmpty(hint)) {
            editText!!.setHint(hint)
        }

        editText!!.isEnabled = isEnabled
    }

    /**
     * The XML default value is read as a string, which `onSetInitialValue` later casts to
     * `String`.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getString(index)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only this class's exact `SavedState` is unpacked; any other state goes straight to the
        // superclass.
        if (state == null || state.javaClass != SavedState::class.java) {
            super.onRestoreInstanceState(state)
            return
        }

        val s = state as SavedState
        super.onRestoreInstanceState(state.superState)
        // Assigning through `content` puts the restored text into the edit text when it exists.
        content = s.content
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        // Persistent preferences return the plain superclass state. Otherwise a `SavedState` is
        // returned even when the content is null, and it then carries a null string.
        if (isPersistent) {
            return superState
        }

        val myState = SavedState(superState)
        val currentContent = content
        if (currentContent != null) {
            myState.content = currentContent.toString()
        }
        return myState
    }

    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        // With empty `contentValue` nothing is restored. Otherwise the persisted string is read
        // with the current content as its fallback, or the default value is used.
        if (TextUtils.isEmpty(contentValue)) {
            return
        }
        val value: String = if (restorePersistedValue) {
            getPersistedString(contentValue.toString())
        } else {
            defaultValue as String
        }
        content = value!!
    }

    override fun shouldDisableDependents(): Boolean {
        // Dependents are disabled while the content is empty or null, and also whenever the
        // superclass rule disables them.
        return TextUtils.isEmpty(content) || super.shouldDisableDependents()
    }

    /**
     * Parcels the content as one string after the superclass state; the read order in the parcel
     * constructor must match `writeToParcel`.
     */
    private class SavedState : Preference.BaseSavedState {
        var content: String? = null

        constructor(source: Parcel) : super(source) {
            content = source.readString()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(content)
        }

        constructor(superState: Parcelable) : super(superState) {}

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel):
                        SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
