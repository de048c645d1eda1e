package giftnotice;

import android.widget.Toast;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;

/**
 * Tells the sender that a gift without an animation went out ("Rose sent").
 */
public final class GiftNotifier {
    private GiftNotifier() {
    }

    public static void show(String giftName) {
        Toast.makeText(App.instance, App.instance.getString(R.string.gift_sent, giftName), Toast.LENGTH_SHORT).show();
    }
}
