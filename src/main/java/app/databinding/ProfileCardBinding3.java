/*
 * Holds the views of a profile card: cover and photo images; name, age, country, description and
 * tag texts; and two constraint layouts, one for the whole card and one for the info block. A
 * subclass passes the views in constructor order, and passing 0 to the base registers no local
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvario.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView ivCover;

    public final TextView tvName;

    public final RoundedImageView ivPhoto;

    public final TextView tvAge;

    public final TextView tvCountry;

    public final TextView tvDesc;

    public final ConstraintLayout infoLayout;

    public final TextView tvTag;

    public ProfileCardBinding3(Object _bindingComponent, View _root, ConstraintLayout container, ImageView ivCover, TextView tvName, RoundedImageView ivPhoto, TextView tvAge, TextView tvCountry, TextView tvDesc, ConstraintLayout infoLayout, TextView tvTag) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.ivPhoto = ivPhoto;
        this.tvAge = tvAge;
        this.tvCountry = tvCountry;
        this.tvDesc = tvDesc;
        this.infoLayout = infoLayout;
        this.tvTag = tvTag;
    }
}
