package com.telbevo.rms.structs;

/**
 * Names are inline 64-byte fields, while the hash and the license line are 32-bit references.
 */
public class VrtRevokeTicketLine extends BaseStruct {

	public final Unsigned32	struct_size = new Unsigned32(); // used to ensure different versions work together
	
    public final UTF8String	feature_name = new UTF8String(64);

    public final UTF8String	feature_version = new UTF8String(64);

    public final Reference32<Str>	pucLicenseHash = new Reference32<Str>();

    public final Reference32<Str>	pucLicenseLine = new Reference32<Str>();

    /**
     * A zero length together with a hash set in pucLicenseHash selects a license already uploaded.
     */
    public final Unsigned32	ulLicenseLineLength		    = new Unsigned32();  //if zero length then need to look up license already uploaded that matches the hash string

    //This handles the following revocation tickets
    //VLS_TOTAL_LICENSE_REVOKE_TICKET
    //VLS_1PT_LICENSE_REVOKE_TICKET
    //VLS_1UP_LICENSE_REVOKE_TICKET
    //VLS_1OT_LICENSE_REVOKE_TICKET
    //VLS_1NA_LICENSE_REVOKE_TICKET
    //VLS_1TR_LICENSE_REVOKE_TICKET
    //VLS_1RL_LICENSE_REVOKE_TICKET
    //VLS_1DR_LICENSE_REVOKE_TICKET
    public final UTF8String	ucOperation		= new UTF8String(1);  //"+" increment "-" dec_decrement  "*" action char if changing multiples license revoked at once

    public final Unsigned32	base_license_hard_limit		= new Unsigned32();

    public final Unsigned32	number_licenses_revoked		= new Unsigned32();

    //STATUS
    //VLS_LICENSE_REVOKED_BY_PARTNER
    //VLS_LICENSE_EXPIRED
    //VLS_LICENSE_UPP_STATE
    //VLS_LICENSE_OUT_OF_TIME
    //VLS_LICENSE_WITH_FX
    //VLS_LICENSE_IN_RENTAL_LIST
    //VLS_USAGE_WORKFLOW_REPRESENTATION_AVAILABLE
    //VLS_SECURE_BINDING_VALID
    //VLS_BASE_LICENSE_COMPLETE
    //VLS_LICENSE_DISABLED
    //VLS_ENTITLEMENT_ID_USED
    //VLS_REVOKE_TICKET_CALLBACK_REQUIRED
    //VLS_REVOKE_TICKET_RESERVED_PARM15
    //VLS_REVOKE_TICKET_NO_CHECK
    //VLS_LICENSE_VALIDITY_DISABLED
    //VLS_MASTER_LICENSE
    //VLS_ENFORCE_USAGEWORKFLOW
    //VLS_NOT_SHIPPING
    //VLS_LEASED_ON_OTHER_HOST
    //VLS_SHARABLE
    //VLS_USAGEWORKFLOW_DEFINED
    public final Unsigned32	status		= new Unsigned32();

    // For future use
    public final Unsigned32	unused1			    = new Unsigned32();
    public final Unsigned32	unused2			    = new Unsigned32();
    
    /**
     * With false, no native buffer is created; the line then has to be laid over memory given by
     * someone else.
     */
    public VrtRevokeTicketLine(boolean bAllocate){
    	if(bAllocate){
    		setSize(size());
    		setByteBuffer(toPointer().getByteBuffer(0,size()),0);
    	}
    }

}
