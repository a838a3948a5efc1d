package com.ibm.btb.report.client.cmdline;

import com.ibm.btb.report.api.constants.IReportType;

import java.util.ArrayList;

/**
 * This class joins XML report sections into one document by keeping only the first start tag and
 * the last end tag of the wrapping element.
 */
public class CombineReportSections
{
   /**
    * These fields are static shared state, set by setReportType; concurrent calls that use
    * different report types would interfere with each other.
    */
   private static String combiningStartTag, combiningEndTag;
   private static boolean valid;
   private static int reportType;
   private static boolean debug = false;

   public static final String CLASS_NAME = "CombineReportSections";

   public static final String GLOBAL_ACCESS_RPT_TAG = "global-access-report";

   public static final String INDIVIDUAL_ACCESS_RPT_TAG = "individual-access-report";

   public static final String DATAUSER_ACCESS_RPT_TAG = "datauser-access-report";


 /**
<method>
<name>combine</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>sectionlist</name>
<type>java.util.ArrayList</type>
<note>
</note>
</parameter>
<parameter>
<name>reportType</name>
<type>int</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>java.lang.StringBuffer</type>

<description>
</description>
</return>

<description>
<content>combine.
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static StringBuffer combine(ArrayList sectionlist, int reportType)
   {
      final String METHOD_NAME = "public static StringBuffer combine(ArrayList sectionlist, int reportType)";
      CmdReport.logger.log(CLASS_NAME+" "+METHOD_NAME
                               +" Entry sections:"+sectionlist.size()
                               +" type="+reportType,2);
      // Only the access report types have a wrapping tag; any other type is rejected before the
      // sections are read.
      if (!setReportType(reportType))
      {
         throw new RuntimeException("Invalid Report Type :"+reportType);
      }
      StringBuffer report = new StringBuffer();
      String section = null;
      int size = sectionlist.size();
      for (int i=0;i<size;i++)
      {
         section = (String)sectionlist.get(i);
         CmdReport.logger.log(CLASS_NAME+" "+METHOD_NAME+" Section: "+i,2);
         // In every section but the last, the closing tag and everything after it are dropped.
         if (i!=size-1)
         {
             section = removeEndTag(section,combiningEndTag);
         }
         // In every section but the first, everything up to and including the opening tag is
         // dropped. For example, with three sections, the middle one loses both tags. With a
         // single section, nothing is changed.
         if (i!=0)
         {
            section = removeStartTag(section,combiningStartTag);
         }
         report.append(section);
      }
      return report;
   }
   private CombineReportSections()
   { }

 /**
<method>
<name>setReportType</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>reportType</name>
<type>int</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>boolean</type>

<description>
</description>
</return>

<description>
<content>set Combine Report Type
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static boolean setReportType(int reportType)
   {
      CombineReportSections.reportType = reportType;
      switch (reportType)
      {
         case IReportType.GLOBAL_ACCESS_RPT : setCombiningTag(GLOBAL_ACCESS_RPT_TAG);   break;
         case IReportType.INDIVIDUAL_ACCESS_RPT : setCombiningTag(INDIVIDUAL_ACCESS_RPT_TAG); break;
         case IReportType.DATAUSER_ACCESS_RPT : setCombiningTag(DATAUSER_ACCESS_RPT_TAG); break;
         default : return false;
      }
      return true;
   }

 /**
<method>
<name>setCombiningTag</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>combiningTag</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
</parameters>

<description>
<content>set Combining Tag for Sectionalized report
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static void setCombiningTag(String combiningTag)
   {
      combiningStartTag = new String("<"+combiningTag+">");
      combiningEndTag = new String("</"+combiningTag+">");
   }

 /**
<method>
<name>removeStartTag</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>xmlReport</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>java.lang.String</type>

<description>
</description>
</return>

<possibleexception>
<exception>
<type>java.lang.RuntimeException</type>
<description></description>
</exception>
<exception>
<type>java.lang.NullPointerException</type>
<description></description>
</exception>
</possibleexception>
<description>
<content>remove leading tags including any whitespace before the tag.
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static String removeStartTag(String xmlReport)
   {
      return removeStartTag(xmlReport,combiningStartTag);
   }

 /**
<method>
<name>removeStartTag</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>xmlReport</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
<parameter>
<name>removeString</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>java.lang.String</type>

<description>
</description>
</return>

<possibleexception>
<exception>
<type>java.lang.RuntimeException</type>
<description></description>
</exception>
<exception>
<type>java.lang.NullPointerException</type>
<description></description>
</exception>
</possibleexception>
<description>
<content>remove leading tags including any whitespace before the tag.
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static String removeStartTag(String xmlReport, String removeString)
   {
      final String METHOD_NAME = "public static String removeStartTag(String xmlReport, String removeString)";
      trc("entry "+METHOD_NAME);
      trc("params");
      trc("xmlReport: "+xmlReport);
      trc("removeString: "+removeString);

      // Only the report is lowercased, so the search is case-insensitive only if removeString is
      // already lowercase, as the tags built here are. The index is then used on the original
      // string, whose length is the same.
      String lcXmlReport = xmlReport.toLowerCase();
      int index = lcXmlReport.indexOf(removeString);
      trc("index: "+index);
      if (index==-1)
      {
          CmdReport.logger.log(CLASS_NAME+" "+METHOD_NAME+" Section\n"+lcXmlReport,2);
          throw new RuntimeException("Incorrect Report Type "+removeString+" Not Found");
      }
      // Everything before the tag is dropped as well, such as an XML declaration or whitespace.
      String retString = xmlReport.substring(index+removeString.length(),xmlReport.length());
      trc("exit "+METHOD_NAME);
      trc("returning: "+retString+"\n");
      return retString;
   }

 /**
<method>
<name>removeEndTag</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>xmlReport</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>java.lang.String</type>

<description>
</description>
</return>

<possibleexception>
<exception>
<type>java.lang.RuntimeException</type>
<description></description>
</exception>
<exception>
<type>java.lang.NullPointerException</type>
<description></description>
</exception>
</possibleexception>
<description>
<content>remove end tags including any whitespace after the tag.
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static String removeEndTag(String xmlReport)
   {
      return removeEndTag(xmlReport,combiningEndTag);
   }

 /**
<method>
<name>removeEndTag</name>

<owner>com.ibm.btb.report.client.cmdline.CombineReportSections</owner>
<parameters>
<parameter>
<name>xmlReport</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
<parameter>
<name>removeString</name>
<type>java.lang.String</type>
<note>
</note>
</parameter>
</parameters>
<return>
<type>java.lang.String</type>

<description>
</description>
</return>

<possibleexception>
<exception>
<type>java.lang.RuntimeException</type>
<description></description>
</exception>
<exception>
<type>java.lang.NullPointerException</type>
<description></description>
</exception>
</possibleexception>
<description>
<content>remove end tags including any whitespace after the tag.
</content>
</description>
<pitVisibility>visible</pitVisibility>
<visibility>public</visibility>
<notes><content>
</content></notes>
</method>
 */
   public static String removeEndTag(String xmlReport, String removeString)
   {
      final String METHOD_NAME = "public static String removeEndTag (String xmlReport, String removeString)";
      trc("entry "+METHOD_NAME);
      trc("params");
      trc("xmlReport: "+xmlReport);
      trc("removeString: "+removeString);

      String lcXmlReport = xmlReport.toLowerCase();
      // The search uses the last occurrence, so any earlier closing tags in the section are kept.
      int index = lcXmlReport.lastIndexOf(removeString);
      if (index==-1)
      {
          CmdReport.logger.log(CLASS_NAME+" "+METHOD_NAME+" Section\n"+lcXmlReport,2);
          throw new RuntimeException("Incorrect Report Type "+removeString+" Not Found");
      }
      // The end tag and everything after it are dropped.
      String retString = xmlReport.substring(0,index);
      trc("exit "+METHOD_NAME);
      trc("returning: "+retString+"\n");
      return retString;
   }

   private static void trc(String str)
   {
      if (debug) System.out.println(str);
   }
}
