<?xml version="1.0" encoding="UTF-8"?>
<!--
  The report as HTML: the report server's XML (pm-report: report-info, then report-contents with the
  report of its type) as headings and tables. Each element is a heading with a table of its
  attributes; runs of sibling elements of one name that hold no elements (records, entries) are one
  table with a row each. Attributes named *-time or *-date hold Java times and are shown as dates in
  the user's date locale. XSLTFormatter passes the locale parameters; ViewReportSectionHTMLAction
  passes RID to show only the element of that id. The other report stylesheets import this one.
-->
<xsl:stylesheet version="1.0"
    xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:loc="xalan://com.ibm.btb.report.tool.business.XSLTLocalizer"
    exclude-result-prefixes="loc">

  <xsl:output method="html" encoding="UTF-8" omit-xml-declaration="yes"/>

  <xsl:param name="language"/>
  <xsl:param name="country"/>
  <xsl:param name="variant"/>
  <xsl:param name="language4dates"/>
  <xsl:param name="country4dates"/>
  <xsl:param name="variant4dates"/>
  <xsl:param name="RID"/>

  <xsl:variable name="loc" select="loc:new()"/>

  <xsl:template match="/">
    <xsl:value-of select="loc:initialize($loc, string($language), string($country), string($variant),
        'com.ibm.btb.report.tool.utils.ReportResources', string($language4dates), string($country4dates), string($variant4dates))"/>
    <xsl:choose>
      <xsl:when test="string($RID) != ''"><xsl:apply-templates select="//*[@id = $RID]"/></xsl:when>
      <xsl:otherwise><xsl:apply-templates select="*"/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>

  <xsl:template match="pm-report | report-contents | pm-report-criteria | criteria-body">
    <xsl:apply-templates select="*"/>
  </xsl:template>

  <xsl:template match="*">
    <div class="{local-name()}">
      <h3><xsl:value-of select="translate(local-name(), '-', ' ')"/></h3>
      <xsl:if test="@* or normalize-space(text())">
        <table border="1">
          <xsl:for-each select="@*">
            <tr><th align="left"><xsl:value-of select="translate(local-name(), '-', ' ')"/></th>
                <td><xsl:apply-templates select="." mode="value"/></td></tr>
          </xsl:for-each>
          <xsl:if test="normalize-space(text())">
            <tr><td colspan="2"><xsl:value-of select="normalize-space(text())"/></td></tr>
          </xsl:if>
        </table>
      </xsl:if>
      <xsl:call-template name="children"/>
    </div>
  </xsl:template>

  <!-- the element children: runs of records (attributes only) as tables, empty elements as their name,
       the others (with children or text) each in turn -->
  <xsl:template name="children">
    <xsl:for-each select="*">
      <xsl:choose>
        <xsl:when test="* or normalize-space(text())"><xsl:apply-templates select="."/></xsl:when>
        <xsl:when test="not(@*)"><p class="{local-name()}"><xsl:value-of select="translate(local-name(), '-', ' ')"/></p></xsl:when>
        <xsl:when test="not(preceding-sibling::*[1][local-name() = local-name(current()) and not(*)])">
          <xsl:variable name="name" select="local-name()"/>
          <xsl:variable name="first" select="."/>
          <table border="1" class="{$name}">
            <caption><xsl:value-of select="translate($name, '-', ' ')"/></caption>
            <tr><xsl:for-each select="@*"><th><xsl:value-of select="translate(local-name(), '-', ' ')"/></th></xsl:for-each></tr>
            <xsl:call-template name="row">
              <xsl:with-param name="record" select="."/>
              <xsl:with-param name="columns" select="$first/@*"/>
            </xsl:call-template>
          </table>
        </xsl:when>
      </xsl:choose>
    </xsl:for-each>
  </xsl:template>

  <!-- one row for the record, then the next record of the run -->
  <xsl:template name="row">
    <xsl:param name="record"/>
    <xsl:param name="columns"/>
    <tr>
      <xsl:for-each select="$columns">
        <xsl:variable name="column" select="local-name()"/>
        <td><xsl:apply-templates select="$record/@*[local-name() = $column]" mode="value"/></td>
      </xsl:for-each>
    </tr>
    <xsl:variable name="next" select="$record/following-sibling::*[1]"/>
    <xsl:if test="$next and local-name($next) = local-name($record) and not($next/*)">
      <xsl:call-template name="row">
        <xsl:with-param name="record" select="$next"/>
        <xsl:with-param name="columns" select="$columns"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>

  <xsl:template match="@*" mode="value">
    <xsl:variable name="name" select="local-name()"/>
    <xsl:choose>
      <xsl:when test="(substring($name, string-length($name) - 4) = '-time' or substring($name, string-length($name) - 4) = '-date')
                      and string(number(.)) != 'NaN' and number(.) &gt; 0">
        <xsl:value-of select="loc:formatDateLong($loc, string(.))"/>
        <xsl:text> </xsl:text>
        <xsl:value-of select="loc:formatTimeLong($loc, string(.))"/>
      </xsl:when>
      <xsl:otherwise><xsl:value-of select="."/></xsl:otherwise>
    </xsl:choose>
  </xsl:template>
</xsl:stylesheet>
