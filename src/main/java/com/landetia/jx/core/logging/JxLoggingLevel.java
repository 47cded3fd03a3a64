package com.landetia.jx.core.logging;

/**
 * Levels of a log message.
 */
public enum JxLoggingLevel {
    /** A failure that stops the current operation. */
    ERROR
}
