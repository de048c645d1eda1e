/*
 * Turns an encoded remote-config string into a ServerConfig inside a reactive chain. The text is
 * Base64-decoded, decrypted and unzipped, then parsed as a RemoteConfig message, and any failure
 * in these steps yields null rather than an exception. From a parsed message it maps each old XMPP
 * domain to its new domain and port, and tags the result with the source name firebase.
 */
package remote.config;

import events.EventParams;

import com.pelvario.live.chat.module.api.protocol.LBEBase64;
import com.pelvario.live.chat.module.api.protocol.ProtoUtils;
import com.pelvario.live.chat.module.api.protocol.nano.BackUp;

import io.reactivex.functions.Function;

import server.config.ServerConfig;

public final class ConfigParser implements Function<String, ServerConfig> {

    public final FirebaseConfigFetcher fetcher;
    /**
     * Passed unchanged into each ServerConfig built here.
     */
    public final boolean fetchResult;

    public ConfigParser(FirebaseConfigFetcher fetcher, boolean fetchResult) {
        this.fetcher = fetcher;
        this.fetchResult = fetchResult;
    }

    @Override
    public ServerConfig apply(String s) {
        ServerConfig ret = null;
        BackUp.RemoteConfig value = null;
        try {
            // Base64 解码后解密解压，再解析为远程配置
            value = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(LBEBase64.decode(s), 8.976251685E6));
        } catch (Exception e) {
        }
        if (value != null) {
            EventParams<String, String> domainMap = new EventParams<>();
            EventParams<String, Integer> portMap = new EventParams<>();
            BackUp.XmppMap[] domainMaps = value.xmppDomain;
            if (domainMaps != null)
                for (BackUp.XmppMap item : domainMaps) {
                    domainMap.put(item.oldDomain, item.newDomain);
                    int port = item.port;
                    // Non-positive ports are left out: an entry with old a, new b and port 0 puts
                    // a→b in domainMap but adds nothing to portMap.
                    if (port > 0)
                        portMap.put(item.oldDomain, port);
                }
            ServerConfig config = new ServerConfig(value.ccUrl, value.biUrl, domainMap,
                    portMap, fetchResult, "firebase");
            ret = config;
        }
        return ret;
    }
}
