/*
 * Caches chat unit prices per jid and answers price queries by chat type. A jid with no entry
 * falls back to one built-in price set. The response and error handlers fill the map, reset the
 * loading flag and notify the listeners. getChatPrice reads through getUnitPrice and may store a
 * flash price from the current match info into the cached record.
 */
package account;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitPriceManager {
    public static UnitPriceManager instance;

    /**
     * Keyed by the jid carried in each price; the response handler replaces the whole map at once.
     */
    public final HashMap<String, VCProto.UnitPrice> pricesByJid = new HashMap<>();
    public final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Notified by the response and error handlers; changing this set from inside a listener
     * callback would break their iteration.
     */
    public final HashSet<PriceListener> listeners = new HashSet<>();

    public VCProto.UnitPrice defaultPrice;

    public static UnitPriceManager getInstance() {
        if (instance == null) {
            synchronized (UnitPriceManager.class) {
                if (instance == null) {
                    instance = new UnitPriceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Type 2 gives the flash price, type 1 the private price, and anything else 30. Example: a
     * record with a flash price of 0, while match info offers 15, is updated to 15 and returns 15.
     * The default record's 20 is left unchanged.
     */
    public int getChatPrice(int chatType, String jid) {
        VCProto.UnitPrice unitPrice = getUnitPrice(jid);
        int chatPrice = unitPrice.privateChatPrice;
        switch (chatType) {
            case 2:
                VCProto.MatchInfo matchInfo = AppSession.getMatchInfo();
                if (unitPrice.flashChatPrice == 0 && matchInfo != null) {
                    unitPrice.flashChatPrice = matchInfo.matchFlashPrice;
                }
                chatPrice = unitPrice.flashChatPrice;
                break;
            case 1:
                chatPrice = unitPrice.privateChatPrice;
                break;
            default:
                chatPrice = 30;
                break;
        }
        return chatPrice;
    }

    public VCProto.UnitPrice getUnitPrice(String jid) {
        VCProto.UnitPrice unitPrice = pricesByJid.get(jid);
        if (unitPrice == null) {
            // one shared fallback price serves every jid without a known price
            if (defaultPrice == null) {
                unitPrice = new VCProto.UnitPrice();
                unitPrice.msgChatPrice = 1;
                unitPrice.videoChatPrice = 30;
                unitPrice.vipChatPrice = 100;
                unitPrice.privateChatPrice = 30;
                unitPrice.flashChatPrice = 20;
                defaultPrice = unitPrice;
            }
            unitPrice = defaultPrice;
            unitPrice.jid = jid;
        }
        return unitPrice;
    }

    public interface PriceListener {
        void onSuccess();

        void onFailure();
    }
}
