/*
 * Records named timing points in a single static Session. start replaces current and calls reset,
 * which stamps the start time and creates the phase lists. mark then appends each phase. mark
 * before any start throws because current is null.
 */
package com.nortevio.stock.chartmeta.util;

import java.util.ArrayList;

/**
 * 运行时时间记录采集器
 *
 */
public class TimeProfiler {

    public static class Session {

        public long startTime;
        public ArrayList<String> phaseNames;
        public ArrayList<Long> phaseTimes;

        /**
         * The constructor leaves the lists null, so reset must run before recordPhase.
         */
        public Session(String tag) {}

        /**
         * Phase times are absolute millisecond stamps. The elapsed times against the start and the
         * previous phase are computed into a message built here.
         */
        public void recordPhase(String phaseName) {
            long current = System.currentTimeMillis();
            StringBuffer strBuffer = new StringBuffer();
            strBuffer.append(phaseName + ", spend time " + (current - startTime) + " from start");
            if (phaseTimes.size() > 0) {
                strBuffer.append(", spend " + (current - phaseTimes.get(phaseTimes.size() - 1)) + " from last phase");
            }
            phaseNames.add(phaseName);
            phaseTimes.add(current);
        }

        public void reset(String tag) {
            startTime = System.currentTimeMillis();
            phaseNames = new ArrayList<>();
            phaseTimes = new ArrayList<>();
        }
    }

    public static Session current;

    /**
     * 开始记录开启一个session
     */
    public static void start(String logTag, String tag) {
        current = new Session(logTag);
        current.reset(tag);
    }

    /**
     * 标记一个时间流逝点
     */
    public static void mark(String phaseName) {
        current.recordPhase(phaseName);
    }
}
