/*
 * Records named timing checkpoints in one static session shared by all callers: startSession
 * replaces that session and recordPhase appends to whichever session is current.
 */
package com.nortevio.stock.vachart.util;

import java.util.ArrayList;

public class TimeProfiler {

    public static ProfileSession session;

    public static void startSession(String context, String action) {
        session = new ProfileSession(context);
        session.reset(action);
    }

    /**
     * startSession must run before the first call, because session starts out null.
     */
    public static void recordPhase(String phase) {
        session.logPhase(phase);
    }

    public static class ProfileSession {
        public ArrayList<String> phaseNames;
        public ArrayList<Long> phaseTimes;
        public long startTime;

        public ProfileSession(String context) {
        }

        /**
         * Each phase is measured against startTime and against the previous phase's timestamp; the
         * second measure exists only from the second phase on.
         */
        public void logPhase(String phase) {
            long now = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(phase + ", spend time " + (now - startTime) + " from start");
            if (phaseTimes.size() > 0) {
                sb.append(", spend " + (now - phaseTimes.get(phaseTimes.size() - 1)) + " from last phase");
            }
            phaseNames.add(phase);
            phaseTimes.add(now);
        }

        public void reset(String action) {
            startTime = System.currentTimeMillis();
            phaseNames = new ArrayList<>();
            phaseTimes = new ArrayList<>();
        }
    }
}
