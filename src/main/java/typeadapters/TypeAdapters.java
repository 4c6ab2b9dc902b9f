/*
 * Builds, once at class initialisation, a fixed set of shared factories. Each binds a Java type,
 * or a primitive and its boxed class, to a BuiltinAdapter picked by an integer kind. Most go
 * through createSingleFactory or createPairFactory, which pass mode 0. A few call the factory
 * constructors directly with mode 1, and some adapters pass through wrapped() before registration.
 */
package typeadapters;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Abstract with only static members, so it serves as a holder of constants and is never
 * instantiated directly.
 */
public abstract class TypeAdapters {

	/**
	 * Static fields and the static block below initialise in textual order on first use of the
	 * class, so each factory exists before any later declaration can refer to it.
	 */
	public static final SingleTypeFactory CLASS_ADAPTER = createSingleFactory(Class.class, new adapters.BuiltinAdapter(11).wrapped());
	public static final SingleTypeFactory BIT_SET_ADAPTER = createSingleFactory(BitSet.class, new adapters.BuiltinAdapter(21).wrapped());
	public static final adapters.BuiltinAdapter OBJECT_ADAPTER = new adapters.BuiltinAdapter(23);
	/**
	 * A pair factory covers the primitive type and its wrapper with one adapter, so boolean and
	 * Boolean share it.
	 */
	public static final PairTypeFactory BOOLEAN_ADAPTER = createPairFactory(Boolean.TYPE, Boolean.class, new adapters.BuiltinAdapter(22));
	public static final PairTypeFactory BYTE_ADAPTER = createPairFactory(Byte.TYPE, Byte.class, new adapters.BuiltinAdapter(24));
	public static final PairTypeFactory SHORT_ADAPTER = createPairFactory(Short.TYPE, Short.class, new adapters.BuiltinAdapter(25));
	public static final PairTypeFactory INTEGER_ADAPTER = createPairFactory(Integer.TYPE, Integer.class, new adapters.BuiltinAdapter(26));
	public static final SingleTypeFactory ATOMIC_INTEGER_ADAPTER = createSingleFactory(AtomicInteger.class, new adapters.BuiltinAdapter(27).wrapped());
	public static final SingleTypeFactory ATOMIC_BOOLEAN_ADAPTER = createSingleFactory(AtomicBoolean.class, new adapters.BuiltinAdapter(28).wrapped());
	public static final SingleTypeFactory ATOMIC_INTEGER_ARRAY_ADAPTER = createSingleFactory(AtomicIntegerArray.class, new adapters.BuiltinAdapter(1).wrapped());
	public static final adapters.BuiltinAdapter NUMBER_PROVIDER = new adapters.BuiltinAdapter(2);

	static {
		new adapters.BuiltinAdapter(3);
		new adapters.BuiltinAdapter(4);
	}

	public static final SingleTypeFactory NUMBER_ADAPTER = createSingleFactory(Number.class, new adapters.BuiltinAdapter(5));
	public static final PairTypeFactory CHARACTER_ADAPTER = createPairFactory(Character.TYPE, Character.class, new adapters.BuiltinAdapter(6));
	public static final adapters.BuiltinAdapter NULL_PROVIDER = new adapters.BuiltinAdapter(8);
	public static final adapters.BuiltinAdapter OBJECT_PROVIDER = new adapters.BuiltinAdapter(9);
	public static final SingleTypeFactory STRING_ADAPTER = createSingleFactory(String.class, new adapters.BuiltinAdapter(7));
	public static final SingleTypeFactory STRING_BUILDER_ADAPTER = createSingleFactory(StringBuilder.class, new adapters.BuiltinAdapter(10));
	public static final SingleTypeFactory STRING_BUFFER_ADAPTER = createSingleFactory(StringBuffer.class, new adapters.BuiltinAdapter(12));
	public static final SingleTypeFactory URL_ADAPTER = createSingleFactory(URL.class, new adapters.BuiltinAdapter(13));
	public static final SingleTypeFactory URI_ADAPTER = createSingleFactory(URI.class, new adapters.BuiltinAdapter(14));
	/**
	 * Built directly with mode 1 rather than through createSingleFactory, which always passes 0.
	 */
	public static final SingleTypeFactory INET_ADDRESS_ADAPTER = new SingleTypeFactory(InetAddress.class, new adapters.BuiltinAdapter(15), 1);
	public static final SingleTypeFactory UUID_ADAPTER = createSingleFactory(UUID.class, new adapters.BuiltinAdapter(16));
	public static final SingleTypeFactory CURRENCY_ADAPTER = createSingleFactory(Currency.class, new adapters.BuiltinAdapter(17).wrapped());
	public static final VariantFactory JSON_ELEMENT_PROVIDER = new VariantFactory(5);
	/**
	 * Pairs Calendar with GregorianCalendar under one adapter, with mode 1 instead of the helper's
	 * 0.
	 */
	public static final PairTypeFactory CALENDAR_ADAPTER = new PairTypeFactory(Calendar.class, GregorianCalendar.class, new adapters.BuiltinAdapter(18), 1);
	public static final SingleTypeFactory LOCALE_ADAPTER = createSingleFactory(Locale.class, new adapters.BuiltinAdapter(19));
	public static final adapters.BuiltinAdapter ENUM_PROVIDER = new adapters.BuiltinAdapter(20);
	/**
	 * Passes the same ENUM_PROVIDER instance declared just above rather than a new adapter. It
	 * must stay below that field because static fields initialise in order.
	 */
	public static final SingleTypeFactory JSON_TYPE_ADAPTER = new SingleTypeFactory(com.google.gson.JsonElement.class, ENUM_PROVIDER, 1);
	public static final VariantFactory OBJECT_TYPE_ADAPTER = new VariantFactory(6);

	/**
	 * Shared helper for single-type factories; the trailing 0 is the mode that most entries use.
	 */
	public static SingleTypeFactory createSingleFactory(final Class type, adapters.ValueAdapter adapter) {
        return new SingleTypeFactory(type, adapter, 0);
	}

	public static PairTypeFactory createPairFactory(final Class type, final Class typeClass, adapters.ValueAdapter adapter) {
        return new PairTypeFactory(type, typeClass, adapter, 0);
	}

}
