package com.dantsu.escposprinter.exceptions;

/**
 * Stand-in for the ESC/POS printer library's EscPosConnectionException (library not served): thrown when
 * the printer connection cannot be opened or written.
 */
public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String message) {
        super(message);
    }
}
