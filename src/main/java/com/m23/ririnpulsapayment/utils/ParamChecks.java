package com.m23.ririnpulsapayment.utils;

/**
 * Argument checks for parameters that must not be null.
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParam(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
