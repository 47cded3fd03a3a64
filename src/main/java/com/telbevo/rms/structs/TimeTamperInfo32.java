/*
 * Describes a packed record of nine signed 32-bit members, 36 bytes in all, each at four times its
 * position. It declares no constructor, unlike the classes here that call setByteBuffer
 * themselves.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class TimeTamperInfo32 extends BaseStruct {


    public final Struct.Signed32        structSz = new Struct.Signed32();
    public final Struct.Signed32        lastTime = new Struct.Signed32();
    public final Struct.Signed32        currTime = new Struct.Signed32();
    public final Struct.Signed32     grace_period = new Struct.Signed32();
    public final Struct.Signed32 percentViolationAllowed = new Struct.Signed32();
    public final Struct.Signed32   numViolationForError = new Struct.Signed32();
    public final Struct.Signed32      numViolationFound = new Struct.Signed32();
    public final Struct.Signed32   percentViolationFound = new Struct.Signed32();
    public final Struct.Signed32       clkSetBackTime = new Struct.Signed32();


    /**
     * Packing changes nothing here, because every member is 4 bytes wide and already falls on a
     * 4-byte boundary.
     */
    @Override
    public boolean isPacked() {
        return true;
    }
}
