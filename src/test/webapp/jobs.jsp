<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<fs:fieldset align="center">dropped<fs:dataBody>Sum <%= 1 + 2 %></fs:dataBody><fs:legend align="left" accesskey="n">Name</fs:legend>dropped</fs:fieldset>
<fs:fieldset><fs:legend>Plain</fs:legend></fs:fieldset>
