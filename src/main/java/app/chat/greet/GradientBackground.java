package app.chat.greet;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

public final class GradientBackground extends GradientDrawable {
    public ValueAnimator colorAnimator;

    public GradientBackground() {
        // Colors are read from the application context, so this must run after App.instance is set.
        int[] colors = new int[]{App.instance.getResources().getColor(R.color.match_bg_first_color), App.instance.getResources().getColor(R.color.match_bg_second_color)};
        super.setOrientation(Orientation.LEFT_RIGHT);
        super.setColors(colors);
    }
}
