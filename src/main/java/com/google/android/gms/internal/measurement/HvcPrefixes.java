package com.google.android.gms.internal.measurement;

/**
 * The app's table of number prefixes whose owners get HVC offers: c holds the eight Telkomsel
 * prefixes that PilihProdukFragment and PilihMultiProdukFragment test a destination number against.
 */
public final class HvcPrefixes {
    public static final String[] c = {"0811", "0812", "0813", "0821", "0822", "0823", "0852", "0853"};

    private HvcPrefixes() {
    }
}
