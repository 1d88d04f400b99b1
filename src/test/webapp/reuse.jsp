<%@ taglib uri="http://cj.com/fieldset" prefix="fs" %>
<fs:fieldset><fs:legend>First</fs:legend><fs:dataBody>Text</fs:dataBody></fs:fieldset>
<fs:fieldset>Second</fs:fieldset>
