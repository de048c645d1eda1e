package co.weldania.xmpp.handlers;

import api.AnchorService;
import api.BlockService;
import api.ChatDataSource;
import api.ChatSession;
import api.ChatThreadService;
import api.FileUploadService;
import api.PushChannelService;
import api.UserService;

/**
 * The XMPP implementations of the chat layer's services.
 */
public class XMPPNetworkAdapter {
    public ChatDataSource events = new XMPPEventHandler();
    public UserService core = new XMPPCoreHandler();
    public ChatSession auth = new XMPPAuthenticationHandler();
    public ChatThreadService thread = new XMPPThreadHandler();
    public BlockService blocking = new XMPPBlockingHandler();
    public AnchorService anchor = new XMPPWebIQHandler();
    public FileUploadService upload;
    public PushChannelService push;
}
