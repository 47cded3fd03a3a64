package com.landetia.jx.core.logging;

/**
 * Hands out loggers by name.
 */
public final class JxLoggerFactory {

    private JxLoggerFactory() {
        // Thrown even when the constructor is called reflectively, so no instance ever exists.
        throw new AssertionError("Factory class");
    }

    /**
     * @param name the name that prefixes each message, usually a class name
     * @return a logger that writes to standard error
     */
    public static JxLogger getLogger(String name) {
        // Returns a new logger on every call; none are cached.
        return new JxLogger(name);
    }
}
