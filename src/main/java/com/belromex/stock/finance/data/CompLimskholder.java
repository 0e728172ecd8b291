/*
 * Wraps a typed payload, and its nested Data record holds listing-related string fields.
 * Data.getLimitTime reformats the compact listdate into a dashed date.
 */
package com.belromex.stock.finance.data;

import android.text.TextUtils;

import org.joda.time.format.DateTimeFormat;

public class CompLimskholder {

    public int type;

    public Object data;

    public static class Data {

        public String newlistingpri;
        public String newlistingrto;
        public String newlistingskamt;
        public String newlistingval;
        public String declaredate;
        public String listdate;
        public String limeventtype;
        public String projectfeature;


        /**
         * Returns "" when listdate is null or empty. Otherwise Joda-Time parses it as yyyyMMdd and
         * prints it as yyyy-MM-dd, so eight digits gain two dashes. A value that does not match
         * the pattern makes parseDateTime throw.
         */
        public String getLimitTime() {
            if (TextUtils.isEmpty(listdate)) {
                return "";
            }
            return DateTimeFormat.forPattern("yyyyMMdd").parseDateTime(listdate).toString("yyyy-MM-dd");
        }
    }
}
