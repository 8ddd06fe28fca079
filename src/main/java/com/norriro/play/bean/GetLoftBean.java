/*
 * Nests three read-only parts under data: the winning record with its exchange code and closing
 * date, the prize with its image, name, quantity and unit, and the receiving store with its
 * address and coordinates. Callers go through getData() and then one of the three getters. Any of
 * these parts is null when it was never set, since nothing here fills in defaults.
 */
package com.norriro.play.bean;

/**
 * A prize draw's result: the winning record, the prize and the store where it is received.
 */
public class GetLoftBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private WinningRecordBean winningRecord;
        private PrizeBean prize;
        private ReceiveStoreBean receiveStore;

        public WinningRecordBean getWinningRecord() {
            return winningRecord;
        }

        public PrizeBean getPrize() {
            return prize;
        }

        public ReceiveStoreBean getReceiveStore() {
            return receiveStore;
        }

        public static class WinningRecordBean {
            private String exchangeCode;
            /**
             * A String, so no date parsing or time zone handling happens here; it is returned
             * exactly as stored.
             */
            private String receiveCloseDateStr;

            public String getExchangeCode() {
                return exchangeCode;
            }

            public String getReceiveCloseDateStr() {
                return receiveCloseDateStr;
            }
        }

        public static class PrizeBean {
            private String img;
            private String name;
            /**
             * A double quantity that is read together with unit; it is 0.0 when never set.
             */
            private double drawNum;
            private String unit;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public double getDrawNum() {
                return drawNum;
            }

            public String getUnit() {
                return unit;
            }
        }

        public static class ReceiveStoreBean {
            private String address;
            /**
             * Degrees as doubles that default to 0.0, so a missing position reads as the point 0,0
             * rather than as null.
             */
            private double latitude;
            private double longitude;

            public String getAddress() {
                return address;
            }

            public double getLatitude() {
                return latitude;
            }

            public double getLongitude() {
                return longitude;
            }
        }
    }
}
