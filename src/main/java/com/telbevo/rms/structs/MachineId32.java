/*
 * Mirrors the native machine-identification record with 32-bit unsigned identifiers interleaved
 * with fixed-width text fields, plus a nested CustomEx struct. A standalone instance sizes and
 * binds its own buffer, while an embedded one relies on its container.
 */
package com.telbevo.rms.structs;

/**
 * Struct to work with machine id
 *
 */
public final class MachineId32 extends BaseStruct {

    /**
     * Identifiers are Unsigned32, so values at or above 2^31 read as positive.
     */
    public final Unsigned32 id_prom = new Unsigned32();
    public final UTF8String ip_addr = new UTF8String(64);
    public final Unsigned32 disk_id = new Unsigned32();
    public final UTF8String host_name = new UTF8String(64);
    public final UTF8String ethernet = new UTF8String(64);
    public final Unsigned32 nw_ipx = new Unsigned32();
    public final Unsigned32 nw_serial = new Unsigned32();
    public final UTF8String portserv_addr = new UTF8String(64);
    public final Unsigned32 custom = new Unsigned32();
    public final Unsigned32 reserved = new Unsigned32();
    public final UTF8String cpu_id = new UTF8String(25);
    public final CustomEx customEx = inner(new CustomEx(false));
    public final UTF8String hard_disk_serial = new UTF8String(64);
    public final UTF8String cpu_info = new UTF8String(1024 + 1);
    public final UTF8String uuid = new UTF8String(36 + 1);
    public final Unsigned32 unused2 = new Unsigned32();

    /**
     * Pass false when nesting through inner(), as ServerInfo32 does; true allocates a buffer for
     * standalone use.
     */
    public MachineId32(boolean allocate) {
        if (allocate) {
            setSize(size());
            setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
        }
    }
}
