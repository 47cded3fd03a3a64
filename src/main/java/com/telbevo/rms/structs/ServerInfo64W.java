/*
 * Lays out a fixed binary record over a byte buffer with Javolution. Scalar and fixed-width string
 * members are placed in declaration order with natural alignment, and two nested records are
 * embedded inline through inner(). The constructor runs after every member initializer, so size()
 * covers them all when it sizes the struct and binds its buffer.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public class ServerInfo64W extends BaseStruct {

    public final Struct.Signed32           structSz = new Struct.Signed32();
    public final Struct.Signed32           major_no = new Struct.Signed32();
    public final Struct.Signed32           minor_no = new Struct.Signed32();
    public final Struct.Signed32        revision_no = new Struct.Signed32();
    public final Struct.Signed32          build_no = new Struct.Signed32();
    public final Struct.UTF8String           locale = new Struct.UTF8String(35);
    public final Struct.UTF8String      vendor_info = new Struct.UTF8String(50);
    public final Struct.UTF8String         platform = new Struct.UTF8String(20);
    /**
     * The unpacked layout puts this on a multiple of 4: the three strings end at byte 124, so it
     * starts at 128 after three padding bytes.
     */
    public final Struct.Signed32         lock_mask  = new Struct.Signed32();
    public final Struct.UTF8String          unused1 = new Struct.UTF8String(20);
    public final Struct.Signed32          unused2   = new Struct.Signed32();

    /**
     * Though private, this is still a layout member; its four bytes sit ahead of tmtmpr_info, so
     * removing it would move both nested records.
     */
    private final Struct.Signed32              temp = new Struct.Signed32();

    public final TimeTamperInfo64W    tmtmpr_info = inner(new TimeTamperInfo64W());
    public final MachineId32           machine_id = inner(new MachineId32(false));

    public ServerInfo64W() {
        setSize(size());
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

    @Override
    public boolean isPacked() {
        return false;
    }

}
