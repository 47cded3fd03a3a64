package com.telbevo.rms;

import com.sun.jna.Pointer;

/**
 * The native functions of the licensing libraries that the licence tool calls. Records are passed
 * by their toPointer(); every function returns 0 on success, or a non-zero status.
 */
public interface InterfaceLSAPI {

    /**
     * Initialise the client library before any other call.
     */
    int VLSinitialize();

    /**
     * Fill a MachineId record with the identity of the running machine.
     */
    int VLSgetMachineID(Pointer machineId);

    /**
     * Write the lock code of a MachineId record, as a string, into a buffer of bufferSize bytes.
     */
    int VLSmachineIDToLockCode(Pointer machineId, Pointer lockCode, int bufferSize);

    /**
     * Decode one licence string into a CodeT64 record.
     */
    int VLSdecodeLicense(String licenseString, Pointer code);
}
