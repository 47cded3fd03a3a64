package com.telbevo.rms.exception;

/**
 * Raised when the licensing library, or the code around it, refuses to go on. It carries the
 * library's status, or 0 where the failure did not come from the library.
 */
public class LicenseEnforcementException extends Exception {

    private static final long serialVersionUID = 1L;

    private final int status;

    public LicenseEnforcementException(int status, String message) {
        super(message);
        // The library returns 0 only on success, so status 0 marks a failure from the surrounding
        // code.
        this.status = status;
    }

    /**
     * @return the licensing library's status, 0 where it did not come from the library
     */
    public int getStatus() {
        return status;
    }
}
