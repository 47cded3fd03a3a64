/*
 * Carries five 32-bit queue preference values (wait time, hold time, priority and two positions)
 * in a 20-byte struct, bound to its own buffer when constructed.
 */
package com.telbevo.rms.structs;

/**
 * Struct holding queue preferences
 */
public final class QueuePreference  extends BaseStruct {    
    public final Signed32 wait_time = new Signed32();
    public final Signed32 hold_time = new Signed32();
    public final Signed32 priority_num = new Signed32();
    public final Signed32 absPosition = new Signed32();
    public final Signed32 grpPosition = new Signed32();
    
    public QueuePreference() {
        setSize(size());
        setByteBuffer(toPointer().getByteBuffer(0, size()), 0);     
      
    }
}
