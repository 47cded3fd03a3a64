/*
 * Mirrors the native queue client record: five 64-byte text fields for user, host, display, shared
 * id and group names, then thirteen 32-bit numbers describing the queued request. It is sized and
 * bound to its buffer on construction and is always laid out packed.
 */
package com.telbevo.rms.structs;

/**
 * Represents the native queue client info struct from RMS
 *
 */
public final class QueueClientInfo extends BaseStruct {

    public final UTF8String user_name = new UTF8String(64);
    public final UTF8String host_name = new UTF8String(64);
    public final UTF8String x_display_name = new UTF8String(64);
    public final UTF8String shared_id_name= new UTF8String(64);
    public final UTF8String group_name = new UTF8String(64);
    public final Unsigned32 host_id = new Unsigned32();
    public final Signed32 server_start_time = new Signed32();
    public final Signed32 server_end_time = new Signed32();
    public final Unsigned32 qkey_id = new Unsigned32();
    public final Signed32 num_units = new Signed32();
    public final Signed32 num_resvd_default = new Signed32();
    public final Signed32 num_resvd_native = new Signed32();
    public final Signed32 wait_time = new Signed32();
    public final Signed32 hold_time = new Signed32();
    public final Signed32 priority_num = new Signed32();
    public final Signed32 absPosition = new Signed32();
    public final Signed32 grpPosition = new Signed32();
    public final Signed32 availabilityTime = new Signed32();


    public QueueClientInfo() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
    }
    
    /**
     * Always packed, so members sit back to back and the struct is exactly 5 × 64 + 13 × 4 = 372
     * bytes on every platform.
     */
    @Override
    public boolean isPacked() {
        return true;
    }
}
