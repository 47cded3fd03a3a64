/*
 * Describes a packed record of nine signed 64-bit members with no padding, 72 bytes in all, each
 * at eight times its position. It declares no constructor, unlike the classes here that call
 * setByteBuffer themselves.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public final class TimeTamperInfo extends BaseStruct {


    public final Struct.Signed64        structSz = new Struct.Signed64();
    public final Struct.Signed64        lastTime = new Struct.Signed64();
    public final Struct.Signed64        currTime = new Struct.Signed64();
    public final Struct.Signed64     grace_period = new Struct.Signed64();
    public final Struct.Signed64 percentViolationAllowed = new Struct.Signed64();
    public final Struct.Signed64   numViolationForError = new Struct.Signed64();
    public final Struct.Signed64      numViolationFound = new Struct.Signed64();
    public final Struct.Signed64   percentViolationFound = new Struct.Signed64();
    public final Struct.Signed64       clkSetBackTime = new Struct.Signed64();


    /**
     * Packing changes nothing here, because every member is 8 bytes wide and already falls on an
     * 8-byte boundary.
     */
    @Override
    public boolean isPacked() {
        return true;
    }
}
