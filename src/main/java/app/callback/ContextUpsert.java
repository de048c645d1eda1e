/*
 * Writes a next-request time into the transport_contexts table by trying an UPDATE on the row for
 * a backend name and numeric priority, and doing an INSERT only when no row matched. The bitmap
 * path sets up an RxJava chain on the activity's FaceDetectionTask. That chain runs its work on
 * the io scheduler, delivers results on the Android main thread, and stores the subscription on
 * the task.
 */
package app.callback;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import com.facebook.CursorStreamCallbacks;
import com.pelvario.live.chat.module.api.ApiResultHandler;
import com.pelvario.live.chat.module.register.RegisterNameActivity;

import app.facedetection.FaceDetectionTask;
import app.eventstore.ActionDispatcher;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.priority.PriorityMapping;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import register.RegisterNameActions;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import transport.TransportContext;

/**
 * The constructor used sets the role. With a TransportContext, apply upserts the context's next
 * request time into a database row. With a RegisterNameActivity, accept handles a bitmap for that
 * screen. The context field holds whichever object was passed.
 */
public final class ContextUpsert implements EventStore2.Callback, Consumer {
    /**
     * apply casts this to TransportContext and accept casts it to RegisterNameActivity, so calling
     * the method that does not match the constructor used throws ClassCastException.
     */
    public final Object context;
    /**
     * In the database role this is the value written to next_request_ms. In the activity role it
     * is handed to RegisterNameActions.
     */
    public final long nextRequestMS;


    public ContextUpsert(long nextRequestMS, TransportContext context) {
        this.nextRequestMS = nextRequestMS;
        this.context = context;
    }

    @Override
    public final Object apply(Object object) {
        TransportContext context = (TransportContext) this.context;

        // The callback argument must be an open SQLiteDatabase.
        SQLiteDatabase db = (SQLiteDatabase) object;

        ContentValues values = new ContentValues();

        values.put("next_request_ms", Long.valueOf(nextRequestMS));
        // update returns the number of rows changed. Priority is matched as the string form of
        // PriorityMapping.priorityToValue. Zero rows means no row exists for this backend and
        // priority pair, so a new row is inserted with all three columns, for example
        // backend_name, priority and next_request_ms.
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{context.getBackendName(), String.valueOf(PriorityMapping.priorityToValue(context.getPriority()))}) < 1) {
            values.put("backend_name", context.getBackendName());
            values.put("priority", Integer.valueOf(PriorityMapping.priorityToValue(context.getPriority())));
            db.insert("transport_contexts", null, values);
        }
        // The database work is the only effect; the result is always null.
        return null;
    }


    @Override
    public final void accept(Object object) {
        RegisterNameActivity registerNameActivity = ((RegisterNameActivity) this.context);
        Bitmap bitmap = (Bitmap) object;

        FaceDetectionTask viewController = registerNameActivity.uploader;
        RegisterNameActions registerNameActions = new RegisterNameActions(registerNameActivity, nextRequestMS);

        // The task is cleared before its subscription field is replaced below.
        viewController.clear();

        ActionDispatcher actionDispatcher = new ActionDispatcher(9, viewController, bitmap);

        // onNext goes to ApiResultHandler wrapping RegisterNameActions, onError goes to
        // CursorStreamCallbacks, and completion runs Functions.EMPTY_ACTION, which does nothing.
        viewController.subscription = new ObservableCreate<>(actionDispatcher).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultHandler(registerNameActions, 23),
                        new CursorStreamCallbacks(25),
                        Functions.EMPTY_ACTION);

    }

    /**
     * The parameter order is the reverse of the TransportContext constructor.
     */
    public ContextUpsert(RegisterNameActivity activity, long nextRequestMS) {
        this.context = activity;
        this.nextRequestMS = nextRequestMS;
    }
}
