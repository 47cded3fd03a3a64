/*
 * Describes an unpacked record, so each member lands on a multiple of its own size. ServerInfo64W
 * embeds it with inner(), so its members read and write that outer struct's buffer.
 */
package com.telbevo.rms.structs;

import javolution.io.Struct;

public class TimeTamperInfo64W extends BaseStruct {

    public final Struct.Signed32        structSz = new Struct.Signed32();
    /**
     * The 4-byte structSz ends at offset 4, so alignment puts this at 8 after four padding bytes.
     */
    public final Struct.Signed64        lastTime = new Struct.Signed64();
    public final Struct.Signed64        currTime = new Struct.Signed64();
    public final Struct.Signed32     grace_period = new Struct.Signed32();
    public final Struct.Signed32 percentViolationAllowed = new Struct.Signed32();
    public final Struct.Signed32   numViolationForError = new Struct.Signed32();
    public final Struct.Signed32      numViolationFound = new Struct.Signed32();
    public final Struct.Signed32   percentViolationFound = new Struct.Signed32();
    /**
     * Read as a non-negative long from 0 to 4294967295. It sits at offset 44, which makes 48 bytes
     * in all.
     */
    public final Struct.Unsigned32    clkSetBackTime = new Struct.Unsigned32();

    @Override
    public boolean isPacked() {
        return false;
    }
}
