package com.pelnotec.xinstall.internal.util;

import com.pelnotec.xinstall.internal.model.LogRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The local report log: one JSON object a line, appended as records come in and read back as one array for
 * upload.
 */
public final class LogFileStore {

    private LogFileStore() {
    }

    /** Appends the record as one line; a failed write is logged and the record is lost. */
    public static synchronized void append(File file, LogRecord record) {
        if (file == null || record == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(record.toJson().toString());
            writer.write('\n');
        } catch (IOException | JSONException e) {
            SdkLogger.error("写入日志失败: " + e.getMessage());
        }
    }

    /** All records of the file; empty when the file is missing. Lines that are not JSON are skipped. */
    public static synchronized JSONArray readAll(File file) {
        JSONArray result = new JSONArray();
        if (file == null || !file.exists()) {
            return result;
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                try {
                    result.put(new JSONObject(line));
                } catch (JSONException e) {
                    SdkLogger.debug("跳过损坏的日志: " + line);
                }
            }
        } catch (IOException e) {
            SdkLogger.error("读取日志失败: " + e.getMessage());
        }
        return result;
    }
}
