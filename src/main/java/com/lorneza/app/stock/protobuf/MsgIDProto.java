// Written for this project: quote-socket protobuf messages, hand-written on protobuf-java 3.21
// (CodedInputStream/CodedOutputStream) from what the app's code builds and reads. proto2 semantics:
// every singular field tracks presence (hasX); unknown fields are skipped when parsing.
// Field numbers are this project's own choice: the server's schema is not in the tree.
package com.lorneza.app.stock.protobuf;


public final class MsgIDProto {
    private MsgIDProto() {
    }

    public enum EnumMsgID {
        Msg_Heartbeat(1),
        Msg_Quotation_ReqAuth(100),
        Msg_Quotation_RspAuth(101),
        Msg_Quotation_ReqInstrumentList(102),
        Msg_Quotation_RspInstrumentList(103),
        Msg_Quotation_ReqInstrumentStatus(104),
        Msg_Quotation_RspInstrumentStatus(105),
        Msg_Quotation_ReqStatic(106),
        Msg_Quotation_RspStatic(107),
        Msg_Quotation_ReqStatistics(108),
        Msg_Quotation_RspStatistics(109),
        Msg_Quotation_ReqDyna(110),
        Msg_Quotation_RspDyna(111),
        Msg_Quotation_ReqDynaPre(112),
        Msg_Quotation_RspDynaPre(113),
        Msg_Quotation_ReqDynaPost(114),
        Msg_Quotation_RspDynaPost(115),
        Msg_Quotation_ReqTick(116),
        Msg_Quotation_RspTick(117),
        Msg_Quotation_ReqMMP(118),
        Msg_Quotation_RspMMP(119),
        Msg_Quotation_ReqLevel2(120),
        Msg_Quotation_RspLevel2(121),
        Msg_Quotation_ReqBrokerRow(122),
        Msg_Quotation_RspBrokerRow(123),
        Msg_Quotation_ReqKline(124),
        Msg_Quotation_RspKline(125),
        Msg_Quotation_ReqMin(126),
        Msg_Quotation_RspMin(127),
        Msg_Quotation_ReqMinPre(128),
        Msg_Quotation_RspMinPre(129),
        Msg_Quotation_ReqMinPost(130),
        Msg_Quotation_RspMinPost(131),
        Msg_Quotation_ReqKlineIndicat(132),
        Msg_Quotation_ReqBasePrice(134),
        Msg_Quotation_RspBasePrice(135),
        Msg_Quotation_ReqEntrustTransInfo(200),
        Msg_Quotation_RspEntrustTransInfo(201),
        Msg_Quotation_ReqEntrustPriceLevel(202),
        Msg_Quotation_RspEntrustPriceLevel(203),
        Msg_Quotation_ReqEntrustTransInfoTop1(204),
        Msg_Quotation_RspEntrustTransInfoTop1(205),
        Msg_Quotation_ReqDealTick(206),
        Msg_Quotation_RspDealTick(207),
        Msg_Quotation_ReqPriceLevelTenInfo(208),
        Msg_Quotation_RspPriceLevelTenInfo(209),
        Msg_Quotation_ReqEntrustTotalInfo(210),
        Msg_Quotation_RspEntrustTotalInfo(211),
        Msg_Quotation_ReqEntrustDetailList(212),
        Msg_Quotation_RspEntrustDetailList(213),
        Msg_Quotation_ReqDealTickRelList(214),
        Msg_Quotation_RspDealTickRelList(215),
        Msg_Quotation_ReqFormDetailInfo(216),
        Msg_Quotation_RspFormDetailInfo(217);

        public static final int Msg_Heartbeat_VALUE = 1;
        public static final int Msg_Quotation_ReqAuth_VALUE = 100;
        public static final int Msg_Quotation_RspAuth_VALUE = 101;
        public static final int Msg_Quotation_ReqInstrumentList_VALUE = 102;
        public static final int Msg_Quotation_RspInstrumentList_VALUE = 103;
        public static final int Msg_Quotation_ReqInstrumentStatus_VALUE = 104;
        public static final int Msg_Quotation_RspInstrumentStatus_VALUE = 105;
        public static final int Msg_Quotation_ReqStatic_VALUE = 106;
        public static final int Msg_Quotation_RspStatic_VALUE = 107;
        public static final int Msg_Quotation_ReqStatistics_VALUE = 108;
        public static final int Msg_Quotation_RspStatistics_VALUE = 109;
        public static final int Msg_Quotation_ReqDyna_VALUE = 110;
        public static final int Msg_Quotation_RspDyna_VALUE = 111;
        public static final int Msg_Quotation_ReqDynaPre_VALUE = 112;
        public static final int Msg_Quotation_RspDynaPre_VALUE = 113;
        public static final int Msg_Quotation_ReqDynaPost_VALUE = 114;
        public static final int Msg_Quotation_RspDynaPost_VALUE = 115;
        public static final int Msg_Quotation_ReqTick_VALUE = 116;
        public static final int Msg_Quotation_RspTick_VALUE = 117;
        public static final int Msg_Quotation_ReqMMP_VALUE = 118;
        public static final int Msg_Quotation_RspMMP_VALUE = 119;
        public static final int Msg_Quotation_ReqLevel2_VALUE = 120;
        public static final int Msg_Quotation_RspLevel2_VALUE = 121;
        public static final int Msg_Quotation_ReqBrokerRow_VALUE = 122;
        public static final int Msg_Quotation_RspBrokerRow_VALUE = 123;
        public static final int Msg_Quotation_ReqKline_VALUE = 124;
        public static final int Msg_Quotation_RspKline_VALUE = 125;
        public static final int Msg_Quotation_ReqMin_VALUE = 126;
        public static final int Msg_Quotation_RspMin_VALUE = 127;
        public static final int Msg_Quotation_ReqMinPre_VALUE = 128;
        public static final int Msg_Quotation_RspMinPre_VALUE = 129;
        public static final int Msg_Quotation_ReqMinPost_VALUE = 130;
        public static final int Msg_Quotation_RspMinPost_VALUE = 131;
        public static final int Msg_Quotation_ReqKlineIndicat_VALUE = 132;
        public static final int Msg_Quotation_ReqBasePrice_VALUE = 134;
        public static final int Msg_Quotation_RspBasePrice_VALUE = 135;
        public static final int Msg_Quotation_ReqEntrustTransInfo_VALUE = 200;
        public static final int Msg_Quotation_RspEntrustTransInfo_VALUE = 201;
        public static final int Msg_Quotation_ReqEntrustPriceLevel_VALUE = 202;
        public static final int Msg_Quotation_RspEntrustPriceLevel_VALUE = 203;
        public static final int Msg_Quotation_ReqEntrustTransInfoTop1_VALUE = 204;
        public static final int Msg_Quotation_RspEntrustTransInfoTop1_VALUE = 205;
        public static final int Msg_Quotation_ReqDealTick_VALUE = 206;
        public static final int Msg_Quotation_RspDealTick_VALUE = 207;
        public static final int Msg_Quotation_ReqPriceLevelTenInfo_VALUE = 208;
        public static final int Msg_Quotation_RspPriceLevelTenInfo_VALUE = 209;
        public static final int Msg_Quotation_ReqEntrustTotalInfo_VALUE = 210;
        public static final int Msg_Quotation_RspEntrustTotalInfo_VALUE = 211;
        public static final int Msg_Quotation_ReqEntrustDetailList_VALUE = 212;
        public static final int Msg_Quotation_RspEntrustDetailList_VALUE = 213;
        public static final int Msg_Quotation_ReqDealTickRelList_VALUE = 214;
        public static final int Msg_Quotation_RspDealTickRelList_VALUE = 215;
        public static final int Msg_Quotation_ReqFormDetailInfo_VALUE = 216;
        public static final int Msg_Quotation_RspFormDetailInfo_VALUE = 217;

        private final int value;

        EnumMsgID(int value) {
            this.value = value;
        }

        /** The number this value has on the wire. */
        public final int getNumber() {
            return value;
        }

        /** The value with the given wire number, or null when there is none. */
        public static EnumMsgID forNumber(int value) {
            switch (value) {
                case 1:
                    return Msg_Heartbeat;
                case 100:
                    return Msg_Quotation_ReqAuth;
                case 101:
                    return Msg_Quotation_RspAuth;
                case 102:
                    return Msg_Quotation_ReqInstrumentList;
                case 103:
                    return Msg_Quotation_RspInstrumentList;
                case 104:
                    return Msg_Quotation_ReqInstrumentStatus;
                case 105:
                    return Msg_Quotation_RspInstrumentStatus;
                case 106:
                    return Msg_Quotation_ReqStatic;
                case 107:
                    return Msg_Quotation_RspStatic;
                case 108:
                    return Msg_Quotation_ReqStatistics;
                case 109:
                    return Msg_Quotation_RspStatistics;
                case 110:
                    return Msg_Quotation_ReqDyna;
                case 111:
                    return Msg_Quotation_RspDyna;
                case 112:
                    return Msg_Quotation_ReqDynaPre;
                case 113:
                    return Msg_Quotation_RspDynaPre;
                case 114:
                    return Msg_Quotation_ReqDynaPost;
                case 115:
                    return Msg_Quotation_RspDynaPost;
                case 116:
                    return Msg_Quotation_ReqTick;
                case 117:
                    return Msg_Quotation_RspTick;
                case 118:
                    return Msg_Quotation_ReqMMP;
                case 119:
                    return Msg_Quotation_RspMMP;
                case 120:
                    return Msg_Quotation_ReqLevel2;
                case 121:
                    return Msg_Quotation_RspLevel2;
                case 122:
                    return Msg_Quotation_ReqBrokerRow;
                case 123:
                    return Msg_Quotation_RspBrokerRow;
                case 124:
                    return Msg_Quotation_ReqKline;
                case 125:
                    return Msg_Quotation_RspKline;
                case 126:
                    return Msg_Quotation_ReqMin;
                case 127:
                    return Msg_Quotation_RspMin;
                case 128:
                    return Msg_Quotation_ReqMinPre;
                case 129:
                    return Msg_Quotation_RspMinPre;
                case 130:
                    return Msg_Quotation_ReqMinPost;
                case 131:
                    return Msg_Quotation_RspMinPost;
                case 132:
                    return Msg_Quotation_ReqKlineIndicat;
                case 134:
                    return Msg_Quotation_ReqBasePrice;
                case 135:
                    return Msg_Quotation_RspBasePrice;
                case 200:
                    return Msg_Quotation_ReqEntrustTransInfo;
                case 201:
                    return Msg_Quotation_RspEntrustTransInfo;
                case 202:
                    return Msg_Quotation_ReqEntrustPriceLevel;
                case 203:
                    return Msg_Quotation_RspEntrustPriceLevel;
                case 204:
                    return Msg_Quotation_ReqEntrustTransInfoTop1;
                case 205:
                    return Msg_Quotation_RspEntrustTransInfoTop1;
                case 206:
                    return Msg_Quotation_ReqDealTick;
                case 207:
                    return Msg_Quotation_RspDealTick;
                case 208:
                    return Msg_Quotation_ReqPriceLevelTenInfo;
                case 209:
                    return Msg_Quotation_RspPriceLevelTenInfo;
                case 210:
                    return Msg_Quotation_ReqEntrustTotalInfo;
                case 211:
                    return Msg_Quotation_RspEntrustTotalInfo;
                case 212:
                    return Msg_Quotation_ReqEntrustDetailList;
                case 213:
                    return Msg_Quotation_RspEntrustDetailList;
                case 214:
                    return Msg_Quotation_ReqDealTickRelList;
                case 215:
                    return Msg_Quotation_RspDealTickRelList;
                case 216:
                    return Msg_Quotation_ReqFormDetailInfo;
                case 217:
                    return Msg_Quotation_RspFormDetailInfo;
                default:
                    return null;
            }
        }

        /** Same as {@link #forNumber(int)}. */
        public static EnumMsgID valueOf(int value) {
            return forNumber(value);
        }
    }
}
