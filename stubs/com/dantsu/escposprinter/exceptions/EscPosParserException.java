package com.dantsu.escposprinter.exceptions;

/**
 * Stand-in for the ESC/POS printer library's EscPosParserException (library not served): thrown when
 * formatted receipt text cannot be parsed.
 */
public class EscPosParserException extends Exception {
    public EscPosParserException(String message) {
        super(message);
    }
}
