/*
 * Transmission hook the caller implements; its send may throw any exception.
 */
package app.dispatch;

public interface PackageSender {
    /**
     * 调用端需自己实现发送逻辑，发送失败不需要通知，如sender长时间没有转发，调度队列会启动超时机制
     */
    void send(Dispatchable packet) throws Exception;
}
