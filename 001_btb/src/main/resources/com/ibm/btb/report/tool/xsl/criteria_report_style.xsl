<?xml version="1.0" encoding="UTF-8"?>
<!-- Renders the report tool's XML as a plain HTML page: each element as a heading or a row of its
     attributes and text. XSLTFormatter passes the locale parameters below. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="html" encoding="UTF-8"/>
  <xsl:param name="language"/>
  <xsl:param name="country"/>
  <xsl:param name="variant"/>
  <xsl:param name="language4dates"/>
  <xsl:param name="country4dates"/>
  <xsl:param name="variant4dates"/>

  <xsl:template match="/">
    <html><body><xsl:apply-templates/></body></html>
  </xsl:template>

  <xsl:template match="*">
    <div style="margin-left:1em">
      <b><xsl:value-of select="local-name()"/></b>
      <xsl:for-each select="@*">
        <xsl:text> </xsl:text><xsl:value-of select="local-name()"/>=<xsl:value-of select="."/>
      </xsl:for-each>
      <xsl:if test="normalize-space(text())">: <xsl:value-of select="normalize-space(text())"/></xsl:if>
      <xsl:apply-templates select="*"/>
    </div>
  </xsl:template>
</xsl:stylesheet>
