package com.landetia.jx.core.logging;

/**
 * A named logger that writes its messages to standard error.
 */
public class JxLogger {

    private final String name;

    /**
     * Package-private, so loggers come only from JxLoggerFactory.
     */
    JxLogger(String name) {
        this.name = name;
    }

    /**
     * Write a message.
     *
     * @param level the level of the message
     * @param message the message
     */
    public void log(JxLoggingLevel level, String message) {
        System.err.println(level + " " + name + ": " + message);
    }

    /**
     * Write a message followed by the stack trace of its cause.
     *
     * @param level the level of the message
     * @param message the message
     * @param cause the exception behind the message
     */
    public void log(JxLoggingLevel level, String message, Throwable cause) {
        log(level, message);
        // The stack trace follows the message line on standard error. A null cause throws after
        // the message is written.
        cause.printStackTrace();
    }
}
