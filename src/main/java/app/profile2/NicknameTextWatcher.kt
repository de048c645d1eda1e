/*
 * Keeps the nickname counter, the confirm button and the loading view in step with each edit of
 * the nickname field.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.pelvario.live.chat.R
import app.databinding.InputBarBindingBase

class NicknameTextWatcher(
    private val binding: InputBarBindingBase,
    private val fragment: CompleteProfileFragment
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Counts the untrimmed length, so spaces are included.
        binding.nicknameCounter.text =
            fragment.getString(R.string.nickname_length_counter, if (editable == null) 0 else editable.length)
        CompleteProfileFragment.refreshConfirmButton(fragment)
        // Hides the view the state observer shows on a false result.
        fragment.binding?.loadingView?.visibility = View.GONE
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }
}
