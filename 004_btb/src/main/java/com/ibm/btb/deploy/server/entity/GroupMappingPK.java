/*
 * Single-field key holding a group mapping UID. equals compares the UIDs, hashCode hashes the
 * string the UID appends to a buffer, which for a non-null UID equals the UID's own hash, and
 * toString returns that same string.
 */
package com.ibm.btb.deploy.server.entity;

public class GroupMappingPK implements java.io.Serializable {
	public String groupMappingUID = null;
	
	public GroupMappingPK() {}
	public GroupMappingPK(String inputGroupMappingUID) {
		groupMappingUID = inputGroupMappingUID;
	}
	public String getGroupMappingUID()  {
		return groupMappingUID;
	}
	public void setGroupMappingUID(String inputGroupMappingUID) {
		groupMappingUID = inputGroupMappingUID;
	}
	public int hashCode() {
		StringBuffer hashStrBuf = new StringBuffer();
		hashStrBuf.append(groupMappingUID);
	
		return hashStrBuf.toString().hashCode();
	}
	public boolean equals(Object anObject) {
		if (!(anObject instanceof GroupMappingPK)) return false;
		GroupMappingPK o = (GroupMappingPK) anObject;
		return groupMappingUID.equals(o.groupMappingUID);
	}
	public java.lang.String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append(groupMappingUID);
	
		return strBuf.toString();
	}
}
