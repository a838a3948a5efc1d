<%@ page contentType="text/html; charset=UTF-8" %>
<html><head><title>Create like</title></head><body>
<h1>Create a policy like the chosen one</h1>
<form method="post" action="pePolicyIntro.do">
<p><input type="radio" name="createLikeChoice" value="0" checked/> A new version of this policy<br/>
<input type="radio" name="createLikeChoice" value="1"/> A new policy like this one</p>
<input type="submit" value="Next"/>
</form>
<p><a href="pePolicyList.do">Policies</a></p>
</body></html>
