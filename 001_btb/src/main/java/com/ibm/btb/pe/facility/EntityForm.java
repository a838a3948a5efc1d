/*
 * Carries the fourteen string fields of a policy entity: name, department, six postal parts, five
 * telephone parts and an e-mail address. EntityDialogAction fills it from the policy's Entity for
 * display, and EntityAction reads it back to build a new Entity. There is no reset or validate
 * override, so values are stored exactly as set, including null.
 */
package com.ibm.btb.pe.facility;

import org.apache.struts.action.ActionForm;

public class EntityForm extends ActionForm
{
	private static final String CR = 
		"Licensed Materials - Property of Acme 5724-C07 " +
		"(c) Copyright Acme Ltd.  2001, 2002 All Rights Reserved " +
		"US Government Users Restricted Rights - Use, duplication " +
		"or disclosure restricted by GSA ADP Schedule Contract with " +
		"Acme Ltd. ";

	private static final String BI = 
		"$Revision: @(#)36 1.5 pm/code/webapp/src/com/ibm/btb/pe/facility/EntityForm.java, TUG_PE, pm_1.2.3, 051018d 02/03/29 13:32:13 $";

	/**
	 * Every field starts null and stays so until a setter runs, either from request population or
	 * from EntityDialogAction.
	 */
	private String entityName = null;
	private String department = null;
	private String postalStreet = null;
	private String postalCity = null;
	private String postalStateProv = null;
	private String postalCode = null;
	private String postalOrg = null;
	private String postalCountry = null;
	/**
	 * The telephone number is kept in five separate strings: international code, local code,
	 * number, extension and comment. EntityAction passes them to the Entity constructor in that
	 * order.
	 */
	private String telIntCode = null;
	private String telLocCode = null;
	private String telNumber = null;
	private String telExt = null;
	private String telComment = null;
	private String onlineEmail = null;

	/**
	 * The accessors only store and return the value, with no trimming or checking, so an empty
	 * string and null stay distinct.
	 */
	public void setEntityName(String entityName)
	{
		this.entityName = entityName;
	}

	public String getEntityName()
	{
		return this.entityName;
	}

	public void setDepartment(String department)
	{
		this.department = department;
	}

	public String getDepartment()
	{
		return this.department;
	}

	public void setPostalStreet(String postalStreet)
	{
		this.postalStreet = postalStreet;
	}

	public String getPostalStreet()
	{
		return this.postalStreet;
	}

	public void setPostalCity(String postalCity)
	{
		this.postalCity = postalCity;
	}

	public String getPostalCity()
	{
		return this.postalCity;
	}

	public void setPostalStateProv(String postalStateProv)
	{
		this.postalStateProv = postalStateProv;
	}

	public String getPostalStateProv()
	{
		return this.postalStateProv;
	}

	public void setPostalCode(String postalCode)
	{
		this.postalCode = postalCode;
	}

	public String getPostalCode()
	{
		return this.postalCode;
	}

	public void setPostalOrg(String postalOrg)
	{
		this.postalOrg = postalOrg;
	}

	public String getPostalOrg()
	{
		return this.postalOrg;
	}

	public void setPostalCountry(String postalCountry)
	{
		this.postalCountry = postalCountry;
	}

	public String getPostalCountry()
	{
		return this.postalCountry;
	}

	public void setTelIntCode(String telIntCode)
	{
		this.telIntCode = telIntCode;
	}

	public String getTelIntCode()
	{
		return this.telIntCode;
	}

	public void setTelLocCode(String telLocCode)
	{
		this.telLocCode = telLocCode;
	}

	public String getTelLocCode()
	{
		return this.telLocCode;
	}
	
	public void setTelNumber(String telNumber)
	{
		this.telNumber = telNumber;
	}

	public String getTelNumber()
	{
		return this.telNumber;
	}

	public void setTelExt(String telExt)
	{
		this.telExt = telExt;
	}

	public String getTelExt()
	{
		return this.telExt;
	}

	public void setTelComment(String telComment)
	{
		this.telComment = telComment;
	}

	public String getTelComment()
	{
		return this.telComment;
	}

	/**
	 * The e-mail address is the last argument EntityAction passes to the Entity constructor.
	 */
	public void setOnlineEmail(String onlineEmail)
	{
		this.onlineEmail = onlineEmail;
	}

	public String getOnlineEmail()
	{
		return this.onlineEmail;
	}
}
