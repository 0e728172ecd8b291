/*
 * Adapts java.net.URLConnection to FileDownloader's FileDownloadConnection, and the nested factory
 * lets FileDownloader create one such connection per URL through ConnectionCreator. Each instance
 * opens its connection at construction; request headers and the method go in before execute, which
 * connects, and the response code, headers and body stream are read after that. Calls that only
 * make sense for HTTP return false or 0 when the opened connection is not an HttpURLConnection.
 * ConnectionConfig carries no settings and is not read.
 */
package net.jalvovia;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * 基于URLConnection实现的HTTP连接类。
 * 实现了HttpConnection接口，提供了基本的HTTP请求功能。
 */
@NBSInstrumented
public class UrlHttpConnection implements FileDownloadConnection {
    /**
     * URLConnection实例，用于实际的HTTP请求。
     */
    public URLConnection connection;

    /**
     * 使用URL字符串和连接配置创建URL HTTP连接。
     * 
     * @param url URL字符串
     * @param options 连接配置
     * @throws IOException 当创建连接过程中发生I/O错误时抛出
     */
    public UrlHttpConnection(String url, ConnectionConfig options) throws IOException {
        this(new URL(url), options);
    }

    /**
     * 使用URL对象和连接配置创建URL HTTP连接。
     * 
     * @param url URL对象
     * @param options 连接配置
     * @throws IOException 当创建连接过程中发生I/O错误时抛出
     */
    public UrlHttpConnection(URL url, ConnectionConfig options) throws IOException {
        // openConnection only prepares the connection without contacting the server; the one
        // returned by NBSInstrumentation.openConnection is what every other method uses.
        connection = NBSInstrumentation.openConnection(url.openConnection());
    }

    @Override
    public void ending() {
        try {
            // Closing the body stream is the normal release; disconnect is called only when
            // getting or closing that stream throws.
            connection.getInputStream().close();
        } catch (IOException e1) {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        return connection.getRequestProperties();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public boolean dispatchAddResumeOffset(String key, long longv) {
        // Always false: no resume offset is applied through this connection.
        return false;
    }

    @Override
    public void addHeader(String key, String value) {
        // Request properties must be added before execute, since URLConnection rejects them once
        // connected.
        connection.addRequestProperty(key, value);
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Only an HttpURLConnection has a request method; for other connections nothing changes
        // and false is returned.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        } else {
            // 0 stands for no HTTP status when the URL scheme gave a non-HTTP connection, such as
            // a file: URL.
            return 0;
        }
    }

    /**
     * 连接配置类。
     */
    public static class ConnectionConfig {
    }

    /**
     * URL HTTP连接工厂类，用于创建UrlHttpConnection实例。
     */
    public static class UrlHttpConnectionFactory implements com.liulishuo.filedownloader.util.FileDownloadHelper.ConnectionCreator {
        /**
         * 连接配置。
         */
        public ConnectionConfig config;

        /**
         * 使用默认配置创建UrlHttpConnectionFactory实例。
         */
        public UrlHttpConnectionFactory() {
            // Delegates with a null configuration.
            this(null);
        }

        /**
         * 创建UrlHttpConnectionFactory实例。
         * 
         * @param localConfig 连接配置（未保存）
         */
        public UrlHttpConnectionFactory(ConnectionConfig localConfig) {
        }

        /**
         * 创建新的HttpConnection实例。
         * 
         * @param url URL字符串
         * @return 新创建的HttpConnection实例
         * @throws IOException 当创建连接过程中发生I/O错误时抛出
         */
        @Override
        public FileDownloadConnection create(String url) throws IOException {
            // Each call opens a fresh connection for the URL; config is passed through unchanged.
            return new UrlHttpConnection(url, config);
        }
    }
}
