/*
 * Mirrors the native machine-identification record: 64-bit numeric identifiers interleaved with
 * fixed-width text fields, plus a nested CustomEx struct. Whether an instance owns memory depends
 * on the constructor flag. A standalone instance sizes and binds its own buffer, while an embedded
 * one leaves that to the struct that contains it.
 */
package com.telbevo.rms.structs;

/**
 * Struct to work with machine id
 *
 */
public final class MachineId extends BaseStruct {

    public final Signed64 id_prom = new Signed64();
    public final UTF8String ip_addr = new UTF8String(64);
    public final Signed64 disk_id = new Signed64();
    public final UTF8String host_name = new UTF8String(64);
    public final UTF8String ethernet = new UTF8String(64);
    public final Signed64 nw_ipx = new Signed64();
    public final Signed64 nw_serial = new Signed64();
    public final UTF8String portserv_addr = new UTF8String(64);
    public final Signed64 custom = new Signed64();
    public final Signed64 reserved = new Signed64();
    public final UTF8String cpu_id = new UTF8String(25);
    public final CustomEx customEx = inner( new CustomEx(false));
    public final UTF8String hard_disk_serial = new UTF8String(64);
    public final UTF8String cpu_info = new UTF8String(1024 + 1);
    public final UTF8String uuid = new UTF8String(36 + 1);
    public final Signed64 unused2 = new Signed64();

    /**
     * Pass false when the instance is nested through inner(), as the server info structs do, so it
     * binds no separate buffer; pass true to use it on its own.
     */
    public MachineId(boolean allocate) {
        if (allocate) {
            setSize(size());
            setByteBuffer(toPointer().getByteBuffer(0, size()), 0);
        }
    }
}
