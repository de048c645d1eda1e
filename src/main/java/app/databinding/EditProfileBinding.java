/*
 * Abstract binding base that keeps final references to one EditTextWorkAround, eight ImageViews
 * and four TextViews, assigned once in the constructor from views a subclass has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditProfileBinding extends ViewDataBinding  {

    public final EditTextWorkAround editText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    public EditProfileBinding(Object _bindingComponent, View _root, EditTextWorkAround editText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        // The 0 is the local field count given to ViewDataBinding. This base observes no fields,
        // so no listener slots are reserved.
        super(_bindingComponent, _root, 0);
        // Each field is final and set only here, so a null passed in stays null for the life of
        // the binding.
        this.editText = editText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
