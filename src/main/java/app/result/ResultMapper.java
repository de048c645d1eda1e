/*
 * A single RxJava Function whose type picks the conversion. The cases map an image file to
 * ImageInfo, an int code to a label, a login response into ConfigPreferences, and a friend-request
 * response to a cache. Others turn a chat event into a filled ChatContact, filter a contact list
 * down to other users, or send a jid list as an account service request. ProfileUtils uses type 0
 * in its download chain.
 */
package app.result;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;

import com.pelvario.live.chat.module.api.ApiProvider;
import com.pelvario.live.chat.module.api.RequestParams;
import com.pelvario.live.chat.module.api.protocol.nano.VCProto;
import com.pelvario.live.chat.module.api.protocol.nano.VeegoProto;
import com.pelvario.live.chat.module.messages.FriendRequestCache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.chat.message2.LifecycleBinder;
import events.ChatEvent;
import app.config.ChatConstants;
import app.messages.items.ChatContact;
import io.reactivex.functions.Function;
import app.preferences.ConfigPreferences;
import status.HasOnlineStatus;
import settings.AppSettings;

/*
Applies one of several conversions, chosen by the type given at construction.
 */
public final class ResultMapper implements Function {

    public final int type;

    public ResultMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object o) {

        switch (this.type) {
            case 0:
            {
                File imgFile = (File) o;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Only the dimensions are decoded into options; no bitmap is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imgFile.getAbsolutePath(), options);
                // Height over width: for example, 1080 wide and 1920 high gives about 1.78.
                float aspectRatio = (((float) options.outHeight) * 1.0f) / ((float) options.outWidth);
                return new ProfileUtils.ImageInfo(imgFile, aspectRatio);
            }
            case 1:
                int intValue = (Integer) o;
                // Codes 0, 1 and 2 map to random, message and me; any other code yields an empty
                // string.
                if (intValue == 0) {
                    return "random";
                }
                if (intValue == 1) {
                    return "message";
                }
                if (intValue != 2) {
                    return "";
                }
                return "me";
            case 2:
            {
                VCProto.LoginResponse loginResponse = (VCProto.LoginResponse) o;
                // Stores the guide URL and login flags as a side effect and passes the same
                // response on. A null response is returned untouched and writes nothing.
                if (loginResponse != null) {
                    ConfigPreferences.getInstance().setString("guide_load_url", loginResponse.guideUrl);
                    ConfigPreferences.getInstance().setBoolean("is_sight", loginResponse.sight);
                    // The match and discover flags are only written when tab info is present;
                    // otherwise earlier stored values remain.
                    if (loginResponse.veegoTabInfo != null) {
                        ConfigPreferences.getInstance().setBoolean("enable_match", loginResponse.veegoTabInfo.enableMatch);
                        ConfigPreferences.getInstance().setBoolean("enable_discover", loginResponse.veegoTabInfo.enableDiscover);
                    }
                    ConfigPreferences.getInstance().setBoolean("show_match_price", loginResponse.showMatchPrice);
                }
                return loginResponse;
            }
            case 3:
            {
                VeegoProto.GetFriendRequestListResponse response = (VeegoProto.GetFriendRequestListResponse) o;
                // Wraps the response without copying or checking it.
                FriendRequestCache friendRequestCache = new FriendRequestCache();
                friendRequestCache.response = response;
                return friendRequestCache;
            }
            case 4:
                return LifecycleBinder.fillContact(((ChatEvent) o).thread, new ChatContact());
            case 5:
                // Keeps, in order, the items that report online status and have a non-empty jid
                // that is neither the pay-help service name nor the user's own. Items of other
                // types are dropped.
                List list = (List) o;
                ArrayList arrayList = new ArrayList();
                for (Object obj : list) {
                    if (obj instanceof HasOnlineStatus) {
                        String jid = ((HasOnlineStatus) obj).getJid();
                        if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid,
                                XMPPManager.shared().getPayHelpServiceName())
                        ) {
                            if (!TextUtils.equals(jid,
                                    account.AppSession.getMyJid())) {
                                arrayList.add((HasOnlineStatus) obj);
                            }
                        }
                    }
                }
                return arrayList;
            default: {
                List<String> jids = (List<String>) o;
                // For any other type, sends the jids as a targetJid array with the fixed account
                // action and returns the request result.
                RequestParams requestParams = new RequestParams();
                requestParams.put("targetJid", jids.toArray(new String[jids.size()]));
                requestParams.put("action", ChatConstants.ACCOUNT_ACTION);
                return ApiProvider.requestAccountService(requestParams);
            }
        }
    }
}
