// Stand-in for ShareSDK (cn.sharesdk), not served by a reachable registry: only the members this app calls.
package cn.sharesdk.wechat.utils;

/** A message exchanged with WeChat; mediaObject carries its typed content. */
public class WXMediaMessage {

    /** Typed content of a message (for example {@link WXAppExtendObject}). */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
