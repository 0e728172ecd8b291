/*
 * Persists a batch of log records to a local file and reports progress through a listener: run
 * first signals state 1, appends every record to the file in list order, then signals state 0 with
 * the success flag of the last record.
 */
package com.pelnotec.xinstall.upload;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.pelnotec.xinstall.internal.model.LogRecord;
import com.pelnotec.xinstall.internal.listener.UploadStateListener;
import com.pelnotec.xinstall.internal.util.LogFileStore;

import java.io.File;
import java.util.List;

// 将日志记录写入本地文件的任务
@NBSInstrumented
public final class ReportSaveTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    private File file;
    private List<LogRecord> records;
    private UploadStateListener listener;

    /**
     * 构造函数
     */
    public ReportSaveTask(File file, List<LogRecord> records, UploadStateListener listener) {
        this.file = file;
        this.records = records;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The instrumentation hooks bracket the task body, with preRunMethod at entry and
        // sufRunMethod after the final listener callback.
        NBSRunnableInspect nbsHandler = this.nbsHandler;
        if (nbsHandler != null) {
            nbsHandler.preRunMethod();
        }
        // Stays false when the list is empty; otherwise each iteration overwrites it, so only the
        // last record's flag reaches the listener.
        boolean result = false;

        listener.onStateChanged(1, false);

        for (LogRecord record : records) {
            LogFileStore.append(file, record);
            result = record.success;
        }
        listener.onStateChanged(0, result);
        NBSRunnableInspect nbsHandler1 = this.nbsHandler;
        if (nbsHandler1 != null) {
            nbsHandler1.sufRunMethod();
        }
    }
}
