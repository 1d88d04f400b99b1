<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<fs:fieldset><fs:legend accesskey="x"/></fs:fieldset>
<fs:fieldset><fs:legend></fs:legend></fs:fieldset>
