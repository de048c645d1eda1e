/*
 * Abstract data binding base that exposes one RoundedImageView from its layout as a final field
 * and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public  abstract class AvatarBinding extends ViewDataBinding {

    public final RoundedImageView avatar; 

    public  AvatarBinding(Object _bindingComponent, View _root
        , RoundedImageView avatar
        ) {
        super(_bindingComponent, _root, 0);
        this.avatar = avatar;
      }
}
