/*
 * Abstract binding that holds final references to the twenty-five views of a form layout: an id
 * text, a text input with a character counter, avatar and screenshot images, seven option rows
 * each with a radio button, skip and next views and a notice. It declares no variables, and with 0
 * passed to the super constructor it observes no fields. A concrete subclass supplies the views
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileEditBinding3 extends ViewDataBinding {

    public final TextView idView;
    /**
     * extraContainer and dividerBottom are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    public final View extraContainer;
    public final View dividerBottom;
    public final EditTextWorkAround reasonInput;
    public final RoundedImageView avatarView;
    /**
     * The seven option rows are declared in the same order as the seven radio buttons below,
     * matched by name suffix.
     */
    public final LinearLayout layoutSexContent;
    public final LinearLayout layoutHateSpeech;
    public final LinearLayout layoutViolent;
    public final LinearLayout layoutSpam;
    public final LinearLayout layoutHarmful;
    public final LinearLayout layoutIp;
    public final LinearLayout layoutBreaching;
    public final RoundedImageView screenshotView;
    public final TextView charCountView;
    public final RadioButton radioSexContent;
    public final RadioButton radioHateSpeech;
    public final RadioButton radioViolent;
    public final RadioButton radioSpam;
    public final RadioButton radioHarmful;
    public final RadioButton radioIp;
    public final RadioButton radioBreaching;
    public final TextView skipButton;
    public final TextView nextButton;
    public final TextView noticeView;
    public final TextView valueText4;


    /**
     * Many parameters share a type (six TextViews, seven LinearLayouts, seven RadioButtons), so
     * arguments out of order still compile but land in the wrong fields; callers must keep this
     * exact order.
     */
    public ProfileEditBinding3(Object bindingComponent, View root, TextView idView, View extraContainer, View dividerBottom, EditTextWorkAround reasonInput, RoundedImageView avatarView, LinearLayout layoutSexContent, LinearLayout layoutHateSpeech, LinearLayout layoutViolent, LinearLayout layoutSpam, LinearLayout layoutHarmful, LinearLayout layoutIp, LinearLayout layoutBreaching, RoundedImageView screenshotView, TextView charCountView, RadioButton radioSexContent, RadioButton radioHateSpeech, RadioButton radioViolent, RadioButton radioSpam, RadioButton radioHarmful, RadioButton radioIp, RadioButton radioBreaching, TextView skipButton, TextView nextButton, TextView noticeView, TextView valueText4) {
        // Zero local fields: no observable object can be registered with updateRegistration.
        super(bindingComponent, root, 0);
        this.idView = idView;
        this.extraContainer = extraContainer;
        this.dividerBottom = dividerBottom;
        this.reasonInput = reasonInput;
        this.avatarView = avatarView;
        this.layoutSexContent = layoutSexContent;
        this.layoutHateSpeech = layoutHateSpeech;
        this.layoutViolent = layoutViolent;
        this.layoutSpam = layoutSpam;
        this.layoutHarmful = layoutHarmful;
        this.layoutIp = layoutIp;
        this.layoutBreaching = layoutBreaching;
        this.screenshotView = screenshotView;
        this.charCountView = charCountView;
        this.radioSexContent = radioSexContent;
        this.radioHateSpeech = radioHateSpeech;
        this.radioViolent = radioViolent;
        this.radioSpam = radioSpam;
        this.radioHarmful = radioHarmful;
        this.radioIp = radioIp;
        this.radioBreaching = radioBreaching;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.noticeView = noticeView;
        this.valueText4 = valueText4;
    }

}
