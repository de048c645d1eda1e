package app.peldario;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvario.live.chat.App;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.chat.content.MessageActionHandler;
import com.pelvario.live.chat.ui.widgets.LoadingDialog2;
import com.pelvario.live.chat.ui.widgets.OnItemClickListener;

import java.util.ArrayList;

import app.databinding.ListHeaderBinding;
import app.fragments.BaseBindingListFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import multitype.BaseListAdapter;

/**
 * Edits the saved quick replies (fragment_edit_reply_dialog): tapping a reply deletes it on the
 * server; MessageActionHandler kind 2 then drops it from the list and the stored replies.
 */
public final class PeldaRioDialog extends BaseBindingListFragment<ListHeaderBinding> implements OnItemClickListener<ReplyItem> {
    public static final int REQUEST_CODE = 0;
    public FragmentActivity owner;
    public BaseListAdapter replyAdapter;
    public QuickReplyList quickReplyList;
    public final CompositeDisposable tracker = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_reply_dialog;
    }

    @Override
    public void initViews() {
        owner = getActivity();
        quickReplyList = QuickReplyStorage.getQuickReplies();
        replyAdapter = new BaseListAdapter(new ArrayList<Object>(quickReplyList.replyList));
        replyAdapter.register(ReplyItem.class, new ReplyEditItemBinder(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(replyAdapter);
    }

    @Override
    public void onItemClick(ReplyItem reply) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2(getActivity());
        }
        loadingDialog.show(false);
        tracker.add(ApiProvider.requestDeletePeldaRio(reply.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MessageActionHandler(2, this, reply), error -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(App.instance, getResources().getText(R.string.delete_reply_failed), Toast.LENGTH_SHORT).show();
                }, Functions.EMPTY_ACTION));
    }

    @Override
    public void onDestroy() {
        tracker.dispose();
        super.onDestroy();
    }
}
