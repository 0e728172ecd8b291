package app.quotation.dispatch;

import com.lorneza.app.stock.protobuf.BaseProto;
import app.socket.StockRequest;

/**
 * 消息处理接口
 */
public interface MessageHandler {
    /**
     * 消息接收，解析数据
     */
    void onReceiveMessage(StockRequest request, BaseProto.BaseMsg msg);

    /**
     * 消息错误处理
     */
    void onErrorMessage(StockRequest request, BaseProto.BaseMsg msg);

    /**
     * 发送前的处理
     *
     * @param request: 当前数据请求
     */
    void handleSendMessage(StockRequest request);
}
