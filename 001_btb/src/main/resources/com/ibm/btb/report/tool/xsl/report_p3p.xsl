<?xml version="1.0" encoding="UTF-8"?>
<!--
  The privacy policy report (report type 1) as HTML: the policy's groups, purposes, PII types and
  usage statements as report_main.xsl lays out every report, under the policy's name and version.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="report_main.xsl"/>
  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:template match="privacy-policy">
    <div class="privacy-policy">
      <h3><xsl:value-of select="@name"/><xsl:text> </xsl:text><xsl:value-of select="@version"/></h3>
      <xsl:if test="@description"><p><xsl:value-of select="@description"/></p></xsl:if>
      <xsl:call-template name="children"/>
    </div>
  </xsl:template>
</xsl:stylesheet>
