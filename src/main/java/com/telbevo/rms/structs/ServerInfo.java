/*
 * Mirrors the native server information record using 64-bit integers, ending with an embedded
 * time-tamper struct and machine-id struct whose bytes lie inside this struct's buffer. The
 * constructor sizes everything, nested members included, and binds one buffer. isPacked always
 * returns false, so members keep their alignment.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * Struct to work with version info of server
 *
 */
public final class ServerInfo extends BaseStruct {

    boolean iswindow = Platform.isWindows();
    public final Signed64 structSz = new Signed64();
    
    /**
     * The major number of the server program
     */
    public final Signed64 major_no = new Signed64();
    public final Signed64 minor_no = new Signed64();
    public final Signed64 revision_no = new Signed64();
    public final Signed64 build_no = new Signed64();
    public final UTF8String locale = new UTF8String(35);
    public final UTF8String vendor_info = new UTF8String(50);
    public final UTF8String platform = new UTF8String(20);
    public final Signed64 lock_mask = new Signed64();
    public final UTF8String unused1 = new UTF8String(20);
    public final Signed64 unused2 = new Signed64();
    public final TimeTamperInfo tmtmpr_info = inner( new TimeTamperInfo());
    /**
     * MachineId(false) skips its own buffer setup, so inner() can place it within this struct's
     * bytes.
     */
    public final MachineId machine_id = inner(new MachineId(false));

    public ServerInfo() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);   
    }
    /**
     * Never packed: the three strings end at byte 145, so lock_mask moves to 152 if Signed64 is
     * aligned to 8 bytes.
     */
    @Override
    public boolean isPacked() {
        return false;
    }
}
