/*
 * Mirrors the native server information record with a 64-bit size field, 32-bit version numbers
 * and 64-bit lock and unused fields, ending with embedded 64-bit time-tamper and machine-id
 * structs. The constructor sizes everything and binds one buffer. isPacked always returns false.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

/**
 * Struct to work with version info of server
 *
 */
public final class ServerInfo64 extends BaseStruct64 {

    boolean iswindow = Platform.isWindows();
    public final Signed64 structSz = new Signed64();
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
    public final Signed64 lock_mask = new Signed64();
    public final UTF8String unused1 = new UTF8String(20);
    public final Signed64 unused2 = new Signed64();
    public final TimeTamperInfo64 tmtmpr_info = inner(new TimeTamperInfo64());
    /**
     * MachineId(false) binds no buffer of its own, so inner() can embed it in this struct's bytes.
     */
    public final MachineId machine_id = inner(new MachineId(false));

    public ServerInfo64() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
    /**
     * Never packed: the three strings end at byte 129, so lock_mask moves to 136 if Signed64 is
     * aligned to 8 bytes.
     */
    @Override
    public boolean isPacked() {
        return false;
    }
}
