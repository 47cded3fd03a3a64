package com.landetia.fire.licensing;

import com.sun.jna.Native;
import com.sun.jna.Platform;
import com.telbevo.rms.InterfaceLSAPI;
import com.telbevo.rms.exception.LicenseEnforcementException;
import com.telbevo.rms.structs.MachineId;
import com.telbevo.rms.structs.NativeStringBuffer;
import com.telbevo.rms.unix.LSAPI32U;
import com.telbevo.rms.win32.LSAPI32W;

import java.io.File;

import org.ini4j.Ini;

/**
 * Access to the native licensing client library named in the [LICENSING] section of the INI file
 * that the system property ini.configuration.file.name names.
 */
public final class LicenseChecker {
    private static final String INI_FILE_PROPERTY = "ini.configuration.file.name";
    private static final String LICENSE_SECTION = "LICENSING";
    private static final String CLIENT_LIBRARY_KEY = "rms.client.library.name";

    /**
     * Null until a call both loads and initialises the library. Only read or written under the
     * class lock in getInstance.
     */
    private static LicenseChecker instance;

    private final InterfaceLSAPI library;

    private LicenseChecker(InterfaceLSAPI library) {
        this.library = library;
    }

    /**
     * Returns the one LicenseChecker of this JVM, loading and initialising the client library on
     * the first call.
     *
     * @return the license checker
     * @throws LicenseEnforcementException if the INI file, its library name or the library itself
     *         cannot be had, or the library fails to initialise
     */
    public static synchronized LicenseChecker getInstance() throws LicenseEnforcementException {
        // If loading or initialising fails, instance stays null, so the next call tries the whole
        // load again.
        if (instance == null) {
            InterfaceLSAPI library = loadLibrary(System.getProperty(INI_FILE_PROPERTY), CLIENT_LIBRARY_KEY);

            // Must succeed before any other library call, as InterfaceLSAPI requires.
            int status = library.VLSinitialize();
            if (status != 0)
                throw new LicenseEnforcementException(status, "Licensing library failed to initialise");

            instance = new LicenseChecker(library);
        }
        return instance;
    }

    /**
     * Loads the library that the given key of the [LICENSING] section names, as LSAPI32W on
     * Windows and LSAPI32U elsewhere.
     */
    static InterfaceLSAPI loadLibrary(String iniFileName, String key) throws LicenseEnforcementException {
        // Package-private so SentinelLicenseReader can load its decode library the same way under
        // a different key.
        String libraryName;
        try {
            // Any failure to read or parse the file becomes status 0. That includes the
            // NullPointerException that new File throws when the property is unset.
            libraryName = new Ini(new File(iniFileName)).get(LICENSE_SECTION, key);
        } catch (Exception err) {
            throw new LicenseEnforcementException(0, "Unable to read INI file " + iniFileName + ": " + err.getLocalizedMessage());
        }
        // A missing section or a missing key both give null here.
        if (libraryName == null)
            throw new LicenseEnforcementException(0, "No " + key + " in [" + LICENSE_SECTION + "] of " + iniFileName);

        // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own catch to become
        // status 0.
        try {
            if (Platform.isWindows())
                return Native.load(libraryName, LSAPI32W.class);
            return Native.load(libraryName, LSAPI32U.class);
        } catch (UnsatisfiedLinkError err) {
            throw new LicenseEnforcementException(0, err.getLocalizedMessage());
        }
    }

    /**
     * Returns the lock code of this machine.
     *
     * @return the lock code, or null where the library cannot determine it
     */
    public String getHardwareLock() {
        MachineId machineId = new MachineId(true);
        // Any non-zero status gives null rather than an exception.
        if (library.VLSgetMachineID(machineId.toPointer()) != 0)
            return null;

        NativeStringBuffer lockCode = new NativeStringBuffer();
        // lockCode.size is the buffer length the library may write into.
        if (library.VLSmachineIDToLockCode(machineId.toPointer(), lockCode.toPointer(), lockCode.size) != 0)
            return null;

        return lockCode.buffer.get();
    }
}
