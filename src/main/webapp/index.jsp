<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<html>
<body>
<fs:fieldset align="center">
	<fs:legend align="left" accesskey="n">Name</fs:legend>
	<fs:dataBody>Sum: <%= 1 + 2 %></fs:dataBody>
</fs:fieldset>
</body>
</html>
