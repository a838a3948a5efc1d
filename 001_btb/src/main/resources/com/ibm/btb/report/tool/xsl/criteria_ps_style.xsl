<?xml version="1.0" encoding="UTF-8"?>
<!--
  The report definition as HTML for the confirmation and status pages (the criteria display XML of a report: pm-report-criteria with
  criteria-info and criteria-body), laid out as report_main.xsl lays out reports.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="report_main.xsl"/>
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>
</xsl:stylesheet>
