/*
 * Abstract binding that holds seventeen views of one panel: positive and negative buttons, three
 * image views, three linear layouts, a ShowSupportView and eight text views. The constructor
 * copies each argument into the final field of the same name, so the caller's argument order
 * decides which view lands in which field. The 0 given to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.module.bi.ui.support.ShowSupportView;

public abstract class SupportPanelBinding extends ViewDataBinding {

    public final Button positive;
    public final Button negative;
    public final ImageView icon;
    public final ImageView secondIcon;
    public final ImageView icon3;
    public final LinearLayout topContent;
    public final LinearLayout middleContent;
    public final LinearLayout bottomContent;
    public final ShowSupportView showSupport;
    public final TextView title;
    public final TextView subTitle;
    public final TextView positiveText;
    public final TextView negativeText;
    public final TextView negativeDes;
    public final TextView text;
    public final TextView desDetail;
    public final TextView desDetailMore;

    public SupportPanelBinding(Object component, View root, Button positive, Button negative, ImageView icon,
                               ImageView secondIcon, ImageView icon3, LinearLayout topContent, LinearLayout middleContent,
                               LinearLayout bottomContent, ShowSupportView showSupport, TextView title, TextView subTitle,
                               TextView positiveText, TextView negativeText, TextView negativeDes, TextView text,
                               TextView desDetail, TextView desDetailMore) {
        // The views are stored after super returns, and since every field is final none can be
        // swapped later.
        super(component, root, 0);
        this.positive = positive;
        this.negative = negative;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.icon3 = icon3;
        this.topContent = topContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.showSupport = showSupport;
        this.title = title;
        this.subTitle = subTitle;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.negativeDes = negativeDes;
        this.text = text;
        this.desDetail = desDetail;
        this.desDetailMore = desDetailMore;
    }

}
