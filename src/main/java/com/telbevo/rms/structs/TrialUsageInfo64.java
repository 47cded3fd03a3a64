/*
 * Lays out a 64-bit size field, two 65-byte strings and six 32-bit counters over a byte buffer.
 * Packing follows the operating system, so the offsets of the counters after the strings depend on
 * the platform the code runs on.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

import javolution.io.Struct;

public final class TrialUsageInfo64 extends BaseStruct64 {

    /**
     * This has to stay above the members, because field initializers run in textual order and the
     * library consults isPacked() as each member is created.
     */
    boolean iswindow = Platform.isWindows();

    public final Struct.Signed64                        structSz= new Struct.Signed64();
    public final Struct.UTF8String               feature_name = new Struct.UTF8String(65);
    public final Struct.UTF8String                     version= new Struct.UTF8String(65);
    /**
     * The strings end at byte 137. Packed on Windows, this starts at 138; elsewhere 4-byte
     * alignment moves it to 140.
     */
    public final Struct.Signed32  cumulative_trial_days_count = new Struct.Signed32();
    public final Struct.Signed32 cumulative_trial_elapsed_hours=new Struct.Signed32();
    public final Struct.Signed32 cumulative_trial_execution_count =new Struct.Signed32();
    public final Struct.Signed32 cumulative_trial_calendar_period_left = new Struct.Signed32();
    public final Struct.Signed32 cumulative_trial_elapsed_period_left = new Struct.Signed32();
    public final Struct.Signed32   cumulative_trial_executions_left= new Struct.Signed32();

    /**
     * By this point every member exists, so size() covers the whole layout before the buffer is
     * bound.
     */
    public TrialUsageInfo64() {
        setSize(size());
        setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
    }

    /**
     * True only on Windows, which drops all padding between members.
     */
    @Override
    public boolean isPacked() {
        if(iswindow)
        { return true;}
        return false;
    }
}
