/*
 * Mutable filter criteria for selecting SLocs: a PII classification, a monitor name and an SLoc
 * name pattern expression, each with a getter and a setter.
 */
package com.ibm.btb.deploy.server.valueobjs;

import java.io.Serializable;

public class SLocFilter implements Serializable {
	
	public final int getPIIClassification() {
		return PIIClassification; 
	}

	public void setPIIClassification(int classification) {
		PIIClassification = classification; 
	}

	public final String getMonitorName() {
		return monitorName;
	}
	
	public void setMonitorName(String _monitorName) {
		monitorName = _monitorName;
	}
	
	public final String getSLocNamePatternExpression() {
	   return slocNamePatternExpression;
	}

	public void setSLocNamePatternExpression(String the_slocNamePatternExpression) {
	   slocNamePatternExpression = the_slocNamePatternExpression;
	}

	/**
	 * An untouched filter reports classification -1, a null monitor name and the pattern "*".
	 */
	private int PIIClassification = -1;
	private String monitorName = null;
	private String slocNamePatternExpression = "*";

	/**
	 * Absent strings are printed as the literal "null".
	 */
	public String toString()  {
		StringBuffer sb = new StringBuffer();
		sb.append("\n=>PIIClassification = ");
		sb.append(String.valueOf(PIIClassification));
		sb.append("\n=>Monitor Name = ");
		if (monitorName == null) {
			sb.append("null");
		}
		else  {
			sb.append(monitorName);
		}
		sb.append("\n=>Filter Pattern Expression = ");
		if (slocNamePatternExpression == null) {
			sb.append("null");
		}
		else  {
			sb.append(slocNamePatternExpression);
		}
		return sb.toString();
	}


}// Class SLocFilter
