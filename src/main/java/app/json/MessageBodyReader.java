package app.json;

import com.google.protobuf.ByteString;
import com.lorneza.app.stock.protobuf.BaseProto;

/**
 * Reads the payload of a quote socket message.
 */
public class MessageBodyReader {

    /**
     * The protobuf bytes carried in the message body, to be parsed by the response type of the
     * message id.
     */
    public static ByteString getBodyData(BaseProto.BaseMsg msg) {
        return msg.getBody().getMsgData();
    }
}
