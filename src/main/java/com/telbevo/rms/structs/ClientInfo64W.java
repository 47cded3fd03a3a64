/*
 * Holds a client record mixing 32-bit ids and counters with 64-bit start, hold and end times, in
 * zeroed native memory and packed only on Windows.
 */
package com.telbevo.rms.structs;

import com.sun.jna.Platform;

public class ClientInfo64W extends BaseStruct {
     /**
      * Not a struct member; declared first so isPacked is already set while the members are laid
      * out.
      */
     boolean iswindow = Platform.isWindows(); 
     public final UTF8String user_name = new UTF8String(64);
     public final Unsigned32 host_id = new Unsigned32();
     public final UTF8String group = new UTF8String(64);
     /**
      * group ends at offset 132, which is not a multiple of 8, so start_time sits at 132 when
      * packed but at 136 after 4 padding bytes otherwise.
      */
     public final Signed64 start_time = new Signed64();
     public final Signed64 hold_time = new Signed64();
     /**
      * The argument is a bit count, so end_time is still an 8-byte integer like its neighbours.
      */
     public final Signed64 end_time = new Signed64(64);
     public final Signed32 key_id = new Signed32();
     public final UTF8String host_name = new UTF8String(64);
     public final UTF8String x_display_name = new UTF8String(64);
     public final UTF8String shared_id_name = new UTF8String(64);
     public final Signed32 num_units = new Signed32();
     public final Signed32 q_wait_time = new Signed32();
     public final Signed32 is_holding = new Signed32();
     public final Signed32 is_sharing = new Signed32();
     public final Signed32 is_commuted = new Signed32();
     public final Signed32 structSz = new Signed32();
     public final Unsigned32 team_capacity = new Unsigned32();
     public final Unsigned32 total_resv_team_capacity  = new Unsigned32();
     public final Unsigned32 reserved_team_capacity_in_use = new Unsigned32();
     public final Unsigned32 unreserved_team_capacity_in_use = new Unsigned32();
     public final Unsigned32 user_capacity_from_reserved  = new Unsigned32();
     public final Unsigned32 user_capacity_from_unreserved  = new Unsigned32();
     public final Signed32 total_team_tokens_resv  = new Signed32();
     public final Signed32 reserved_team_tokens_in_use  = new Signed32();
     public final Signed32 unreserved_team_tokens_in_use  = new Signed32();
     
     public ClientInfo64W() {
          // size() is taken after layout, so it includes any padding chosen by isPacked.
          setSize(size());
          setByteBuffer(this.toPointer().getByteBuffer(0, size()), 0);
     }
     @Override
     public boolean isPacked() {
          if(iswindow)
               return true;
          else
               return false;
     }
}
