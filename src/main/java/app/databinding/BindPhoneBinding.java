/*
 * Abstract base for the phone-binding layout, exposing its views as final fields so code reaches
 * them without lookups. The views are the root constraint layout, a card, a chat header, the phone
 * number, the reward title and coupon with their group, two contact texts, a divider, the
 * quick-match text and the title. It holds no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.chat.header.MessageChatHeader;

public abstract class BindPhoneBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final TextView contactUs;
    public final View divider;
    public final MessageChatHeader header;
    public final TextView phoneNumber;
    public final TextView rewardCoupon;
    public final Group rewardGroup;
    public final TextView rewardTitle;
    public final TextView tvContact;
    public final TextView tvQuickMatch;
    public final TextView tvTitle;

    public BindPhoneBinding(Object bindingComponent, View _root, ConstraintLayout rootLayout,
                                  CardView cardView, TextView contactUs, View divider, MessageChatHeader header,
                                  TextView phoneNumber, TextView rewardCoupon, Group rewardGroup, TextView rewardTitle,
                                  TextView tvContact, TextView tvQuickMatch, TextView tvTitle) {
        // A local field count of 0 means no observable objects are tracked, so a subclass's
        // onFieldChange has nothing to react to.
        super(bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.contactUs = contactUs;
        this.divider = divider;
        this.header = header;
        this.phoneNumber = phoneNumber;
        this.rewardCoupon = rewardCoupon;
        this.rewardGroup = rewardGroup;
        this.rewardTitle = rewardTitle;
        this.tvContact = tvContact;
        this.tvQuickMatch = tvQuickMatch;
        this.tvTitle = tvTitle;
    }
}
