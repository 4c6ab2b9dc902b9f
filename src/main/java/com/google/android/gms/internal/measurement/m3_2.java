package com.google.android.gms.internal.measurement;

/**
 * The app's table of number prefixes whose owners get HVC offers (the shrinker placed it in this
 * package): c holds the eight Telkomsel prefixes that PilihProdukFragment and
 * PilihMultiProdukFragment test a destination number against.
 */
public final class m3_2 {
    public static final String[] c = {"0811", "0812", "0813", "0821", "0822", "0823", "0852", "0853"};

    private m3_2() {
    }
}
