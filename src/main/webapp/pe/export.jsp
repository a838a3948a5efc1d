<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Export</title></head><body>
<h1>Export the policy to a P3P file</h1>
<p><a href="peExport.do">Download the P3P file</a></p>
<p><a href="pePolicyDialog.do">Policy</a> | <a href="pePolicyList.do">Policies</a></p>
</body></html>
