package com.norbenex.lib;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int native_button = 2131231015;
        public static final int notify_icon_small = 2131231029;

        private drawable() {
        }
    }

    public static final class raw {
        public static final int boing = 2131820544;

        private raw() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082691;

        private xml() {
        }
    }
}
