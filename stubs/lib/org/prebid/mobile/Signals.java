// Stand-in for the header-bidding SDK (org.prebid.mobile): the OpenRTB signal values a request names.
package org.prebid.mobile;

public final class Signals {
    private Signals() {
    }

    private abstract static class SingleContainerInt {
        private final int value;

        SingleContainerInt(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o != null && o.getClass() == getClass() && ((SingleContainerInt) o).value == value;
        }

        @Override
        public int hashCode() {
            return value;
        }
    }

    /**
     * Only three API values are defined here; Prebid's Api also defines the MRAID and ORMMA
     * values.
     */
    public static class Api extends SingleContainerInt {
        public static final Api VPAID_1 = new Api(1);
        public static final Api VPAID_2 = new Api(2);
        public static final Api OMID_1 = new Api(7);

        public Api(int value) {
            super(value);
        }
    }

    /**
     * Only four protocols are defined here; Prebid's Protocols also defines the VAST wrapper and
     * DAAST values.
     */
    public static class Protocols extends SingleContainerInt {
        public static final Protocols VAST_1_0 = new Protocols(1);
        public static final Protocols VAST_2_0 = new Protocols(2);
        public static final Protocols VAST_3_0 = new Protocols(3);
        public static final Protocols VAST_4_0 = new Protocols(7);

        public Protocols(int value) {
            super(value);
        }
    }

    public static class PlaybackMethod extends SingleContainerInt {
        public static final PlaybackMethod AutoPlaySoundOn = new PlaybackMethod(1);

        public PlaybackMethod(int value) {
            super(value);
        }
    }

    public static class Placement extends SingleContainerInt {
        public static final Placement InStream = new Placement(1);

        public Placement(int value) {
            super(value);
        }
    }
}
