<?xml version="1.0" encoding="UTF-8"?>
<!--
  Table of contents of an archive: turns the metadata XML that ArchiveViewMetaData writes
  (metadata / segments / archives / criteria) into the index page, with a link to the summary
  page of each segment. Texts, dates and links come from XSLTLocalizer.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:loc="xalan://com.ibm.btb.tools.archive.view.XSLTLocalizer"
    exclude-result-prefixes="loc">

  <xsl:output method="html" encoding="UTF-8" indent="yes"/>

  <xsl:param name="language"/>
  <xsl:param name="country"/>
  <xsl:param name="variant"/>

  <xsl:variable name="loc" select="loc:new()"/>

  <xsl:template match="/metadata">
    <xsl:value-of select="loc:initialize($loc, string($language), string($country), string($variant), 'com.ibm.btb.tools.archive.view.ViewToolXSLResources')"/>
    <xsl:variable name="title" select="loc:getTableOfContentsTitle($loc)"/>
    <html>
      <head><title><xsl:value-of select="$title"/></title></head>
      <body>
        <h1><xsl:value-of select="$title"/></h1>

        <h2><xsl:value-of select="loc:getString($loc, 'KEY_SEGMENTS')"/></h2>
        <table border="1">
          <tr>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_SEGMENT')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_START')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_END')"/></th>
          </tr>
          <xsl:for-each select="segments/segment">
            <tr>
              <td><a href="{loc:getSummaryPageRelativeToIndex($loc, string(position()))}"><xsl:value-of select="position()"/></a></td>
              <td><xsl:value-of select="concat(loc:formatDateShort($loc, string(@starttime)), ' ', loc:formatTimeShort($loc, string(@starttime)))"/></td>
              <td><xsl:value-of select="concat(loc:formatDateShort($loc, string(@endtime)), ' ', loc:formatTimeShort($loc, string(@endtime)))"/></td>
            </tr>
          </xsl:for-each>
        </table>

        <h2><xsl:value-of select="loc:getString($loc, 'KEY_CRITERIA')"/></h2>
        <table border="1">
          <tr>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_FIELD')"/></th>
            <th><xsl:value-of select="loc:getString($loc, 'KEY_VALUES')"/></th>
          </tr>
          <xsl:if test="criteria/@starttime">
            <tr>
              <td><xsl:value-of select="loc:getString($loc, 'KEY_START')"/></td>
              <td><xsl:value-of select="concat(loc:formatDateShort($loc, string(criteria/@starttime)), ' ', loc:formatTimeShort($loc, string(criteria/@starttime)))"/></td>
            </tr>
          </xsl:if>
          <xsl:if test="criteria/@endtime">
            <tr>
              <td><xsl:value-of select="loc:getString($loc, 'KEY_END')"/></td>
              <td><xsl:value-of select="concat(loc:formatDateShort($loc, string(criteria/@endtime)), ' ', loc:formatTimeShort($loc, string(criteria/@endtime)))"/></td>
            </tr>
          </xsl:if>
          <xsl:for-each select="criteria/search">
            <tr>
              <td><xsl:value-of select="@tag"/></td>
              <td>
                <xsl:for-each select="filter">
                  <xsl:value-of select="@value"/><br/>
                </xsl:for-each>
              </td>
            </tr>
          </xsl:for-each>
        </table>

        <h2><xsl:value-of select="loc:getString($loc, 'KEY_ARCHIVES')"/></h2>
        <ul>
          <xsl:for-each select="archives/archive">
            <li><xsl:value-of select="@path"/></li>
          </xsl:for-each>
        </ul>
      </body>
    </html>
  </xsl:template>

</xsl:stylesheet>
