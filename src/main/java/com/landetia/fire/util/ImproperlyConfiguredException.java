package com.landetia.fire.util;

/**
 * Thrown when the configuration needed to run is not set up.
 */
public class ImproperlyConfiguredException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what is missing from the configuration
     */
    public ImproperlyConfiguredException(String message) {
        // Unchecked, because it extends RuntimeException, so callers need not declare it.
        super(message);
    }
}
