/*
 * Abstract binding base for a send-state area. It holds a change container, a constraint layout, a
 * translate icon and a SendStateView, plus a ChatTranslateInfo variable set through
 * setChatTranslateInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat2.ChatTranslateInfo;

import com.pelvario.live.chat.module.chat.content.adapter.SendStateView;

public  abstract class SendStateBinding extends ViewDataBinding {

    /**
     * The constructor leaves this null; with zero observed local fields, changes inside it are not
     * tracked by this base.
     */
    public ChatTranslateInfo mChatTranslateInfo;
    public final FrameLayout flChange; 
    public final ConstraintLayout ignoreChange; 
    public final ImageView ivTranslateView; 
    public final SendStateView sendStateView; 

    public  SendStateBinding(Object _bindingComponent, View _root
        , FrameLayout flChange
        , ConstraintLayout ignoreChange
        , ImageView ivTranslateView
        , SendStateView sendStateView
        ) {
        super(_bindingComponent, _root, 0);
        this.flChange = flChange;
        this.ignoreChange = ignoreChange;
        this.ivTranslateView = ivTranslateView;
        this.sendStateView = sendStateView;
      }

    public abstract void setChatTranslateInfo(ChatTranslateInfo ChatTranslateInfo) ;
}
