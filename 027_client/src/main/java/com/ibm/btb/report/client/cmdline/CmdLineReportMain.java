/*
 * Declares a main entry point that returns at once without reading its arguments.
 */
package com.ibm.btb.report.client.cmdline;


public class CmdLineReportMain {
	public static void main(String[] args) {

	}

}
