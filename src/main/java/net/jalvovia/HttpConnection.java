package net.jalvovia;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

/**
 * HTTP连接接口，定义HTTP连接的基本操作。
 * 提供了HTTP请求执行、响应获取、头部操作等功能。
 */
public interface HttpConnection {
    /**
     * 结束连接，释放相关资源。
     */
    void disconnect();
    
    /**
     * 获取请求属性。
     * 
     * @return 请求属性映射
     */
    Map<String, List<String>> getRequestProperties();
    
    /**
     * 获取响应头字段。
     * 
     * @return 响应头字段映射
     */
    Map<String, List<String>> getHeaderFields();
    
    /**
     * 按名称传入一个长整型值。
     * 
     * @param key 名称
     * @param longv 长整型值
     * @return 是否已处理
     */
    boolean setLongHeader(String key, long longv);
    
    /**
     * 添加请求属性。
     * 
     * @param key 属性键
     * @param value 属性值
     */
    void addRequestProperty(String key, String value);
    
    /**
     * 执行HTTP请求。
     * 
     * @throws IOException 当请求过程中发生I/O错误时抛出
     */
    void execute() throws IOException;
    
    /**
     * 获取指定响应头字段的值。
     * 
     * @param name 响应头字段名
     * @return 响应头字段值
     */
    String getHeaderField(String name);
    
    /**
     * 设置请求方法。
     * 
     * @param method 请求方法（GET, POST等）
     * @return 是否设置成功
     * @throws ProtocolException 当协议错误时抛出
     */
    boolean setRequestMethod2(String method) throws ProtocolException;
    
    /**
     * 获取输入流，用于读取响应体。
     * 
     * @return 输入流
     * @throws IOException 当获取过程中发生I/O错误时抛出
     */
    InputStream getInputStream() throws IOException;
    
    /**
     * 获取HTTP响应码。
     * 
     * @return HTTP响应码
     * @throws IOException 当获取过程中发生I/O错误时抛出
     */
    int getResponseCode() throws IOException;
}
