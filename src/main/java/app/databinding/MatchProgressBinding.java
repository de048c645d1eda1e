/*
 * Abstract binding base that exposes twelve views of one layout as final fields. The views include
 * a MatchProgress, a RoundedImageView, a ConstraintLayout, a LinearLayout, an image view and seven
 * text views. Each field is assigned once from the constructor parameter of the same name, and the
 * class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.MatchProgress;
import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class MatchProgressBinding extends ViewDataBinding {
    public final MatchProgress ivClose;
    public final TextView objId;
    public final LinearLayout ivPic;
    public final TextView responseView;
    public final ConstraintLayout dialogViewTwoAction;
    public final TextView dialogWrong;
    public final TextView buttonViewProgress;
    public final TextView bottomActionBar;
    public final TextView statusText;
    public final RoundedImageView ivWelcome;
    public final TextView tvPicYesNo;
    public final ImageView bottomAppBarCenterFab;

    /**
     * Parameters map one to one, in order, onto the fields of the same name. A subclass must pass
     * the views in this order after the binding component and root.
     */
    public MatchProgressBinding(Object o, View root, MatchProgress ivClose, TextView objId, LinearLayout ivPic, TextView responseView,
            ConstraintLayout dialogViewTwoAction, TextView dialogWrong, TextView buttonViewProgress, TextView bottomActionBar, TextView statusText,
            RoundedImageView ivWelcome, TextView tvPicYesNo, ImageView bottomAppBarCenterFab) {
        // Passing 0 as the local field count means this base observes no fields and keeps no dirty
        // flags itself.
        super(o, root, 0);
        this.ivClose = ivClose;
        this.objId = objId;
        this.ivPic = ivPic;
        this.responseView = responseView;
        this.dialogViewTwoAction = dialogViewTwoAction;
        this.dialogWrong = dialogWrong;
        this.buttonViewProgress = buttonViewProgress;
        this.bottomActionBar = bottomActionBar;
        this.statusText = statusText;
        this.ivWelcome = ivWelcome;
        this.tvPicYesNo = tvPicYesNo;
        this.bottomAppBarCenterFab = bottomAppBarCenterFab;
    }
}
