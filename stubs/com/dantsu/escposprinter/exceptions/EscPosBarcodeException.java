package com.dantsu.escposprinter.exceptions;

/**
 * Stand-in for the ESC/POS printer library's EscPosBarcodeException (library not served): thrown when
 * a barcode cannot be encoded.
 */
public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String message) {
        super(message);
    }
}
