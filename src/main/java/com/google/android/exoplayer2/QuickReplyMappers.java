package com.google.android.exoplayer2;

import com.google.gson.Gson;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import app.peldario.PeldaRioInfo;
import app.peldario.QuickReplyList;
import app.peldario.QuickReplyStorage;
import app.peldario.ReplyItem;
import app.preferences.ConfigPreferences;
import io.reactivex.functions.Function;

/**
 * The app's own mappers (not ExoPlayer's); type picks the body.
 */
public final class QuickReplyMappers implements Function<Object, Object> {
    public final int type;

    public QuickReplyMappers(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 2: {
                // The daily quick-reply query: a good answer replaces the stored replies and
                // stamps the query time; otherwise the stored replies stay.
                VCProto.QueryPeldaRioInfoResponse response = (VCProto.QueryPeldaRioInfoResponse) obj;
                QuickReplyList list = QuickReplyStorage.getQuickReplies();
                if (response != null && response.status == 1 && response.peldaRioInfo != null) {
                    list.replyList.clear();
                    for (VCProto.PeldaRioInfo info : response.peldaRioInfo) {
                        ReplyItem item = new ReplyItem();
                        item.id = info.id;
                        item.text = info.text;
                        item.status = info.status;
                        list.replyList.add(item);
                    }
                    PeldaRioInfo state = QuickReplyStorage.getPeldaRioInfo();
                    state.latestQueryRequestTime = System.currentTimeMillis();
                    ConfigPreferences.getInstance().setString("query_ice_break_info", new Gson().toJson(state));
                }
                return list;
            }
            default:
                throw new IllegalStateException("QuickReplyMappers case " + type);
        }
    }
}
