<?xml version="1.0" encoding="UTF-8"?>
<!--
  Detailed page of one archive segment: every request (req) of the segment XML with its monitor
  (minfo), authorization ID (authid-info), purpose (purpose/ppurpose), access records
  (ar, with pii and the condition evaluations erp/ers/er-cr) and accessor information. Each
  access record is counted through XSLTLocalizer.bumpRecordCount. The parameter index is the
  segment number.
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
    <html>
      <head><title><xsl:value-of select="$title"/></title></head>
      <body>
        <h1><xsl:value-of select="$title"/></h1>
        <p>
          <a href="{loc:getRelativePath($loc, string($index), 'com.ibm.btb.tools.archive.view.outputfile.detailed', 'com.ibm.btb.tools.archive.view.outputfile.toc')}"><xsl:value-of select="loc:getString($loc, 'KEY_CONTENTS')"/></a>
          <xsl:text> | </xsl:text>
          <a href="{loc:getRelativePath($loc, string($index), 'com.ibm.btb.tools.archive.view.outputfile.detailed', 'com.ibm.btb.tools.archive.view.outputfile.summary')}"><xsl:value-of select="loc:getString($loc, 'KEY_SUMMARY')"/></a>
        </p>
        <xsl:apply-templates select="pm-report/report-contents/access-report/req"/>
      </body>
    </html>
  </xsl:template>

  <xsl:template match="req">
    <h2><a name="req{position()}"><xsl:value-of select="concat(loc:getString($loc, 'KEY_REQUEST'), ' ', position())"/></a></h2>
    <table border="1">
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_SERVER_TIME'"/>
        <xsl:with-param name="value" select="concat(loc:formatDateLong($loc, string(@server-time)), ' ', loc:formatTimeLong($loc, string(@server-time)))"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MONITOR_TIME'"/>
        <xsl:with-param name="value" select="concat(loc:formatDateLong($loc, string(@mtime)), ' ', loc:formatTimeLong($loc, string(@mtime)))"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MONITOR'"/>
        <xsl:with-param name="value" select="minfo/@mname"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MONITOR_UID'"/>
        <xsl:with-param name="value" select="minfo/@muid"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MONITOR_REGISTERED'"/>
        <xsl:with-param name="value" select="concat(loc:formatDateShort($loc, string(minfo/@mregdate)), ' ', loc:formatTimeShort($loc, string(minfo/@mregdate)))"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MASTER_KEY'"/>
        <xsl:with-param name="value" select="minfo/@mkey"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MASTER_KEY_VALUE'"/>
        <xsl:with-param name="value" select="@mkval"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_MONITOR_NOTES'"/>
        <xsl:with-param name="value" select="@mnotes"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_AUTHID'"/>
        <xsl:with-param name="value" select="authid-info/@authid"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_AUTHID_KEY'"/>
        <xsl:with-param name="value" select="concat(authid-info/@key, ' = ', authid-info/@value)"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_PURPOSE'"/>
        <xsl:with-param name="value" select="concat(purpose/@key, ' = ', purpose/@value)"/>
      </xsl:call-template>
      <xsl:if test="purpose/ppurpose">
        <tr>
          <th align="left"><xsl:value-of select="loc:getString($loc, 'KEY_POLICY_PURPOSES')"/></th>
          <td>
            <xsl:for-each select="purpose/ppurpose">
              <xsl:value-of select="concat(@name, ' (', @pname, ' ', @pver, ')')"/><br/>
            </xsl:for-each>
          </td>
        </tr>
      </xsl:if>
    </table>
    <xsl:apply-templates select="ar"/>
    <xsl:if test="accessor-info">
      <h3><xsl:value-of select="loc:getString($loc, 'KEY_ACCESSOR_INFO')"/></h3>
      <table border="1">
        <tr>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_KEY')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_VALUE')"/></th>
        </tr>
        <xsl:for-each select="accessor-info/accessor-info-data">
          <tr><td><xsl:value-of select="@key"/></td><td><xsl:value-of select="@value"/></td></tr>
        </xsl:for-each>
      </table>
    </xsl:if>
  </xsl:template>

  <xsl:template match="ar">
    <xsl:value-of select="loc:bumpRecordCount($loc)"/>
    <h3><xsl:value-of select="loc:getString($loc, 'KEY_ACCESS_RECORD', string(@id))"/></h3>
    <table border="1">
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_STORAGE_LOCATION'"/>
        <xsl:with-param name="value" select="@slname"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_RESULT'"/>
        <xsl:with-param name="value" select="@result"/>
      </xsl:call-template>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_CONSENT_ID'"/>
        <xsl:with-param name="value" select="@srid"/>
      </xsl:call-template>
      <xsl:if test="@srid != ''">
        <xsl:call-template name="row">
          <xsl:with-param name="key" select="'KEY_CONSENT_TIME'"/>
          <xsl:with-param name="value" select="concat(loc:formatDateLong($loc, string(@srtime)), ' ', loc:formatTimeLong($loc, string(@srtime)))"/>
        </xsl:call-template>
      </xsl:if>
      <xsl:call-template name="row">
        <xsl:with-param name="key" select="'KEY_DEPLOYMENT'"/>
        <xsl:with-param name="value" select="@mds"/>
      </xsl:call-template>
    </table>
    <xsl:if test="pii">
      <table border="1">
        <tr>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_PII_TYPE')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_POLICY')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_VERSION')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_CONSENT_TYPE')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_RULING')"/></th>
        </tr>
        <xsl:for-each select="pii">
          <tr>
            <td><xsl:value-of select="@type-name"/></td>
            <td><xsl:value-of select="@pname"/></td>
            <td><xsl:value-of select="@pver"/></td>
            <td><xsl:value-of select="@ctype"/></td>
            <td><xsl:value-of select="@druling"/></td>
          </tr>
        </xsl:for-each>
      </table>
    </xsl:if>
    <xsl:if test="erp">
      <h4><xsl:value-of select="loc:getString($loc, 'KEY_EVAL_RESULTS')"/></h4>
      <table border="1">
        <tr>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_POLICY')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_STATEMENT')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_CONDITION')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_GROUP_PURPOSE')"/></th>
          <th><xsl:value-of select="loc:getString($loc, 'KEY_RESULT')"/></th>
        </tr>
        <xsl:for-each select="erp/ers/er-cr">
          <tr>
            <td><xsl:value-of select="concat(../../@pname, ' ', ../../@pver)"/></td>
            <td><xsl:value-of select="../@desc"/></td>
            <td><xsl:value-of select="@desc"/></td>
            <td><xsl:value-of select="@gpname"/></td>
            <td><xsl:value-of select="@result"/></td>
          </tr>
        </xsl:for-each>
      </table>
    </xsl:if>
  </xsl:template>

  <xsl:template name="row">
    <xsl:param name="key"/>
    <xsl:param name="value"/>
    <tr>
      <th align="left"><xsl:value-of select="loc:getString($loc, $key)"/></th>
      <td><xsl:value-of select="$value"/></td>
    </tr>
  </xsl:template>

</xsl:stylesheet>
