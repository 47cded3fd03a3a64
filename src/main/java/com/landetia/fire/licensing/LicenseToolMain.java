/*
 * Entry point that runs the license tool and exits the JVM with the status its main returns.
 */
package com.landetia.fire.licensing;

public class LicenseToolMain {
    private LicenseToolMain() {
        throw new AssertionError("Main class");
    }

    public static void main(String[] args) {
        System.exit(new LicenseTool().main(args));
    }
}
