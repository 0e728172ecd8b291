/*
 * Holds the values of one indicator bar as nine doubles in DataBean, which has no constructor or
 * setters, so every field stays 0 unless something writes the fields directly.
 */
package com.lorneza.data;

/** Response of the chip-cost ("gkp") indicator service. */
public class GkpResponse {

    /** One bar of the indicator: the four cost lines and the five change lines. */
    public static class DataBean {
        /**
         * The four cost lines; each getter hands back its field unchanged, so a value that was
         * never filled reads as 0, not as missing.
         */
        private double DirCost1;
        private double DirCost2;
        private double DirCost3;
        private double DirCost4;
        /**
         * The five change lines, read the same way as the cost lines.
         */
        private double DirCh1;
        private double DirCh2;
        private double DirCh3;
        private double DirCh4;
        private double DirCh5;

        public double getDirCost1() {
            return DirCost1;
        }

        public double getDirCost2() {
            return DirCost2;
        }

        public double getDirCost3() {
            return DirCost3;
        }

        public double getDirCost4() {
            return DirCost4;
        }

        public double getDirCh1() {
            return DirCh1;
        }

        public double getDirCh2() {
            return DirCh2;
        }

        public double getDirCh3() {
            return DirCh3;
        }

        public double getDirCh4() {
            return DirCh4;
        }

        public double getDirCh5() {
            return DirCh5;
        }
    }
}
