package com.ibm.btb.pe.facade;

/**
 * Represents the Policy Editor Server business logic.
 */
public interface PEServerBiz extends PolicyManagementBiz, PIITypeMngmntBiz,
       GroupMngmntBiz, PurposeMngmntBiz, UsageStatementMngmntBiz, UsagePIITypeMngmntBiz,
       UsageGroupMngmntBiz, UsagePurposeMngmntBiz, ConditionRuleMngmntBiz, 
       DisputeMngmntBiz, PolicyStatusBiz, PolicyAuditingBiz
{

}
