<?xml version="1.0" encoding="UTF-8"?>
<!--
  Summary page of one archive segment: one table row per request (req) of the segment XML
  (pm-report / report-contents / access-report / req), linked to its entry on the detailed page.
  The parameter index is the segment number.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:loc="xalan://com.ibm.btb.tools.archive.view.XSLTLocalizer"
    exclude-result-prefixes="loc">

  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:param name="language"/>
  <xsl:param name="country"/>
  <xsl:param name="variant"/>
  <xsl:param name="index" select="'1'"/>

  <xsl:variable name="loc" select="loc:new()"/>

  <xsl:template match="/">
    <xsl:value-of select="loc:initialize($loc, string($language), string($country), string($variant), 'com.ibm.btb.tools.archive.view.ViewToolXSLResources')"/>
    <xsl:variable name="title" select="loc:getSummaryTitle($loc, string($index))"/>
    <xsl:variable name="detailed" select="loc:getDetailedPageRelativeToSummary($loc, string($index))"/>
    <html>
      <head><title><xsl:value-of select="$title"/></title></head>
      <body>
        <h1><xsl:value-of select="$title"/></h1>
        <p>
          <a href="{loc:getRelativePath($loc, string($index), 'com.ibm.btb.tools.archive.view.outputfile.summary', 'com.ibm.btb.tools.archive.view.outputfile.toc')}"><xsl:value-of select="loc:getString($loc, 'KEY_CONTENTS')"/></a>
          <xsl:text> | </xsl:text>
          <a href="{$detailed}"><xsl:value-of select="loc:getString($loc, 'KEY_DETAILS')"/></a>
        </p>
        <table border="1">
          <tr>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_REQUEST')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_SERVER_TIME')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_MONITOR')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_AUTHID')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_PURPOSE')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_RECORDS')"/></th>
          </tr>
          <xsl:for-each select="pm-report/report-contents/access-report/req">
            <tr>
              <td><a href="{concat($detailed, '#req', position())}"><xsl:value-of select="position()"/></a></td>
              <td><xsl:value-of select="concat(loc:formatDateShort($loc, string(@server-time)), ' ', loc:formatTimeShort($loc, string(@server-time)))"/></td>
              <td><xsl:value-of select="minfo/@mname"/></td>
              <td><xsl:value-of select="authid-info/@authid"/></td>
              <td><xsl:value-of select="purpose/@value"/></td>
              <td><xsl:value-of select="count(ar)"/></td>
            </tr>
          </xsl:for-each>
        </table>
      </body>
    </html>
  </xsl:template>

</xsl:stylesheet>
