/*
 * Native-layout record describing a revocation ticket. It holds a size field, 32-bit references to
 * strings and to an array of ticket lines with that array's element count, and numeric locking and
 * timestamp fields. Passing true to the constructor sizes the structure and attaches a buffer
 * obtained from its own pointer; false skips that step.
 */
package com.telbevo.rms.structs;

public final class VrtRevokeTicketInfo extends BaseStruct {

	public final Unsigned32	struct_size = new Unsigned32(); // used to ensure different versions work together
	
    public final Reference32<Str>	pucTransactionId	= new Reference32<Str>();

    public final Unsigned32	locking_criteria = new Unsigned32();
    public final Reference32<Str>	locking_info	        = new Reference32<Str>();

    public final Unsigned32	time_stamp		    = new Unsigned32();
    public final Reference32<Str>	pucCustomDefined		    = new Reference32<Str>();
    public final Unsigned32	ulCustomDefinedLength		    = new Unsigned32();

    public final Reference32<VrtRevokeTicketLineArr>	pvRevokeInfoArray		    = new Reference32<VrtRevokeTicketLineArr>();
    public final Unsigned32	ulRevokeInfoArraySize		    = new Unsigned32();

    // For future use
    public final Unsigned32	unused1			    = new Unsigned32();
    public final Unsigned32	unused2			    = new Unsigned32();
    
    public VrtRevokeTicketInfo(boolean bAllocate){
    	if(bAllocate){
    		setSize(size());
    		setByteBuffer(toPointer().getByteBuffer(0,size()),0);
    	}
    }
}
