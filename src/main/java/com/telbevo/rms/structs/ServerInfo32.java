/*
 * Mirrors the native server information record using 32-bit integers, ending with embedded 32-bit
 * time-tamper and machine-id structs that share this struct's buffer. The constructor sizes
 * everything, nested members included, and binds one buffer. isPacked always returns false, so
 * members keep their alignment.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * Struct to work with version info of server
 *
 */
public final class ServerInfo32 extends BaseStruct {

    boolean iswindow = Platform.isWindows();
    public final Signed32 structSz = new Signed32();
    /**
     * The major number of the server program
     */
    public final Signed32 major_no = new Signed32();
    public final Signed32 minor_no = new Signed32();
    public final Signed32 revision_no = new Signed32();
    public final Signed32 build_no = new Signed32();
    public final UTF8String locale = new UTF8String(35);
    public final UTF8String vendor_info = new UTF8String(50);
    public final UTF8String platform = new UTF8String(20);
    public final Signed32 lock_mask = new Signed32();
    public final UTF8String unused1 = new UTF8String(20);
    public final Signed32 unused2 = new Signed32();
    public final TimeTamperInfo32 tmtmpr_info = inner(new TimeTamperInfo32());
    /**
     * MachineId32(false) binds no buffer of its own, so inner() can lay it out inside this struct.
     */
    public final MachineId32 machine_id = inner(new MachineId32(false));

    public ServerInfo32() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
    
    /**
     * Never packed: the three strings end at byte 125, so lock_mask moves to 128 if Signed32 is
     * aligned to 4 bytes.
     */
    @Override
    public boolean isPacked() {
        return false;
    }
}
