package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Fields are set once from the constructor arguments in the same order as declared; a subclass
 * must pass views in exactly this order, since many share a type and a swap would not fail to
 * compile.
 */
public abstract class ProfileEditBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final View dividerTop;
    public final View dividerBottom;
    public final EditTextWorkAround editText;
    public final RoundedImageView avatarImage;
    public final LinearLayout layoutGender;
    public final LinearLayout layoutBirthday;
    public final LinearLayout layoutHeight;
    public final LinearLayout layoutWeight;
    public final LinearLayout layoutHobby;
    public final LinearLayout layoutLocation;
    public final LinearLayout layoutTags;
    public final RoundedImageView coverImage;
    public final TextView saveText;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;


    public ProfileEditBinding3(Object bindingComponent, View root, TextView titleText, View dividerTop, View dividerBottom, EditTextWorkAround editText, RoundedImageView avatarImage, LinearLayout layoutGender, LinearLayout layoutBirthday, LinearLayout layoutHeight, LinearLayout layoutWeight, LinearLayout layoutHobby, LinearLayout layoutLocation, LinearLayout layoutTags, RoundedImageView coverImage, TextView saveText, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6, RadioButton radioButton7, TextView valueText1, TextView valueText2, TextView valueText3, TextView valueText4) {
        // Zero observable local fields, so nothing is tracked for change callbacks.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.editText = editText;
        this.avatarImage = avatarImage;
        this.layoutGender = layoutGender;
        this.layoutBirthday = layoutBirthday;
        this.layoutHeight = layoutHeight;
        this.layoutWeight = layoutWeight;
        this.layoutHobby = layoutHobby;
        this.layoutLocation = layoutLocation;
        this.layoutTags = layoutTags;
        this.coverImage = coverImage;
        this.saveText = saveText;
        // The seven radio buttons and the four value texts are told apart only by position.
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
    }

}
