/*
 * A single RxJava Function whose behaviour depends on type. Type 0 turns a tick into the
 * recorder's current level and type 1 loads online statuses for a friends list. Any other type
 * checks the target string with SensitiveMasker.
 */
package media;

import com.pelvario.live.chat.module.friends.FriendsFragment;

import java.util.List;

import app.fragments.BaseMvvmFragment;

import io.reactivex.functions.Function;

import status.OnlineStatusUtil;

import app.result2.SensitiveMasker;
import app.result2.Translation;

public final class MappingFunction implements Function {
    public final int type;
    public final Object target;

    public MappingFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        switch (type) {
            case 0:
                VoiceRecorder recorder = (VoiceRecorder) target;
                Long v = (Long) o;
                // current recording amplitude in decibels
                Double db;
                if (recorder.recorder == null) {
                    db = 0.0;
                } else {
                    // getMaxAmplitude divided by 100 gives the ratio. For example, an amplitude of
                    // 1000 gives a ratio of 10 and so 20 dB, while any amplitude up to 100 gives
                    // 0.
                    double ratio = recorder.recorder.getMaxAmplitude() / 100.0;
                    db = 0.0;
                    if (ratio > 1) {
                        db = 20 * Math.log10(ratio);
                    }
                }
                return db;
            case 1:
                BaseMvvmFragment fragment = (FriendsFragment) target;
                List b=(List)o;
                return OnlineStatusUtil.loadOnlineStatuses(fragment.bindUntilDestroy(),b);
            default:
                String target1 = ((String) target);
                String o1 = (String) o;
                Translation translation = SensitiveMasker.mask(target1, null);
                // True only when the masked result has neither flag 2 nor flag 3.
                return !translation.hasFlag(2) && !translation.hasFlag(3);
        }
    }
}
