/*
 * Holds the command-line usage text as a resource bundle with a single entry under the key usage.
 * The text lists each func value with the options it needs and the fields expected in the
 * properties file, laid out with newline and tab characters.
 */
package com.ibm.btb.report.client.cmdline;

import java.util.ListResourceBundle;

public class CmdLineReportResource extends ListResourceBundle {

	
    /**
     * Key under which the usage text is stored; getString(USAGE) on this bundle returns the whole
     * multi-line message.
     */
    public static final String USAGE = "usage"  ;
    
    /**
     * Called by ListResourceBundle to build its key lookup; it returns the shared static table.
     */
    protected Object[][] getContents() 
    {
		return contents;
	}
	
    /**
     * The func names in this text match the string constants in CmdLineReportConstants. Lines
     * written as a newline, a space and then a tab indent their description one column further
     * than those using a newline followed directly by a tab.
     */
    private static final Object[][] contents =
    {
        {USAGE,  
        	 			"CmdReport [cmdlinereport.verbosity={0..2}]" + 
        	 			"[cmdlinereport.tracefile=<filename>] "          +
                        "func=<function> props=<report.props> [function related options]" + 
                        "\nfunc=listreportdefs" +
                        "\n\tLists Report Definitions"    +
                        "\nfunc=listreports " +
                        "\n\tLists Reports"    +
                        "\nfunc=startreport defn=<Report Definition Name>"  + 
                        "\n\tStart a report based on a report definition name" +
                        "\nfunc=getstatus key=<report key>" +
                        "\n " +
                              "\tGet status of a report based on report key (UID)" +
                        "\nfunc=getreport key=<report key> outfile=<output file name>"   +
                        "\n " +
                              "\tGet report based on report key (UID) and store it in the outfile" +
                        "\nfunc=getlateststatus defn=<Report Definition Name>" +
                        "\n " +
                            "\tGet status of the latest report based on a report definition name" +
                        "\nfunc=getlatestreport defn=<Report Definition Name> outfile=<output file name>" +
                        "\n " +
                            "\tGet the latest report based on a report definition name and store it " +
                            "in the outfile if the report is complete" +
                        "\nfunc=encodeprops" + 
                        "\n\tEncode password from the specified properties file" +
                            "\n\nreport.props file has following fields.\n" +
                        "\tprovider.url=iiop://host[:port] or corbaloc::host1:port1,:host2:port2,...,:hostn:portn" +
                        "\n\treport.server.home.jndi.name=btb120/com/ibm/btb/report/server/beans/ReportServerHome" +
                        "\n\tuser.name=audituser" +
                        "\n\tpassword=***** or encoded.password=*****" +
                        "\n"}
        
    };
}
