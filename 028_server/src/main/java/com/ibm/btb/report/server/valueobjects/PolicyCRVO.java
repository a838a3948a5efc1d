package com.ibm.btb.report.server.valueobjects;

/**
 * Value object for PolicyCR messages.
 *
 */
public class PolicyCRVO extends BaseRecordVO
{
	private static final String CR = "Licensed Materials - Property of Example Corp 5724-C07 "
			+ "(c) Copyright Example Corp.  2003 All Rights Reserved US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with Example Corp. ";

	private static final String BI = "$ Revision: @(#)07 1.2 pm/code/rpt_impl/src/com/ibm/btb/report"
			+ "/server/valueobjects/PolicyCRVO.java, TUG_AUDIT, pm_1.2.3, 051018d 03/07/11 11:43:52 $";

	// Sclalar elements and default values
	private String policyName = null;
	private String policyVersion = null;
	private String policyUid = null;
	private String crUid = null;
	private String crDescription = null;
	private int crOperation = 0;
	private String groupOrPurposeName = null;
	private boolean isGroup = false;
	private String stDescprition = null;
	private boolean result = false;

	private static final String ANCHOR8 = "               ";

	/**
	 * Unlike the other value objects, the tag closes with a space before "/>".
	 */
	private static final String START_ELEMENT = "<evalresult-conditionrule ";
	private static final String END_ELEMENT = " />\n";

	// policy-cr attributes
	private static final String GROUP_OR_PURPOSE_NAME = "group-or-purpose-name";
	private static final String RESULT = "result";
	private static final String DESCRIPTION = "description";
	private static final String CRUID = "id";

	/**
	 * @return Returns the crDescription.
	 */
	public String getCrDescription()
	{
		return crDescription;
	}

	/**
	 * @return Returns the crOperation.
	 */
	public int getCrOperation()
	{
		return crOperation;
	}

	/**
	 * @return Returns the crUid.
	 */
	public String getCrUid()
	{
		return crUid;
	}

	/**
	 * @return Returns the groupOrPurposeName.
	 */
	public String getGroupOrPurposeName()
	{
		return groupOrPurposeName;
	}

	/**
	 * @return Returns the isGroup.
	 */
	public boolean isGroup()
	{
		return isGroup;
	}

	/**
	 * @return Returns the policyName.
	 */
	public String getPolicyName()
	{
		return policyName;
	}

	/**
	 * @return Returns the policyUid.
	 */
	public String getPolicyUid()
	{
		return policyUid;
	}

	/**
	 * @return Returns the policyVersion.
	 */
	public String getPolicyVersion()
	{
		return policyVersion;
	}

	/**
	 * @return Returns the stDescprition.
	 */
	public String getStDescprition()
	{
		return stDescprition;
	}

	/**
	 * @param crDescription
	 *            The crDescription to set.
	 */
	public void setCrDescription(String crDescription)
	{
		this.crDescription = crDescription.trim();
	}

	/**
	 * @param crOperation
	 *            The crOperation to set.
	 */
	public void setCrOperation(int crOperation)
	{
		this.crOperation = crOperation;
	}

	/**
	 * @param crUid
	 *            The crUid to set.
	 */
	public void setCrUid(String crUid)
	{
		this.crUid = crUid.trim();
	}

	/**
	 * @param groupOrPurposeName
	 *            The groupOrPurposeName to set.
	 */
	public void setGroupOrPurposeName(String groupOrPurposeName)
	{
		this.groupOrPurposeName = groupOrPurposeName.trim();
	}

	/**
	 * @param isGroup
	 *            The isGroup to set.
	 */
	public void setIsGroup(boolean isGroup)
	{
		this.isGroup = isGroup;
	}

	/**
	 * @param policyName
	 *            The policyName to set.
	 */
	public void setPolicyName(String policyName)
	{
		this.policyName = policyName.trim();
	}

	/**
	 * @param policyUid
	 *            The policyUid to set.
	 */
	public void setPolicyUid(String policyUid)
	{
		this.policyUid = policyUid.trim();
	}

	/**
	 * @param policyVersion
	 *            The policyVersion to set.
	 */
	public void setPolicyVersion(String policyVersion)
	{
		this.policyVersion = policyVersion.trim();
	}

	/**
	 * @param stDescprition
	 *            The stDescprition to set.
	 */
	public void setStDescprition(String stDescprition)
	{
		this.stDescprition = stDescprition.trim();
	}

	/**
	 * No validate call here; a null crUid, description or group name goes straight to
	 * purgeXMLSpecialChars.
	 */
	public String toString()
	{
		StringBuffer xml = new StringBuffer();
		xml.append(ANCHOR8);

		// Build start xml-tag of policy-cr element
		xml.append(START_ELEMENT);
		xml.append(CRUID + "=\"" + purgeXMLSpecialChars(getCrUid()) + "\" ");
		xml.append(DESCRIPTION + "=\"" + purgeXMLSpecialChars(getCrDescription()) + "\" ");
		xml.append(GROUP_OR_PURPOSE_NAME + "=\"" + purgeXMLSpecialChars(getGroupOrPurposeName()) + "\" ");
		xml.append(RESULT + "=\"" + isResult() + "\" ");
		xml.append(END_ELEMENT);
		return xml.toString();
	}

	/**
	 * @return Returns the result.
	 */
	public boolean isResult()
	{
		return result;
	}

	/**
	 * @param result
	 *            The result to set.
	 */
	public void setResult(boolean result)
	{
		this.result = result;
	}

	/*
	 * (non-Javadoc) @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		// String fields are copied directly so that null values are kept as they are;
		// result is copied as well.
		PolicyCRVO pCrVo = new PolicyCRVO();
		pCrVo.crDescription = this.crDescription;
		pCrVo.setCrOperation(this.getCrOperation());
		pCrVo.crUid = this.crUid;
		pCrVo.groupOrPurposeName = this.groupOrPurposeName;
		pCrVo.setIsGroup(this.isGroup());
		pCrVo.policyName = this.policyName;
		pCrVo.policyUid = this.policyUid;
		pCrVo.policyVersion = this.policyVersion;
		pCrVo.stDescprition = this.stDescprition;
		pCrVo.setResult(this.isResult());

		return pCrVo;
	}

	public boolean equals(Object o)
	{
		boolean isEqual = false;
		if (o instanceof PolicyCRVO)
		{
			PolicyCRVO newObject = (PolicyCRVO) o;
			// A null field matches only a null field on the other side; crDescription, crOperation,
			// isGroup and result are ignored.
			if (stringsEqual(newObject.getPolicyName(), this.policyName)
					&& stringsEqual(newObject.getPolicyVersion(), this.policyVersion)
					&& stringsEqual(newObject.getPolicyUid(), this.policyUid) && stringsEqual(newObject.getCrUid(), this.crUid)
					&& stringsEqual(newObject.getGroupOrPurposeName(), this.groupOrPurposeName)
					&& stringsEqual(newObject.getStDescprition(), this.stDescprition))
			{
				isEqual = true;
			}
		}
		return isEqual;
	}

	private static boolean stringsEqual(String a, String b)
	{
		return (a == null) ? (b == null) : a.equals(b);
	}

	public int hashCode()
	{
		// note - this could be improved but is better than returning a constant - a
		// null attribute should contribute nothing to the hash
		int hashCode = 0;
		// Uses the same six string fields as equals, so equal objects hash the same.
		hashCode = (policyUid == null) ? hashCode : hashCode + policyUid.hashCode();
		hashCode = (policyName == null) ? hashCode : hashCode + policyName.hashCode();
		hashCode = (policyVersion == null) ? hashCode : hashCode + policyVersion.hashCode();
		hashCode = (crUid == null) ? hashCode : hashCode + crUid.hashCode();
		hashCode = (groupOrPurposeName == null) ? hashCode : hashCode + groupOrPurposeName.hashCode();
		hashCode = (stDescprition == null) ? hashCode : hashCode + stDescprition.hashCode();
		return hashCode;
	}

}
