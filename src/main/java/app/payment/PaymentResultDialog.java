/*
 * Full-screen dialog fragment that shows the outcome of a payment from the "result" and
 * "order_detail" arguments. "success" and "pending" get their own screens, and any other value,
 * including null, shows the failure screen. While pending, two timers run together. A main-thread
 * Handler message repeats every 30 seconds to ask the callback's activity to start a session. An
 * Rx interval drives a countdown on the refresh button. releaseResources stops both timers and is
 * called on success, failure, dismiss and destroy. Dismissing the dialog also finishes the host
 * activity.
 */
package app.payment;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.databinding.SupportPanelBinding;

import com.facebook.DialogClickHandlers;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.bi.ui.intent.IntentClickHandler;
import com.pelvario.live.chat.module.bi.ui.intent.IntentPaymentCallback;
import com.pelvario.live.chat.utility.EventBus;
import com.pelvario.live.chat.utility.UIHelper;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import account.AppSession;
import app.garrimex.GarriMexLauncher;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PaymentResultDialog extends AppCompatDialogFragment implements Handler.Callback {

    public static final int DEFAULT_CODE = 0;
    public SupportPanelBinding binding;
    /**
     * Bound to the main looper with this fragment as the callback, so handleMessage runs on the UI
     * thread; it becomes null after releaseResources.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);
    public VCProto.OrderDetail orderDetail = null;
    /**
     * Compared with "success" and "pending" in updateUi and handleMessage; set only from the
     * arguments in onCreate.
     */
    public String result;
    /**
     * handleMessage and showRefreshing cast this to IntentPaymentCallback, so any other
     * implementation throws ClassCastException there.
     */
    public Callback callback;
    public Animation rotateAnimation;
    /**
     * Set by PollObserver.onSubscribe, because the subscribe call in updateUi returns nothing to
     * keep.
     */
    public Disposable request;

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Dropping the callback first stops any late message or click from reaching the
            // activity during dismissal.
            callback = null;
            releaseResources();
            if (binding != null) {
                binding.secondIcon.clearAnimation();
            }
            super.dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        Objects.toString(msg);
        // Message 10085 is the 30-second session poll, and it only acts while the result is
        // "pending".
        if (msg.what == 10085 && "pending".equals(result)) {
            if (callback != null) {
                ((IntentPaymentCallback) callback).activity.startSession();
            }
            // Re-posting itself keeps the poll going every 30 s until releaseResources removes all
            // messages.
            handler.sendEmptyMessageDelayed(10085, 30_000);
            return true;
        }
        // False lets any other message, or 10085 when not pending, fall through, and nothing is
        // re-posted, so the loop ends.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; the theme makes the dialog cover the whole screen without a
        // title.
        setStyle(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Without arguments, orderDetail and result stay null, and updateUi then shows the failure
        // screen with no order fields.
        if (getArguments() != null) {
            orderDetail = getArguments().getParcelable("order_detail");
            result = getArguments().getString("result");
        }
        rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.game_loading_rotation);
        // The spinner keeps turning until clearAnimation is called in updateUi, onDismiss or
        // dismissAllowingStateLoss.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_payment_success2, null, false);
        binding.positive.setOnClickListener(new DialogClickHandlers(this, 2));
        binding.icon.setOnClickListener(new IntentClickHandler(this,1));
        // The refresh button switches to the spinner and asks the activity to start a session
        // right away.
        binding.negative.setOnClickListener(v -> showRefreshing());
        // Starts the first 30-second poll; later ones are posted by handleMessage.
        handler.sendEmptyMessageDelayed(10085, 30_000);
        binding.title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens support with the current user's jid, an empty second argument and the
                // "recharge_support" source tag.
                GarriMexLauncher.show(AppSession.getMyJid(), "", "recharge_support");
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is a second chance to stop the timers in case the fragment is destroyed without a
        // dismiss.
        releaseResources();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (binding != null) {
            binding.secondIcon.clearAnimation();
        }
        // The activity exists only to host this dialog, so closing the dialog finishes it, unless
        // the activity is already gone.
        if (UIHelper.isValidActivity(getActivity())) {
            releaseResources();
            getActivity().finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, so returning to the screen redraws it and restarts the pending
        // countdown.
        updateUi();
        // Paired with unregister in onStop, so showSupport only gets events while the fragment is
        // started.
        EventBus.Holder.INSTANCE.register(binding.showSupport);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.Holder.INSTANCE.unregister(binding.showSupport);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // When the state is already saved, show throws; the fragment is then added with loss
            // allowed, and only if it is not already added.
            if (!isAdded()) {
                androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();
                // Container id 0 adds the fragment without placing its view in any layout, which
                // is enough for a dialog fragment.
                ft.add(0, this, tag);
                ft.commitAllowingStateLoss();
            }
        }
    }

    public final void releaseResources() {
        UIHelper.dispose(request);
        if (handler != null) {
            // A null token removes every pending message, so the 10085 poll stops.
            handler.removeCallbacksAndMessages(null);
        }
        // The null check above makes repeated calls harmless once the handler is gone.
        handler = null;
    }

    public final void updateUi() {
        if (binding == null) {
            return;
        }
        if (orderDetail != null) {
            // Currency.getInstance needs an ISO 4217 code and throws for an unknown one; an empty
            // code skips the amount text.
            if (!TextUtils.isEmpty(orderDetail.currency)) {
                binding.positiveText.setText(
                        getString(R.string.payment_amount, Currency.getInstance(orderDetail.currency).getSymbol(),
                                orderDetail.amount));
            }
            // payTime is read as epoch milliseconds and formatted in the device's default time
            // zone.
            binding.desDetail.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(
                    new Date(orderDetail.payTime)));
            binding.desDetailMore.setText(String.valueOf(orderDetail.userId));
            binding.negativeText.setText(orderDetail.orderId);
        }
        // Every branch starts from a hidden, stopped spinner, which undoes any earlier
        // showRefreshing.
        if (binding != null) {
            binding.secondIcon.clearAnimation();
            binding.secondIcon.setVisibility(View.INVISIBLE);
            binding.topContent.setVisibility(View.GONE);
        }
        if ("success".equals(result)) {
            // A final result needs no more polling, so both timers are stopped.
            releaseResources();
            if (binding != null) {
                binding.topContent.setVisibility(View.GONE);
                binding.bottomContent.setVisibility(View.GONE);
                binding.middleContent.setVisibility(View.VISIBLE);
                binding.icon3.setBackgroundResource(R.drawable.ic_payment_successful);
                binding.negativeDes.setTextColor(getResources().getColor(R.color.c_FF7ED321));
                binding.negativeDes.setText(getString(R.string.payment_success));
                if (isAdded() && getContext() != null) {
                    binding.positive.setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.bg_btn_billing_payment_selector));
                    binding.positive.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                binding.positive.setVisibility(View.VISIBLE);
            }
        } else if ("pending".equals(result)) {
            if (binding != null) {
                binding.middleContent.setVisibility(View.GONE);
                binding.topContent.setVisibility(View.GONE);
                binding.bottomContent.setVisibility(View.VISIBLE);
                binding.icon3.setBackgroundResource(R.drawable.ic_payment_waiting);
                binding.negativeDes.setTextColor(getResources().getColor(R.color.c_FFFFBB00));
                binding.negativeDes.setText(getString(R.string.payment_pending));
                binding.negative.setVisibility(View.VISIBLE);
                // The previous countdown is disposed first, so calling updateUi again from onStart
                // does not stack subscriptions.
                UIHelper.dispose(request);                //开始轮询
                // interval emits 0, 1, 2… every 6 s; the mapper turns these into 6, 5, 4…, and
                // PollObserver shows value - 1, so the button reads "(5s)", then "(4s)", and so
                // on.
                new io.reactivex.internal.operators.observable.ObservableMap<>(Observable.interval(6L, TimeUnit.SECONDS), new RemainingSecondsMapper())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PollObserver(this));
            }
        } else {
            // Any result other than success or pending is treated as a failure, and polling stops.
            releaseResources();
            if (binding != null) {
                binding.topContent.setVisibility(View.GONE);
                binding.bottomContent.setVisibility(View.GONE);
                binding.middleContent.setVisibility(View.VISIBLE);
                binding.icon3.setBackgroundResource(R.drawable.ic_payment_failed);
                binding.negativeDes.setTextColor(getResources().getColor(R.color.c_FFFE6555));
                binding.negativeDes.setText(getString(R.string.payment_fail));
                if (isAdded() && getContext() != null) {
                    binding.positive.setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.bg_payment_refresh_selector));
                    binding.positive.setTextColor(ContextCompat.getColor(getContext(), R.color.c_FFFFAD5C));
                }
                binding.positive.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showRefreshing() {
        if (binding == null) {
            return;
        }
        binding.middleContent.setVisibility(View.GONE);
        binding.bottomContent.setVisibility(View.GONE);
        binding.topContent.setVisibility(View.VISIBLE);
        binding.secondIcon.setVisibility(View.VISIBLE);
        // rotateAnimation is the infinite rotation loaded in onCreate, so it must be called after
        // onCreate.
        binding.secondIcon.startAnimation(rotateAnimation);
        // This is the same session start the 30-second poll makes, triggered here by the user
        // without waiting.
        if (callback != null) {
            ((IntentPaymentCallback) callback).activity.startSession();
        }
    }

    /**
     * Empty marker type; callers must supply an IntentPaymentCallback, which is cast to reach its
     * activity.
     */
    public interface Callback {

    }
}
